/*
 * Models a Gson-parsed reply whose data holds an optional text, a list of GameBean entries and a
 * list of PlayFrom entries. Callers read through DataBean's getters. text and playFrom fall back
 * to empty values there, but list does not. PlayFrom also carries an isCheck flag that callers can
 * change after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanAccountSaleChooseGameList extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("text")
        private String text;
        @SerializedName("list")
        List<GameBean> list;
        @SerializedName("play_from")
        private List<PlayFrom> playFrom;

        public List<GameBean> getList() {
            return list;
        }

        public List<PlayFrom> getPlayFrom() {
            // A null field yields a new empty ArrayList on each call, and that list is not stored.
            // Items added to the returned list are therefore not kept; setPlayFrom is how a list
            // gets attached.
            return playFrom == null ? new ArrayList<>() : playFrom;
        }

        public String getText() {
            // A missing or null "text" reads as an empty string, so callers can use the result
            // without a null check.
            return text == null ? "" : text;
        }

        public void setList(List<GameBean> list) {
            this.list = list;
        }

        public void setPlayFrom(List<PlayFrom> list) {
            playFrom = list;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * One game entry. gameId is kept as a string from "app_id", and xhCount and isH5 default to 0
     * and false when their keys are absent.
     */
    public static class GameBean implements Serializable {

        @SerializedName("app_id")
        private String gameId;
        @SerializedName("game_icon")
        private String gameIcon;
        @SerializedName("game_name")
        private String gameName;
        @SerializedName("xh_count")
        private int xhCount;
        @SerializedName("is_h5")
        private boolean isH5;

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public int getXhCount() {
            return xhCount;
        }

        public boolean isH5() {
            return isH5;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setH5(boolean h5) {
            isH5 = h5;
        }

        public void setXhCount(int xhCount) {
            this.xhCount = xhCount;
        }
    }

    public static class PlayFrom implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("icon")
        private String icon;
        @SerializedName("name")
        private String name;
        /**
         * Not annotated, so Gson matches it by the field name "isCheck" itself. It starts false
         * unless the JSON sets it, and setCheck changes it locally.
         */
        private boolean isCheck;

        /**
         * Each PlayFrom getter turns a null field into an empty string, while the setters store
         * values as given, including null.
         */
        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
