/*
 * Holds a user profile that can be serialized, with each field bound to a snake_case JSON key
 * through Gson's SerializedName, so the Java names can differ from the wire names. It carries
 * identity, avatar, experience-level and pay-level display values, flags and a follow state as
 * plain fields. Getters return stored values unchanged, with no null-to-empty substitution. The
 * official and svip flags each have two getter names and two setter names, and both names in each
 * pair reach one shared field.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing
 * members changes it, and objects serialized before the change can no longer be read back.
 */
public class BeanUserInfo implements Serializable {

    /**
     * The annotation value, not the field name, is the JSON key, so a field can be renamed freely
     * but editing the annotation string changes which key it reads.
     */
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("avatar_review")
    private int avatarReview;
    @SerializedName("exp_level")
    private int expLevel;
    @SerializedName("exp_level_color")
    private String expLevelColor;
    @SerializedName("exp_level_img")
    private String expLevelImg;
    @SerializedName("exp_level_name")
    private String expLevelName;
    /**
     * Both accessor pairs (isIsOfficial/isOfficial and setIsOfficial/setOfficial) use this one
     * field, so whichever setter runs last decides the value.
     */
    @SerializedName("is_official")
    private boolean isOfficial;
    @SerializedName("is_svip")
    private boolean isSvip;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("pay_level")
    private int payLevel;
    @SerializedName("pay_level_color")
    private String payLevelColor;
    @SerializedName("pay_level_img")
    private String payLevelImg;
    @SerializedName("pay_level_name")
    private String payLevelName;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("user_from")
    private int userFrom;
    /**
     * Parsed as an int, while BeanUserIndexInfo.UpBean stores user_id as a String, so the two
     * kinds of value need converting before one is compared with the other.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("followed")
    private int followed;// 1 关注中 0未关注

    public String getAvatar() {
        return avatar;
    }

    public int getAvatarReview() {
        return avatarReview;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public String getExpLevelColor() {
        return expLevelColor;
    }

    public String getExpLevelImg() {
        return expLevelImg;
    }

    public String getExpLevelName() {
        return expLevelName;
    }

    /**
     * Returns the raw code; no other values are mapped or checked here.
     */
    public int getFollowed() {
        return followed;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPayLevel() {
        return payLevel;
    }

    public String getPayLevelColor() {
        return payLevelColor;
    }

    public String getPayLevelImg() {
        return payLevelImg;
    }

    public String getPayLevelName() {
        return payLevelName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserFrom() {
        return userFrom;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns the same field as isOfficial(), so the two names are interchangeable.
     */
    public boolean isIsOfficial() {
        return isOfficial;
    }

    /**
     * Returns the same field as isSvip(); setIsSvip and setSvip also both write that field.
     */
    public boolean isIsSvip() {
        return isSvip;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public boolean isSvip() {
        return isSvip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarReview(int avatarReview) {
        this.avatarReview = avatarReview;
    }

    public void setExpLevel(int expLevel) {
        this.expLevel = expLevel;
    }

    public void setExpLevelColor(String expLevelColor) {
        this.expLevelColor = expLevelColor;
    }

    public void setExpLevelImg(String expLevelImg) {
        this.expLevelImg = expLevelImg;
    }

    public void setExpLevelName(String expLevelName) {
        this.expLevelName = expLevelName;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public void setIsOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsSvip(boolean isSvip) {
        this.isSvip = isSvip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Writes the same field as setIsOfficial, so calling both leaves the second value in place.
     */
    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setPayLevel(int payLevel) {
        this.payLevel = payLevel;
    }

    public void setPayLevelColor(String payLevelColor) {
        this.payLevelColor = payLevelColor;
    }

    public void setPayLevelImg(String payLevelImg) {
        this.payLevelImg = payLevelImg;
    }

    public void setPayLevelName(String payLevelName) {
        this.payLevelName = payLevelName;
    }

    /**
     * Same field as setIsSvip; the later of the two calls wins.
     */
    public void setSvip(boolean svip) {
        isSvip = svip;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserFrom(int userFrom) {
        this.userFrom = userFrom;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
