/*
 * Maps a page of player recommendations: "data" is an object whose "list" array yields DataList
 * entries, each tying an id and a piece of text to a BeanUser and a BeanGame.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of player recommendations of games.
 */
public class JBeanPlayerRecommendList extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<DataList> list;

        public List<DataList> getList() {
            return list;
        }

        /**
         * Nested inside DataBean, so its full name is DataBean.DataList.
         */
        public static class DataList implements Serializable {

            @SerializedName("id")
            private String id;

            @SerializedName("content")
            private String content;

            /**
             * user and game are nested objects parsed by their own classes. Either can be null on
             * its own, so check each before use.
             */
            @SerializedName("user")
            private BeanUser user;

            @SerializedName("game")
            private BeanGame game;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public BeanUser getUser() {
                return user;
            }

            public BeanGame getGame() {
                return game;
            }
        }
    }
}
