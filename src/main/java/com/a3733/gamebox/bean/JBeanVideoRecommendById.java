/*
 * Gson reads "data" into DataBean and its "list" array into ListBean entries. Each entry combines
 * video text, a snapshot and two address strings with a BeanGame from "game_info" and an int view
 * type.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of videos.
 */
public class JBeanVideoRecommendById extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * ListBean is the only type in this reply with setters. url and gameInfo can be replaced
         * after parsing, while the other fields keep what Gson read.
         */
        public static class ListBean implements Serializable {

            @SerializedName("title")
            private String title;

            @SerializedName("snapshot")
            private String snapshot;

            /**
             * vod_mp4 and url are separate strings with separate keys, so setUrl changes only url
             * and leaves vodMp4 as parsed.
             */
            @SerializedName("vod_mp4")
            private String vodMp4;

            @SerializedName("url")
            private String url;

            @SerializedName("game_info")
            private BeanGame gameInfo;

            /**
             * viewType is an int that defaults to 0 when absent. Its values are interpreted
             * outside this class.
             */
            @SerializedName("view_type")
            private int viewType;

            public String getTitle() {
                return title;
            }

            public String getSnapshot() {
                return snapshot;
            }

            public String getVodMp4() {
                return vodMp4;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public BeanGame getGameInfo() {
                return gameInfo;
            }

            /**
             * Stores the given reference as is, so later changes to that BeanGame show through
             * getGameInfo().
             */
            public void setGameInfo(BeanGame gameInfo) {
                this.gameInfo = gameInfo;
            }

            public int getViewType() {
                return viewType;
            }
        }
    }
}
