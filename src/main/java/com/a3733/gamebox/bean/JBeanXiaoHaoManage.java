/*
 * Holds the parsed server reply for a list of XiaoHao entries. Gson fills JBeanXiaoHaoManage from
 * the JSON object: its "data" key becomes a DataBean, whose "list" array becomes XiaoHaoManageBean
 * items, while text2 and text3 carry display strings. Every field is bound to its JSON key by
 * @SerializedName, so renaming a Java field leaves parsing intact, but changing an annotation
 * value breaks the mapping. Getters return the stored field unchanged and setters overwrite it
 * without validation, so nothing here checks or converts the values.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, and so do both nested classes, so the JVM
 * derives one from each class's structure. Adding or removing a field changes that number, and
 * instances serialized before the change then fail to deserialize with InvalidClassException.
 */
public class JBeanXiaoHaoManage extends JBeanBase implements Serializable {

    /**
     * Stays null when the reply has no "data" key or sends it as JSON null, so getData() needs a
     * null check before its list is read.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the instance Gson built, not a copy, so changes made through it are seen by every
     * holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * @param text2 文本提示
     * @param list  所有小号数据
     */
    public static class DataBean implements Serializable {
        /**
         * Keeps whatever string the server sent. A missing key leaves the field null rather than
         * empty, because no default is assigned.
         */
        @SerializedName("text2")
        private String text2;

        @SerializedName("text3")
        private String text3;

        /**
         * Null when the "list" key is absent and empty when the server sends []. getList()
         * substitutes nothing for null, so iterate only after checking.
         */
        @SerializedName("list")
        private List<XiaoHaoManageBean> list;

        public List<XiaoHaoManageBean> getList() {
            return list;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }

