/*
 * Describes a cloud service member's state: login status, expiry status and expiry time, two
 * links, two feature flags and a nested User holding a duration. Gson binds each field to the key
 * in its @SerializedName. isLogin turns the integer login status into a boolean, and the other
 * accessors read or write fields directly.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CloudMemberInfo implements Serializable {

    @SerializedName("user")
    private User user;
    @SerializedName("login_status")
    private int loginStatus;    // 1已登录 0未登录
    @SerializedName("expirestatus")
    private int expirestatus;
    @SerializedName("durationlink")
    private String durationlink;
    /**
     * A long copied from JSON with no unit conversion; this class does not compare it with the
     * current time.
     */
    @SerializedName("expiretime")
    private long expiretime;
    @SerializedName("userlink")
    private String userlink;

    /**
     * These two keys, "isShowTask" and "isVip", are camelCase JSON names, unlike the snake_case
     * keys above. A missing key leaves false.
     */
    @SerializedName("isShowTask")
    private boolean isShowTask;
    @SerializedName("isVip")
    private boolean isVip;

    public boolean isLogin() {
        // Only the exact value 1 counts as logged in. A missing key leaves 0, and any other code
        // such as 2 or -1 also returns false.
        return loginStatus == 1;
    }

    public User getUser() {
        return user;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public int getExpirestatus() {
        return expirestatus;
    }

    public String getDurationlink() {
        return durationlink;
    }

    public long getExpiretime() {
        return expiretime;
    }

    public String getUserlink() {
        return userlink;
    }

    public boolean isShowTask() {
        return isShowTask;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setExpirestatus(int expirestatus) {
        this.expirestatus = expirestatus;
    }

    public void setDurationlink(String durationlink) {
        this.durationlink = durationlink;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public void setUserlink(String userlink) {
        this.userlink = userlink;
    }

    public void setShowTask(boolean showTask) {
        isShowTask = showTask;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * Nested Serializable holder for "user"; its duration is a long that defaults to 0 when the
     * key is missing.
     */
    public static class User implements Serializable {

        @SerializedName("duration")
        private long duration;

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
