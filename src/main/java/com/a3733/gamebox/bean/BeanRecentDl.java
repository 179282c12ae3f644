/*
 * Describes one recent-download entry mapped by Gson from JSON, combining user fields, game fields
 * and a gold amount. Two fields get starting values from their initializers, so a parsed object
 * keeps those values when the JSON omits the keys. Values present in the JSON overwrite them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so Java computes one from the class structure. Adding
 * or changing a field therefore changes that number.
 */
public class BeanRecentDl implements Serializable {

    /**
     * Defaults to the Chinese text meaning "just downloaded", which is kept when the action key is
     * absent.
     */
    @SerializedName("action")
    private String action = "刚刚下载了";
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_city")
    private String userCity;
    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("username")
    private String username;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("game_title")
    private String gameTitle;
    @SerializedName("game_icon")
    private String gameIcon;
    @SerializedName("gold_num")
    private int goldNum;
    /**
     * Defaults to 5000 when the period key is absent. setPeriod replaces it with no range check.
     */
    @SerializedName("period")
    private long period = 5000;

    public String getAction() {
        return action;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public long getPeriod() {
        return period;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUsername() {
        return username;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
