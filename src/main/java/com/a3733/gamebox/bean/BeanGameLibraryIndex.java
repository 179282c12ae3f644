/*
 * Models the game library index response as a list of DataBean sections. Each section has a header
 * title and colour, an id, view and action codes, and lists of banners, categories, games and
 * collections. Every getter that returns a String or List replaces null with an empty string or a
 * fresh empty list, so callers can iterate or display without null checks.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanGameLibraryIndex extends JBeanBase implements Serializable {


    private List<DataBean> data;

    public List<DataBean> getData() {
        // The empty list is made anew on each call and never stored, so items added to it are
        // lost; use setData to attach a list.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One section of the index; nothing here requires any particular list to be filled, and any of
     * them may come back empty.
     */
    public static class DataBean implements Serializable {
        @SerializedName("header_title")
        private String headerTitle;
        @SerializedName("id")
        private String id;
        @SerializedName("header_color")
        private String headerColor;
        /**
         * viewType and actionCode are plain ints, 0 when absent from the JSON.
         */
        @SerializedName("view_type")
        private int viewType;
        @SerializedName("action_code")
        private int actionCode;
        /**
         * Banner items reuse the BannerBean type nested in JBeanIndexIndex.
         */
        @SerializedName("banner_list")
        private List<JBeanIndexIndex.BannerBean> bannerList;
        @SerializedName("cate_list")
        private List<BeanGameCate> cateList;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        @SerializedName("heji_list")
        private List<BeanHomeCollect> hejiList;

        /**
         * A null header title reads as an empty string here, but the field itself stays null.
         */
        public String getHeaderTitle() {
            return headerTitle == null ? "" : headerTitle;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getHeaderColor() {
            return headerColor == null ? "" : headerColor;
        }

        public int getViewType() {
            return viewType;
        }

        public int getActionCode() {
            return actionCode;
        }

        public List<JBeanIndexIndex.BannerBean> getBannerList() {
            return bannerList == null ? new ArrayList<>() : bannerList;
        }

        public List<BeanGameCate> getCateList() {
            return cateList == null ? new ArrayList<>() : cateList;
        }

        public List<BeanGame> getGameList() {
            return gameList == null ? new ArrayList<>() : gameList;
        }

        public List<BeanHomeCollect> getHejiList() {
            return hejiList == null ? new ArrayList<>() : hejiList;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHeaderColor(String headerColor) {
            this.headerColor = headerColor;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        public void setBannerList(List<JBeanIndexIndex.BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public void setCateList(List<BeanGameCate> cateList) {
            this.cateList = cateList;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setHejiList(List<BeanHomeCollect> hejiList) {
            this.hejiList = hejiList;
        }
    }
}
