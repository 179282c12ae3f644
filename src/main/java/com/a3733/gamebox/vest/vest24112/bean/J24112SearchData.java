/*
 * Search response envelope. Its data object holds matching games under "game_list" and matching
 * news under "list". Either list stays null when its key is absent.
 */
package com.a3733.gamebox.vest.vest24112.bean;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果
 */
public class J24112SearchData extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The annotation maps the snake-case key onto the field gameList. The accessors spell it
         * getGamelist and setGamelist, which Gson ignores.
         */
        @SerializedName("game_list")
        public List<Game24112Bean> gameList;

        @SerializedName("list")
        public List<BeanNews> list;

        public List<Game24112Bean> getGamelist() {
            return gameList;
        }

        public List<BeanNews> getList() {
            return list;
        }

        public void setGamelist(List<Game24112Bean> gamelist) {
            this.gameList = gamelist;
        }

        public void setList(List<BeanNews> list) {
            this.list = list;
        }

    }
}
