/*
 * Holds one hot-search entry, a keyword, a game id and a text color, all strings, filled by Gson
 * through its JSON keys or by BeanConfigHotSearchDao from three text columns.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigHotSearch {
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("text_color")
    private String textColor;

    public BeanConfigHotSearch() {
    }

    /**
     * Argument order keyword, gameId, textColor matches the DAO's column order.
     */
    public BeanConfigHotSearch(String keyword, String gameId, String textColor) {
        this.keyword = keyword;
        this.gameId = gameId;
        this.textColor = textColor;
    }

    public String getGameId() {
        return gameId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
