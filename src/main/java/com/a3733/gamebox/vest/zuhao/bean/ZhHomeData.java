/*
 * Home-page reply bean. Its Data object groups category entries, image entries, three lists of
 * ZhItemBean and a single ZhItemBean. Gson fills each of these from snake_case keys through
 * @SerializedName. GameImgItem and CategoryItem are the nested element types, and every nested
 * class is Serializable.
 */
package com.a3733.gamebox.vest.zuhao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZhHomeData extends JZhBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Gson fills these fields by reflection. Any key missing from the reply leaves its field null,
     * so each list needs a null check before use.
     */
    public static class Data implements Serializable {

        @SerializedName("categories")
        private List<CategoryItem> categories;

        /**
         * The JSON keys game_img, game_list, rm_game and tj_game map to camelCase fields. A field
         * can be renamed without breaking parsing only while its annotation keeps the key.
         */
        @SerializedName("game_img")
        private List<GameImgItem>         gameImg;
        @SerializedName("game_list")
        private List<ZhItemBean>          gameList;
        @SerializedName("rm_game")
        private List<ZhItemBean> rmGame;
        @SerializedName("tj_game")
        private List<ZhItemBean>          tjGame;

        /**
         * Holds a single object, not a list, under the zh_order key.
         */
        @SerializedName("zh_order")
        private ZhItemBean zhOrder;

        public List<CategoryItem> getCategories() {
            return categories;
        }

        public List<GameImgItem> getGameImg() {
            return gameImg;
        }

        public List<ZhItemBean> getGameList() {
            return gameList;
        }

        public List<ZhItemBean> getRmGame() {
            return rmGame;
        }

        public List<ZhItemBean> getTjGame() {
            return tjGame;
        }

        public ZhItemBean getZhOrder() {
            return zhOrder;
        }

        public void setCategories(List<CategoryItem> categories) {
            this.categories = categories;
        }

        public void setGameImg(List<GameImgItem> gameImg) {
            this.gameImg = gameImg;
        }

        public void setGameList(List<ZhItemBean> gameList) {
            this.gameList = gameList;
        }

        public void setRmGame(List<ZhItemBean> rmGame) {
            this.rmGame = rmGame;
        }

        public void setTjGame(List<ZhItemBean> tjGame) {
            this.tjGame = tjGame;
        }

        public void setZhOrder(ZhItemBean zhOrder) {
            this.zhOrder = zhOrder;
        }
    }

    /**
     * Image entry made of a numeric id and the titleimg string.
     */
    public static class GameImgItem implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("titleimg")
        private String titleimg;

        public int getId() {
            return id;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }
    }

    /**
     * Category entry with its type id, display name and a count taken from the reply.
     */
    public static class CategoryItem implements Serializable {
        @SerializedName("count")
        private int    count;
        @SerializedName("typeid")
        private int    typeid;
        @SerializedName("type_name")
        private String typeName;

        /**
         * The only constructor takes typeid and typeName and leaves count at 0. Because there is
         * no no-arg constructor, Gson creates JSON instances without calling this one.
         */
        public CategoryItem(int typeid, String typeName) {
            this.typeid = typeid;
            this.typeName = typeName;
        }

        public int getCount() {
            return count;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getTypeid() {
            return typeid;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }
    }
}
