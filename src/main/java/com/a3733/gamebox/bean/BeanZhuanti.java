/*
 * Pairs an InfoBean header, read from "info", with the BeanGame list from "games", so one response
 * fills both. Neither class declares a serialVersionUID, so the JVM computes one from each class's
 * shape. InfoBean's getters return raw values except getSubjectDesc, which trims, and scale, which
 * has a default.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanZhuanti implements Serializable {

    @SerializedName("info")
    private InfoBean info;
    /**
     * The stored list is returned as is; it is null when "games" is missing.
     */
    @SerializedName("games")
    private List<BeanGame> games;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<BeanGame> getGames() {
        return games;
    }

    public void setGames(List<BeanGame> games) {
        this.games = games;
    }

    public static class InfoBean implements Serializable{

        /**
         * The id is kept as a String here, not an int as in the other beans.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("titlepic")
        private String titlepic;
        @SerializedName("subject_desc")
        private String subjectDesc;
        @SerializedName("newstime")
        private String newstime;

        /**
         * Gson creates InfoBean through its no-argument constructor, so this initializer runs
         * first and 2.35 stays when "scale" is missing from the JSON; a value that is present
         * overwrites it.
         */
        @SerializedName("scale")
        private double scale = 2.35;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public String getSubjectDesc() {
            // Removes leading and trailing whitespace, so "  abc \n" becomes "abc". Null stays
            // null rather than becoming "", and the stored field is never changed.
            return subjectDesc != null ? subjectDesc.trim() : null;
        }

        public String getNewstime() {
            return newstime;
        }

        public double getScale() {
            return scale;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public void setSubjectDesc(String subjectDesc) {
            this.subjectDesc = subjectDesc;
        }

        public void setNewstime(String newstime) {
            this.newstime = newstime;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }
    }

}
