/*
 * Holds a parsed user-profile response: the inherited base wraps a single DataBean, which carries
 * two relation flags and an UpBean with the profile fields. Callers read along the chain
 * getData(), then getUp(), then the field getters. Neither link in that chain substitutes an
 * object when it is missing. The UpBean getters for avatar, desc, ip_region and nickname turn null
 * into "", while getUser_id returns whatever was stored.
 */
package com.a3733.gamebox.bean;

public class BeanUserIndexInfo extends JBeanBase {

    /**
     * Stays null until setData is called or a parser fills it, so check it before calling getUp().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as an int while is_self is a boolean, so the two flags are tested differently:
         * is_focus by comparing numbers, is_self directly.
         */
        private int is_focus;
        private boolean is_self;
        /**
         * Not defaulted by getUp(), so a response without this object yields null at the next step
         * of the chain.
         */
        private UpBean up;

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public boolean isIs_self() {
            return is_self;
        }

        public void setIs_self(boolean is_self) {
            this.is_self = is_self;
        }

        public UpBean getUp() {
            return up;
        }

        public void setUp(UpBean up) {
            this.up = up;
        }

    }

    /**
     * There are no name annotations here, so a reflection-based mapper can only match these fields
     * by their exact underscore names; renaming a field changes the key it reads.
     */
    public static class UpBean {

        private String avatar;
        private int avatar_review;
        private int country_code;
        private String desc;
        private int fans_count;
        private int focus_count;
        private String ip_region;
        private String nickname;
        private int user_from;
        private String user_id;

        public String getAvatar() {
            // Returns "" when nothing was set, so callers can pass the result straight to text or
            // image handling without a null check.
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getAvatar_review() {
            return avatar_review;
        }

        public void setAvatar_review(int avatar_review) {
            this.avatar_review = avatar_review;
        }

        public int getCountry_code() {
            return country_code;
        }

        public void setCountry_code(int country_code) {
            this.country_code = country_code;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public void setFocus_count(int focus_count) {
            this.focus_count = focus_count;
        }

        public String getIp_region() {
            return ip_region == null ? "" : ip_region;
        }

        public void setIp_region(String ip_region) {
            this.ip_region = ip_region;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUser_from() {
            return user_from;
        }

        public void setUser_from(int user_from) {
            this.user_from = user_from;
        }

        public String getUser_id() {
            // Unlike the other String getters in UpBean, this one returns null when unset, and it
            // holds a String where BeanUserInfo keeps the same kind of id as an int.
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
