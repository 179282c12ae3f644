/*
 * A Gson-mapped holder for one mixed block of game content: a title, a type code, several game
 * lists, type lists and collection entries, plus one single game and an empty-state message. Gson
 * fills the annotated fields from the JSON keys named in @SerializedName. The other fields
 * (emptyMsg, game, viewType) match a JSON key only if it equals the field name, so they may
 * instead be filled through their setters. Because the class implements Serializable, Java
 * serialization of an instance needs every non-null element type it holds, such as BeanGame,
 * DetailTypeBean and BeanHomeCollect, to be serializable too.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveBean extends BeanStatistics implements Serializable {

    private String emptyMsg;
    private BeanGame game;

    /**
     * Each annotation ties the field to the snake_case key the server sends; renaming the Java
     * field is safe, but changing the string breaks parsing and the field silently stays null or
     * 0.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("game_list")
    private List<BeanGame> gameList;
    @SerializedName("type")
    private int type;
    /**
     * Games grouped under a type, next to the list of types themselves in typeList.
     */
    @SerializedName("type_game_list")
    private List<BeanGame> typeGameList;
    @SerializedName("type_list")
    private List<DetailTypeBean> typeList;
    @SerializedName("collect_list")
    private List<BeanHomeCollect> collectList;
    /**
     * The two top lists mirror gameList and typeList and are read through separate getters, so a
     * caller can show a top section apart from the main one.
     */
    @SerializedName("game_top_list")
    private List<BeanGame> gameTopList;
    @SerializedName("type_top_list")
    private List<DetailTypeBean> typeTopList;

    /**
     * No JSON key is declared here, so unless the payload carries a "viewType" key this stays 0
     * until setViewType assigns it.
     */
    private int viewType;

    public List<BeanHomeCollect> getCollectList() {
        return collectList;
    }

    public String getEmptyMsg() {
        return emptyMsg;
    }

    public BeanGame getGame() {
        return game;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public List<BeanGame> getGameTopList() {
        return gameTopList;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<BeanGame> getTypeGameList() {
        return typeGameList;
    }

    public List<DetailTypeBean> getTypeList() {
        return typeList;
    }

    public List<DetailTypeBean> getTypeTopList() {
        return typeTopList;
    }

    public int getViewType() {
        return viewType;
    }

    public void setCollectList(List<BeanHomeCollect> collectList) {
        this.collectList = collectList;
    }

    public void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public void setGameTopList(List<BeanGame> gameTopList) {
        this.gameTopList = gameTopList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeGameList(List<BeanGame> typeGameList) {
        this.typeGameList = typeGameList;
    }

    public void setTypeList(List<DetailTypeBean> typeList) {
        this.typeList = typeList;
    }

    public void setTypeTopList(List<DetailTypeBean> typeTopList) {
        this.typeTopList = typeTopList;
    }
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
