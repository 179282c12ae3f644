/*
 * Wraps a response whose data part holds three text strings and a list of account entries. Each
 * entry describes one game account with its game, times, status and status details. Gson fills the
 * annotated fields by key, and a missing key leaves numbers at 0, the boolean false, and
 * references null. The outer class and both nested classes have fixed serialVersionUID values,
 * which keep Java-serialized copies readable after compatible field changes. Changing one of those
 * values makes older serialized data of that class fail with InvalidClassException.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanXiaoHaoAllPlayer extends JBeanBase implements Serializable {

    private static final long serialVersionUID = 7254369117171822758L;
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 2855204640794906768L;
        @SerializedName("list")
        private List<XiaoHaoAllPlayerList> list;

        /**
         * text1, text2 and text3 are read independently, and any of them may be null; no getter
         * here supplies a default.
         */
        @SerializedName("text1")
        private String text1;
        @SerializedName("text2")
        private String text2;
        @SerializedName("text3")
        private String text3;

        /**
         * Null when "list" is absent, so guard before iterating.
         */
        public List<XiaoHaoAllPlayerList> getList() {
            return list;
        }

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }

        public void setList(List<XiaoHaoAllPlayerList> list) {
            this.list = list;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public void setText3(String text3) {
            this.text3 = text3;
        }

        /**
         * One account entry. Two of its fields, viewType and pkgName, have no annotation, so they
         * are not tied to a declared key.
         */
        public static class XiaoHaoAllPlayerList implements Serializable {

            private static final long serialVersionUID = -5162027622587519007L;
            private int viewType;
            @SerializedName("app_id")
            private int appId;
            /**
             * Held as a long, so values above Integer.MAX_VALUE (2147483647) parse without
             * overflow; login_time and update_time are handled the same way.
             */
            @SerializedName("create_time")
            private long createTime;
            @SerializedName("game_icon")
            private String gameIcon;
            @SerializedName("game_name")
            private String gameName;
            @SerializedName("id")
            private int id;
            @SerializedName("login_time")
            private long loginTime;
            @SerializedName("mem_id")
            private int memId;
            /**
             * A missing key gives false, the same result as an explicit false.
             */
            @SerializedName("need_game_area")
            private boolean needGameArea;
            @SerializedName("nickname")
            private String nickname;

            /**
             * Like viewType, this has no annotation; without a matching "pkgName" key it stays
             * null until setPkgName stores a value.
             */
            private String pkgName;

            @SerializedName("status")
            private int status;
            /**
             * Null when "status_info" is absent. The int status is read separately, and nothing
             * here keeps the two consistent.
             */
            @SerializedName("status_info")
            private BeanStatus statusInfo;
            @SerializedName("subtitle")
            private String subTitle;
            @SerializedName("title")
            private String title;
            @SerializedName("update_time")
            private long updateTime;
            @SerializedName("xh_id")
            private String xhId;

            public int getAppId() {
                return appId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            public int getId() {
                return id;
            }

            public long getLoginTime() {
                return loginTime;
            }

            public int getMemId() {
                return memId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPkgName() {
                return pkgName;
            }

            public int getStatus() {
                return status;
            }

            public BeanStatus getStatusInfo() {
                return statusInfo;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTitle() {
                return title;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getViewType() {
                return viewType;
            }

            public String getXhId() {
                return xhId;
            }

            /**
             * Uses the is prefix because the field is a boolean; it returns the stored value with
             * no default beyond Java's false.
             */
            public boolean isNeedGameArea() {
                return needGameArea;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLoginTime(long loginTime) {
                this.loginTime = loginTime;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public void setNeedGameArea(boolean needGameArea) {
                this.needGameArea = needGameArea;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPkgName(String pkgName) {
                this.pkgName = pkgName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusInfo(BeanStatus statusInfo) {
                this.statusInfo = statusInfo;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public void setXhId(String xhId) {
                this.xhId = xhId;
            }
        }
    }
}