        /**
         * Stores the caller's list reference itself, so later edits to that list show through
         * getList().
         */
        public void setList(List<XiaoHaoManageBean> list) {
            this.list = list;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public void setText3(String text3) {
            this.text3 = text3;
        }

        /**
         * @param isH5            是否为H5游戏true为h5游戏
         * @param paySum          游戏充值金额
         * @param oid             订单ID
         * @param xhCount         当前邀请该小号的好友数
         * @param needGameArea    是否需要分区true为需要
         * @param updateTime      更新时间
         * @param createTime      创建时间
         * @param loginTime       最后登录时间
         * @param xhDays          登录天数
         * @param id              小号id
         * @param nickname        小号昵称
         * @param gameIcon        游戏Icon
         * @param appId           游戏appId
         * @param sellStatusStr   上架状态
         * @param gameName        游戏名称
         * @param subtitle        小号标题
         * @param title           小号标题
         * @param titlepic        小号截图
         * @param mainTitle       顶部标题（头像下方）
         * @param disXhTrade      弹框标题
         * @param xhId            小号id
         * @param deviceFrom      设备来源
         * @param status          状态
         * @param recycleStatus   回收状态
         * @param sellStatus      上架状态
         * @param statusInfo      小号信息对象，包含小号状态颜色和文本
         */
        public static class XiaoHaoManageBean implements Serializable {
            /**
             * A primitive, so an absent "is_h5" key leaves false, which cannot be told apart from
             * an explicit false.
             */
            @SerializedName("is_h5")
            private boolean isH5;

            /**
             * Kept as a String, so Gson stores the literal text of either a JSON string or a JSON
             * number, such as "6.00", without numeric rounding. Any arithmetic on it has to parse
             * it first.
             */
            @SerializedName("paySum")
            private String paySum;

            @SerializedName("oid")
            private String oid;

            /**
             * A missing "xh_count" leaves 0. A fractional JSON value such as 1.5 cannot fill an
             * int, and Gson then fails the whole parse with JsonSyntaxException.
             */
            @SerializedName("xh_count")
            private int xhCount;

            @SerializedName("need_game_area")
            private boolean needGameArea;

            /**
             * The three timestamps are long, so values past int range, such as 3000000000, still
             * fit. The bean stores them exactly as received and does no conversion.
             */
            @SerializedName("update_time")
            private long updateTime;

            @SerializedName("create_time")
            private long createTime;

            @SerializedName("login_time")
            private long loginTime;

            /**
             * Unlike xhCount, this is a String, so comparing or summing day counts needs parsing
             * first.
             */
            @SerializedName("xh_days")
            private String xhDays;

            /**
             * id and xh_id come from separate JSON keys and are stored independently; nothing in
             * this class keeps the two in sync.
             */
            @SerializedName("id")
            private String id;

            @SerializedName("nickname")
            private String nickname;

            @SerializedName("game_icon")
            private String gameIcon;

            @SerializedName("app_id")
            private String appId;

            /**
             * sellStatusStr and sellStatus are parsed from separate keys, so the text and the
             * numeric code are whatever the server sent; neither is derived from the other here.
             */
            @SerializedName("sellStatusStr")
            private String sellStatusStr;

            @SerializedName("game_name")
            private String gameName;

            @SerializedName("subtitle")
            private String subtitle;

            @SerializedName("title")
            private String title;

            @SerializedName("titlepic")
            private String titlepic;

            @SerializedName("main_title")
            private String mainTitle;

            @SerializedName("dis_xh_trade")
            private String disXhTrade;

            @SerializedName("xh_id")
            private String xhId;

            /**
             * Absent integer keys such as "device_from" and "status" leave 0, so 0 cannot be told
             * apart from a missing value.
             */
            @SerializedName("device_from")
            private int deviceFrom;

            @SerializedName("status")
            private int status;

            /**
             * Unlike most keys here, "recycleStatus" and "sellStatus" are camelCase. Gson matches
             * JSON keys case-sensitively, so the annotation must match the server's spelling
             * exactly.
             */
            @SerializedName("recycleStatus")
            private int recycleStatus;

            @SerializedName("sellStatus")
            private int sellStatus;

            /**
             * Java serialization of this bean also writes statusInfo when it is non-null, so
             * BeanStatus must itself be Serializable or writeObject throws
             * NotSerializableException.
             */
            @SerializedName("status_info")
            private BeanStatus statusInfo;

            public String getAppId() {
                return appId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getDeviceFrom() {
                return deviceFrom;
            }

            public String getDisXhTrade() {
                return disXhTrade;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            public String getId() {
                return id;
            }

            public long getLoginTime() {
                return loginTime;
            }

            public String getMainTitle() {
                return mainTitle;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOid() {
                return oid;
            }

            public String getPaySum() {
                return paySum;
            }

            public int getRecycleStatus() {
                return recycleStatus;
            }

            public int getSellStatus() {
                return sellStatus;
            }

            public String getSellStatusStr() {
                return sellStatusStr;
            }

            public int getStatus() {
                return status;
            }

            public BeanStatus getStatusInfo() {
                return statusInfo;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public String getTitlepic() {
                return titlepic;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getXhCount() {
                return xhCount;
            }

            public String getXhDays() {
                return xhDays;
            }

            public String getXhId() {
                return xhId;
            }

            /**
             * Gson reads and writes the fields directly by reflection, so the isH5/setH5 accessor
             * names play no part in parsing.
             */
            public boolean isH5() {
                return isH5;
            }

            public boolean isNeedGameArea() {
                return needGameArea;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDeviceFrom(int deviceFrom) {
                this.deviceFrom = deviceFrom;
            }

            public void setDisXhTrade(String disXhTrade) {
                this.disXhTrade = disXhTrade;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            /**
             * The parameter is named h5, so the field can be assigned without "this." and no
             * shadowing occurs.
             */
            public void setH5(boolean h5) {
                isH5 = h5;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLoginTime(long loginTime) {
                this.loginTime = loginTime;
            }

            public void setMainTitle(String mainTitle) {
                this.mainTitle = mainTitle;
            }

            public void setNeedGameArea(boolean needGameArea) {
                this.needGameArea = needGameArea;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public void setPaySum(String paySum) {
                this.paySum = paySum;
            }

            public void setRecycleStatus(int recycleStatus) {
                this.recycleStatus = recycleStatus;
            }

            public void setSellStatus(int sellStatus) {
                this.sellStatus = sellStatus;
            }

            public void setSellStatusStr(String sellStatusStr) {
                this.sellStatusStr = sellStatusStr;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusInfo(BeanStatus statusInfo) {
                this.statusInfo = statusInfo;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitlepic(String titlepic) {
                this.titlepic = titlepic;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setXhCount(int xhCount) {
                this.xhCount = xhCount;
            }

            public void setXhDays(String xhDays) {
                this.xhDays = xhDays;
            }

            public void setXhId(String xhId) {
                this.xhId = xhId;
            }
        }
    }


}
