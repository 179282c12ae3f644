/*
 * A game type or category as parsed by Gson: the unannotated fields match JSON keys of the same
 * name, and game_list fills gameList. It extends BeanStatistics and implements Serializable, so
 * the BeanGame elements in gameList must be serializable too.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DetailTypeBean extends BeanStatistics implements Serializable {
    private String id;
    private String big_id;
    private String title;
    private String desc;
    /**
     * An int flag read as is; a missing key leaves it 0.
     */
    private int is_filter;

    @SerializedName("game_list")
    private List<BeanGame> gameList;

    public String getBig_id() {
        return "";
    }

    public String getDesc() {
        return desc;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public String getId() {
        return id;
    }

    public int getIs_filter() {
        return is_filter;
    }

    public String getTitle() {
        return title;
    }

    public void setBig_id(String big_id) {
        this.big_id = big_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_filter(int is_filter) {
        this.is_filter = is_filter;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
