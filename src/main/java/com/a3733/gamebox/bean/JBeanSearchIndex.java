/*
 * Gson model for a search response whose "data" object holds result lists of cards, collections,
 * games, mixed entries, news and detail types, plus a game category. It also holds a second set of
 * card, collection and game lists under empty_ keys, together with an emptyMsg string and an
 * emptyPosition number. Callers reach every part through getData() and the DataBean getters. None
 * of these getters supplies a default, so a missing list comes back null and a missing
 * emptyPosition reads as 0.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanSearchIndex extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each list field is filled directly from the JSON array under its key; BeanHomeCollect
         * comes from the homepage subpackage import.
         */
        @SerializedName("card_list")
        private List<BeanCard> cardList;
        @SerializedName("collect_list")
        private List<BeanHomeCollect> collectList;
        /**
         * The empty_ fields match cardList, collectList and gameList in element type but are
         * separate fields with their own keys, so filling one set leaves the other untouched.
         */
        @SerializedName("empty_card_list")
        private List<BeanCard> emptyCardList;
        @SerializedName("empty_collect_list")
        private List<BeanHomeCollect> emptyCollectList;
        @SerializedName("empty_game_list")
        private List<BeanGame> emptyGameList;
        @SerializedName("empty_msg")
        private String emptyMsg;
        /**
         * An int, so a missing or null value leaves 0 and a fractional JSON number makes parsing
         * fail.
         */
        @SerializedName("empty_position")
        private int emptyPosition;
        /**
         * A single object rather than a list, unlike the other result fields.
         */
        @SerializedName("game_cate")
        private BeanGameCate gameCate;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        /**
         * ComprehensiveBean and DetailTypeBean are used without an import, so they resolve from
         * this package.
         */
        @SerializedName("multi_list")
        private List<ComprehensiveBean> multiList;
        @SerializedName("news_list")
        private List<BeanNews> newsList;
        @SerializedName("type_list")
        private List<DetailTypeBean> typeList;


        public List<BeanCard> getCardList() {
            return cardList;
        }

        public List<BeanHomeCollect> getCollectList() {
            return collectList;
        }

        public List<BeanCard> getEmptyCardList() {
            return emptyCardList;
        }

        public List<BeanHomeCollect> getEmptyCollectList() {
            return emptyCollectList;
        }

        public List<BeanGame> getEmptyGameList() {
            return emptyGameList;
        }

        public String getEmptyMsg() {
            return emptyMsg;
        }

        public int getEmptyPosition() {
            return emptyPosition;
        }

        public BeanGameCate getGameCate() {
            return gameCate;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public List<ComprehensiveBean> getMultiList() {
            return multiList;
        }

        public List<BeanNews> getNewsList() {
            return newsList;
        }

        public List<DetailTypeBean> getTypeList() {
            return typeList;
        }

        public void setCardList(List<BeanCard> cardList) {
            this.cardList = cardList;
        }

        public void setCollectList(List<BeanHomeCollect> collectList) {
            this.collectList = collectList;
        }

        public void setEmptyCardList(List<BeanCard> emptyCardList) {
            this.emptyCardList = emptyCardList;
        }

        public void setEmptyCollectList(List<BeanHomeCollect> emptyCollectList) {
            this.emptyCollectList = emptyCollectList;
        }

        public void setEmptyGameList(List<BeanGame> emptyGameList) {
            this.emptyGameList = emptyGameList;
        }

        public void setEmptyMsg(String emptyMsg) {
            this.emptyMsg = emptyMsg;
        }

        public void setEmptyPosition(int emptyPosition) {
            this.emptyPosition = emptyPosition;
        }

        public void setGameCate(BeanGameCate gameCate) {
            this.gameCate = gameCate;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setMultiList(List<ComprehensiveBean> multiList) {
            this.multiList = multiList;
        }

        public void setNewsList(List<BeanNews> newsList) {
            this.newsList = newsList;
        }

        public void setTypeList(List<DetailTypeBean> typeList) {
            this.typeList = typeList;
        }

    }
}
