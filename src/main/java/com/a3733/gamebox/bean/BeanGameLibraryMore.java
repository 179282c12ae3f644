/*
 * Wraps a titled list of games under a data key. getData can return null when the key is missing,
 * while DataBean's getters turn a null title into an empty string and a null game list into a new
 * empty list that is never stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BeanGameLibraryMore extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("title")
        private String title;
        @SerializedName("game_list")
        private List<BeanGame> gameList;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public List<BeanGame> getGameList() {
            return gameList == null ? new ArrayList<>() : gameList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }
    }
}
