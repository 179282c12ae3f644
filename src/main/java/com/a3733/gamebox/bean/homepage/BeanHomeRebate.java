/*
 * Holds one home-page rebate entry that Gson fills from JSON: an amount, a game's id, class id and
 * title, and a user's id and nickname. Only getClassId replaces null; every other getter returns
 * the raw parsed value.
 */
package com.a3733.gamebox.bean.homepage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页热门返利
 */
public class BeanHomeRebate implements Serializable {

    /**
     * Parsed as a double, so a missing key leaves 0.0 and the value can carry binary rounding
     * error when shown.
     */
    @SerializedName("amount")
    private double amount;
    /**
     * The JSON key is the all-lowercase "classid", not "class_id", even though the field is
     * camelCase.
     */
    @SerializedName("classid")
    private String classId;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("game_title")
    private String gameTitle;
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_nick")
    private String userNick;

    public double getAmount() {
        return amount;
    }

    public String getClassId() {
        // A missing classid gives "" instead of null.
        return classId == null ? "" : classId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
