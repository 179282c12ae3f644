/*
 * Gson fills this bean from JSON by the keys in @SerializedName. The top-level "data" object
 * becomes DataBean, which holds the collection header (title, subtitle, title image, colors,
 * content and a BeanHomeCollect) and two game lists. There are no setters, so values come only
 * from deserialization. Any key missing from the JSON leaves its field null.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a game collection: its header and a page of its games.
 */
public class JBeanGameCollect extends JBeanBase implements Serializable {

    /**
     * Null when the JSON has no "data" key, so check it before using DataBean's getters.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("home_collect")
        private BeanHomeCollect homeCollect;

        /**
         * Two lists of the same type are read from the separate keys "games" and "list". Each
         * getter returns only its own key's list, so either one may be null while the other is
         * filled.
         */
        @SerializedName("games")
        private List<BeanGame> games;

        @SerializedName("list")
        private List<BeanGame> list;

        @SerializedName("title")
        private String title;

        @SerializedName("sub_title")
        private String subTitle;

        @SerializedName("title_img")
        private String titleImg;

        /**
         * Kept as the raw JSON string; this class does not parse or check the color.
         */
        @SerializedName("color")
        private String color;

        @SerializedName("font_color")
        private String fontColor;

        @SerializedName("content")
        private String content;

        public BeanHomeCollect getHomeCollect() {
            return homeCollect;
        }

        public List<BeanGame> getGames() {
            return games;
        }

        public List<BeanGame> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getColor() {
            return color;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getContent() {
            return content;
        }
    }
}
