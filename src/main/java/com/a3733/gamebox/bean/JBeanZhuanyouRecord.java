/*
 * Models the server reply listing zhuanyou records. Gson maps "data" to a DataBean whose "list"
 * becomes ListBean entries. Each entry carries a BeanStatus object, a BeanGame, a RuleBean and
 * plain role and contact strings. Every field is bound by @SerializedName, and values are stored
 * exactly as received.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanZhuanyouRecord extends JBeanBase implements Serializable{

    /**
     * Only the outer class fixes a serialVersionUID; DataBean, ListBean and RuleBean get
     * JVM-derived ones that change whenever their fields change.
     */
    private static final long serialVersionUID = -312207135212686299L;
    /**
     * Null when the reply lacks "data", so getData() needs a check.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * Null when the "list" key is absent; getList() returns it with no fallback.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record. All of its nested objects, status, game and rule, are written along with it
         * by Java serialization when non-null, so each of their types must be Serializable.
         */
        public static class ListBean implements Serializable{

            /**
             * Here "status" is a BeanStatus object, not an int code as in the XiaoHao beans, so a
             * JSON number under this key fails the parse with JsonSyntaxException.
             */
            @SerializedName("status")
            private BeanStatus status;
            @SerializedName("mem_id")
            private int memId;
            /**
             * Held as an int, unlike the long timestamps elsewhere. A JSON number beyond
             * 2147483647 does not fit, and Gson then rejects the whole reply.
             */
            @SerializedName("create_time")
            private int createTime;
            @SerializedName("game")
            private BeanGame game;
            /**
             * Null when the record has no "rule" object, so getRule() needs a check before its
             * fields are read.
             */
            @SerializedName("rule")
            private RuleBean rule;
            /**
             * The record id is separate from RuleBean's own "id"; each is parsed from its own
             * object.
             */
            @SerializedName("id")
            private int id;
            /**
             * The string fields stay null when their keys are missing; no getter substitutes "".
             */
            @SerializedName("game_area")
            private String gameArea;
            @SerializedName("username")
            private String username;
            @SerializedName("contact")
            private String contact;
            /**
             * Kept as the server sent it; nothing here trims or formats it.
             */
            @SerializedName("editor_remark")
            private String editorRemark;
            @SerializedName("game_role_id")
            private String gameRoleId;
            @SerializedName("game_role_name")
            private String gameRoleName;

            public String getContact() {
                return contact;
            }

            public int getCreateTime() {
                return createTime;
            }

            public String getEditorRemark() {
                return editorRemark;
            }

            public BeanGame getGame() {
                return game;
            }

            public String getGameArea() {
                return gameArea;
            }

            public String getGameRoleId() {
                return gameRoleId;
            }

            public String getGameRoleName() {
                return gameRoleName;
            }

            public int getId() {
                return id;
            }

            public int getMemId() {
                return memId;
            }

            public RuleBean getRule() {
                return rule;
            }

            public BeanStatus getStatus() {
                return status;
            }

            public String getUsername() {
                return username;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setEditorRemark(String editorRemark) {
                this.editorRemark = editorRemark;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public void setGameArea(String gameArea) {
                this.gameArea = gameArea;
            }

            public void setGameRoleId(String gameRoleId) {
                this.gameRoleId = gameRoleId;
            }

            public void setGameRoleName(String gameRoleName) {
                this.gameRoleName = gameRoleName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public void setRule(RuleBean rule) {
                this.rule = rule;
            }

            public void setStatus(BeanStatus status) {
                this.status = status;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * The rule attached to a record. zyd and rmb each have a paired *_str text field that
             * is parsed separately, so the number and its text are not derived from each other.
             */
            public static class RuleBean implements Serializable{
                /**
                 * zydStr is stored as text, while zyd further down is an int that rejects a
                 * fractional JSON value.
                 */
                @SerializedName("zyd_str")
                private String zydStr;
                /**
                 * Both rmb and rmbStr are Strings, so rmb keeps the server's literal text and must
                 * be parsed before any arithmetic.
                 */
                @SerializedName("rmb_str")
                private String rmbStr;
                /**
                 * An int. An absent key leaves 0, which cannot be told apart from an explicit 0.
                 */
                @SerializedName("sdk_id")
                private int sdkId;
                @SerializedName("rmb")
                private String rmb;
                /**
                 * Null when "content" is absent; getContent() returns it unchanged.
                 */
                @SerializedName("content")
                private String content;
                @SerializedName("id")
                private int id;
                /**
                 * A missing "zyd" leaves 0, and a value like 2.5 fails the parse with
                 * JsonSyntaxException.
                 */
                @SerializedName("zyd")
                private int zyd;

                public String getContent() {
                    return content;
                }

                public int getId() {
                    return id;
                }

                public String getRmb() {
                    return rmb;
                }

                public String getRmbStr() {
                    return rmbStr;
                }

                public int getSdkId() {
                    return sdkId;
                }

                public int getZyd() {
                    return zyd;
                }

                public String getZydStr() {
                    return zydStr;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setRmb(String rmb) {
                    this.rmb = rmb;
                }

                public void setRmbStr(String rmbStr) {
                    this.rmbStr = rmbStr;
                }

                public void setSdkId(int sdkId) {
                    this.sdkId = sdkId;
                }

                public void setZyd(int zyd) {
                    this.zyd = zyd;
                }

                public void setZydStr(String zydStr) {
                    this.zydStr = zydStr;
                }
            }
        }
    }
}
