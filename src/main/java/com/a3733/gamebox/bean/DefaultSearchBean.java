/*
 * A keyword entry for search, with an optional image and game id that Gson fills from the JSON
 * keys keyword, img and game_id.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 热门搜索，默认搜索
 */
public class DefaultSearchBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -2347786547247459102L;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("img")
    private String img;
    @SerializedName("game_id")
    private String gameId;

    /**
     * Only the keyword is set here; img and gameId stay null until their setters run, so code that
     * builds entries locally must not count on them.
     */
    public DefaultSearchBean(String keyword) {
        this.keyword = keyword;
    }

    public String getGameId() {
        return gameId;
    }

    public String getImg() {
        return img;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
