/*
 * Maps a response whose "data" object carries a "list" of records, which Gson fills by reflection
 * from the JSON keys named in each @SerializedName. JBeanFanli holds the BeanData wrapper, and
 * BeanData holds the BeanFanli list, so callers reach a record through getData().getList(). Each
 * record keeps its game fields flat. buildGameBean gathers gameId, title and titlepic into one
 * BeanGame and caches it in the game field, so later reads through getGame return that same
 * object.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanFanli extends JBeanBase {

    @SerializedName("data")
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Wrapper for the "data" object. getList returns null, not an empty list, when the key is
     * absent or null, so callers must check it before iterating.
     */
    public static class BeanData {
        @SerializedName("list")
        private List<BeanFanli> list;

        public List<BeanFanli> getList() {
            return list;
        }

        public void setList(List<BeanFanli> list) {
            this.list = list;
        }
    }

    /**
     * One record of the list. It implements Serializable while BeanData does not, so a single
     * record, not the wrapper, is what can be written to a stream.
     */
    public static class BeanFanli implements Serializable {

        @SerializedName("amount")
        private float amount;
        @SerializedName("contact")
        private String contact;
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("editor_remark")
        private String editorRemark;
        @SerializedName("game_area")
        private String gameArea;
        @SerializedName("game_id")
        private String gameId;
        @SerializedName("game_role_id")
        private String gameRoleId;
        @SerializedName("game_role_name")
        private String gameRoleName;
        @SerializedName("pay_date")
        private String payDate;
        @SerializedName("rebate_content")
        private String rebateContent;
        /**
         * The JSON "status" key is read into a field named state, so getState and setState are its
         * accessors. Its text and colour forms arrive separately under status_str and
         * status_color.
         */
        @SerializedName("status")
        private int state;
        @SerializedName("status_color")
        private String statusColor;
        @SerializedName("status_str")
        private String statusStr;
        private String sum;
        @SerializedName("title")
        private String title;
        @SerializedName("titlepic")
        private String titlepic;
        @SerializedName("user_remark")
        private String userRemark;

        private String xiaoHaoNickName;
        private String xhId;   // 小号id

        private BeanGame game;

        /**
         * Builds the game from gameId, title and titlepic on the first call and returns the cached
         * object afterwards. If setGame already stored an object, that object is returned
         * unchanged. The check is only for null, so changing gameId, title or titlepic after the
         * first call does not change the returned game. Example: with gameId "12" and title "A",
         * the first call creates a BeanGame with id "12" and title "A", and a later setTitle("B")
         * still leaves it showing "A".
         */
        public BeanGame buildGameBean() {
            if (game == null) {
                game = new BeanGame();
                game.setId(gameId);
                game.setTitle(title);
                game.setTitlepic(titlepic);
            }
            return game;
        }

        public float getAmount() {
            return amount;
        }

        public String getContact() {
            return contact;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEditorRemark() {
            return editorRemark;
        }

        /**
         * Returns null until buildGameBean or setGame has filled the field, so code that needs a
         * game object should prefer buildGameBean.
         */
        public BeanGame getGame() {
            return game;
        }

        public String getGameArea() {
            return gameArea;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameRoleId() {
            return gameRoleId;
        }

        public String getGameRoleName() {
            return gameRoleName;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getRebateContent() {
            return rebateContent;
        }

        public int getState() {
            return state;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getSum() {
            return sum;
        }

        public String getTitle() {
            return title;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public String getXhId() {
            return xhId;
        }

        public String getXiaoHaoNickName() {
            return xiaoHaoNickName;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEditorRemark(String editorRemark) {
            this.editorRemark = editorRemark;
        }

        /**
         * Whatever is stored here is also what buildGameBean returns from then on. Passing null
         * makes the next buildGameBean call rebuild the game from the flat fields.
         */
        public void setGame(BeanGame game) {
            this.game = game;
        }

        public void setGameArea(String gameArea) {
            this.gameArea = gameArea;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGameRoleId(String gameRoleId) {
            this.gameRoleId = gameRoleId;
        }

        public void setGameRoleName(String gameRoleName) {
            this.gameRoleName = gameRoleName;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public void setRebateContent(String rebateContent) {
            this.rebateContent = rebateContent;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public void setXhId(String xhId) {
            this.xhId = xhId;
        }

        public void setXiaoHaoNickName(String xiaoHaoNickName) {
            this.xiaoHaoNickName = xiaoHaoNickName;
        }
    }

}
