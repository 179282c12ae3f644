/*
 * Wraps a response listing selectable accounts. Its data part holds a text string, the account
 * used at the last login, and a list of accounts, all of the same XiaoHaoAccountBean type with a
 * nested RoleInfoBean. Gson fills fields by key and leaves missing ones at their defaults, so
 * lastLogin, list and roleInfo may be null. The outer class, DataBean and XiaoHaoAccountBean fix
 * their serialVersionUID so serialized copies stay readable after compatible changes.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanXiaoHaoChooseAccount extends JBeanBase implements Serializable {
    private static final long serialVersionUID = -5778612435798752942L;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        private static final long serialVersionUID = -1440978173219099813L;

        /**
         * Built as its own object even when the same account also appears in list, so compare
         * accounts by id or xhId, not with ==.
         */
        @SerializedName("last_login")
        private XiaoHaoAccountBean lastLogin;
        @SerializedName("text")
        private String text;
        /**
         * Null when "list" is absent; its items share the account type with lastLogin.
         */
        @SerializedName("list")
        private List<XiaoHaoAccountBean> list;

        public XiaoHaoAccountBean getLastLogin() {
            return lastLogin;
        }

        public List<XiaoHaoAccountBean> getList() {
            return list;
        }

        public String getText() {
            return text;
        }

        public void setLastLogin(XiaoHaoAccountBean lastLogin) {
            this.lastLogin = lastLogin;
        }

        public void setList(List<XiaoHaoAccountBean> list) {
            this.list = list;
        }

        public void setText(String text) {
            this.text = text;
        }

        public static class XiaoHaoAccountBean implements Serializable{
            private static final long serialVersionUID = 4862375465127771223L;

            @SerializedName("id")
            private int id;
            /**
             * An int rather than a boolean. A missing key gives 0, so callers compare it
             * numerically instead of treating it as a flag type.
             */
            @SerializedName("is_default")
            private int isDefault;
            @SerializedName("status")
            private int status;
            @SerializedName("xh_id")
            private String xhId;
            @SerializedName("nickname")
            private String nickname;
            /**
             * Kept as a string; parse it before doing any arithmetic, and expect null when the key
             * is absent.
             */
            @SerializedName("rmb")
            private String rmb;
            /**
             * Null when "role_info" is absent or null, so check before reading role fields.
             */
            @SerializedName("role_info")
            private RoleInfoBean roleInfo;

            public int getId() {
                return id;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public int getStatus() {
                return status;
            }

            public String getXhId() {
                return xhId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRmb() {
                return rmb;
            }

            public RoleInfoBean getRoleInfo() {
                return roleInfo;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setXhId(String xhId) {
                this.xhId = xhId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public void setRoleInfo(RoleInfoBean roleInfo) {
                this.roleInfo = roleInfo;
            }

            /**
             * Static nested so Gson can create it without an enclosing account. All four of its
             * values are strings, role_level included.
             */
            public static class RoleInfoBean implements Serializable {

                @SerializedName("role_area_name")
                private String roleAreaName;
                @SerializedName("role_name")
                private String roleName;
                @SerializedName("role_level")
                private String roleLevel;
                /**
                 * Read separately from the enclosing account's xhId; nothing here checks that the
                 * two match.
                 */
                @SerializedName("xh_id")
                private String xhId;

                public String getRoleAreaName() {
                    return roleAreaName;
                }

                public String getRoleName() {
                    return roleName;
                }

                public String getRoleLevel() {
                    return roleLevel;
                }

                public String getXhId() {
                    return xhId;
                }

                public void setRoleAreaName(String roleAreaName) {
                    this.roleAreaName = roleAreaName;
                }

                public void setRoleName(String roleName) {
                    this.roleName = roleName;
                }

                public void setRoleLevel(String roleLevel) {
                    this.roleLevel = roleLevel;
                }

                public void setXhId(String xhId) {
                    this.xhId = xhId;
                }
            }
        }
    }
}
