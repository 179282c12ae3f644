/*
 * Maps a response whose "data" object carries nine lists, filled by Gson from the keys in each
 * @SerializedName. Several lists share element types. gameCate, themeList, sizeCate, gameOrder and
 * classList hold BeanIdTitle, and cateThemeList and keyList hold CateThemeBean. gameCateList holds
 * GameCateBean, which carries its own list of BeanGame, and tabAction holds BeanAction. Only
 * getGameOrder replaces a null list with an empty one. The other getters return null when their
 * key is missing, so callers must check each list before use.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanGameCateNav extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("nav_cate_list")
        private List<GameCateBean> gameCateList;
        @SerializedName("cate_theme_list")
        private List<CateThemeBean> cateThemeList;
        /**
         * keyList has the same CateThemeBean shape as cateThemeList but is filled from the
         * separate "key_list" key.
         */
        @SerializedName("key_list")
        private List<CateThemeBean> keyList;
        @SerializedName("game_cate")
        private List<BeanIdTitle> gameCate;
        @SerializedName("theme_list")
        private List<BeanIdTitle> themeList;
        @SerializedName("size_cate")
        private List<BeanIdTitle> sizeCate;
        @SerializedName("game_order")
        private List<BeanIdTitle> gameOrder;
        @SerializedName("tab_action")
        private List<BeanAction> tabAction;
        @SerializedName("class_list")
        private List<BeanIdTitle> classList;

        public List<CateThemeBean> getCateThemeList() {
            return cateThemeList;
        }

        public List<BeanIdTitle> getClassList() {
            return classList;
        }

        public List<BeanIdTitle> getGameCate() {
            return gameCate;
        }

        public List<GameCateBean> getGameCateList() {
            return gameCateList;
        }

        /**
         * Returns a fresh empty list when the field is null, without storing it, so anything added
         * to that list is discarded. No other getter in this class does this.
         */
        public List<BeanIdTitle> getGameOrder() {
            return gameOrder == null ? new ArrayList<>() : gameOrder;
        }

        public List<CateThemeBean> getKeyList() {
            return keyList;
        }

        public List<BeanIdTitle> getSizeCate() {
            return sizeCate;
        }

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public List<BeanIdTitle> getThemeList() {
            return themeList;
        }

        public void setCateThemeList(List<CateThemeBean> cateThemeList) {
            this.cateThemeList = cateThemeList;
        }

        public void setClassList(List<BeanIdTitle> classList) {
            this.classList = classList;
        }

        public void setGameCate(List<BeanIdTitle> gameCate) {
            this.gameCate = gameCate;
        }

        public void setGameCateList(List<GameCateBean> gameCateList) {
            this.gameCateList = gameCateList;
        }

        public void setGameOrder(List<BeanIdTitle> gameOrder) {
            this.gameOrder = gameOrder;
        }

        public void setKeyList(List<CateThemeBean> keyList) {
            this.keyList = keyList;
        }

        public void setSizeCate(List<BeanIdTitle> sizeCate) {
            this.sizeCate = sizeCate;
        }

        public void setTabAction(List<BeanAction> tabAction) {
            this.tabAction = tabAction;
        }

        public void setThemeList(List<BeanIdTitle> themeList) {
            this.themeList = themeList;
        }
    }

    /**
     * One navigation category with its games. totalCount is read from "total_count" and kept apart
     * from gameList, and nothing here computes it from the list's size.
     */
    public static class GameCateBean {
        @SerializedName("cate_id")
        private int cateId;
        @SerializedName("nav_title")
        private String navTitle;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        @SerializedName("total_count")
        private int totalCount;

        public int getCateId() {
            return cateId;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public String getNavTitle() {
            return navTitle;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setNavTitle(String navTitle) {
            this.navTitle = navTitle;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Unlike the other nested classes in this file, this one implements Serializable, so a single
     * entry can be written to a stream on its own. id is an int while oldId stays a String, so the
     * two identifiers cannot be compared without a conversion.
     */
    public static class CateThemeBean implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("old_id")
        private String oldId;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;

        public int getId() {
            return id;
        }

        public String getOldId() {
            return oldId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOldId(String oldId) {
            this.oldId = oldId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
