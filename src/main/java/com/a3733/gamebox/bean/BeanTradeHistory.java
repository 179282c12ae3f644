/*
 * Carries one trade history entry decoded from JSON: the user's id and nickname, two avatar
 * fields, a source, a status code, an amount and an update time. Unlike several sibling beans, its
 * getters return fields as stored, so any String may be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanTradeHistory implements Serializable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("status")
    private int status;
    @SerializedName("user_from")
    private String userFrom;
    /**
     * update_time is kept as a long, and no unit is fixed here. An absent key leaves it at 0, so
     * format it only after checking that it is nonzero.
     */
    @SerializedName("update_time")
    private long updateTime;
    /**
     * The amount stays a String as sent and can be null. Parse it only after a null check.
     */
    @SerializedName("rmb")
    private String rmb;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("avatar_review")
    private String avatarReview;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarReview() {
        return avatarReview;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRmb() {
        return rmb;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserFrom() {
        return userFrom;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarReview(String avatarReview) {
        this.avatarReview = avatarReview;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserFrom(String userFrom) {
        this.userFrom = userFrom;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
