/*
 * Mutable profile record for a logged-in user: id, nickname, avatar and gender. Each field is
 * filled only through its setter and stays null until set.
 */
package com.a3733.gamebox.util.share.login;

public class UserInfo {

    public String userId;
    public String nickName;
    public Gender gender;
    public String avatar;

    public enum Gender {

        MALE, FEMALE;

        /**
         * Builds a fresh two-element array on every call, in declaration order MALE then FEMALE.
         * So callers may change the array without touching the enum.
         */
        public static Gender[] allValues() {
            return new Gender[]{MALE, FEMALE};
        }
    }

    public Gender getGender() {
        return gender;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
