/*
 * Holds the parsed body of a game list response: Gson fills the outer object, then its data
 * object, which carries several game lists, page decoration strings, a count, a hidden card entry
 * and recent download records. Callers read everything through getData() and then the DataBean
 * getters. Each list except the main one comes back null when its key is absent, while getList()
 * creates and stores an empty list on its first call. HideCard and TopBean are filled the same way
 * from their own JSON objects and are reached only through DataBean.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the data key is declared here; Gson also reads fields declared in superclasses, so whatever
 * JBeanBase declares is parsed alongside it.
 */
public class JBeanGameList extends JBeanBase {

    /**
     * Stays null if the response has no data key or sends null for it, so the result of getData()
     * must be checked before use.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so Gson can build it without an enclosing JBeanGameList instance.
     */
    public static class DataBean {

        /**
         * Left false when the key is missing.
         */
        @SerializedName("is_top_mode")
        private boolean isTopMode;

        /**
         * Maps the top key to a TopBean, and is null when the response omits it.
         */
        @SerializedName("top")
        private TopBean topBean;

        /**
         * The main list; unlike the other lists, its getter replaces null with an empty list.
         */
        @SerializedName("list")
        private List<BeanGame> list;

        /**
         * This list and the next four each have their own key and stay null when that key is
         * absent, so callers test them before iterating.
         */
        @SerializedName("subscribe_list")
        private List<BeanGame> subscribeList;

        @SerializedName("today_list")
        private List<BeanGame> todayList;

        @SerializedName("new_list")
        private List<BeanGame> newGameList;

        @SerializedName("top_list")
        private List<BeanGame> topList;

        @SerializedName("yesterday_list")
        private List<BeanGame> yesterdayList;

        /**
         * The text fields are copied as received; the two colour fields are plain strings, and
         * nothing here parses or checks their format.
         */
        @SerializedName("notice")
        private String notice;

        @SerializedName("top_bg_img")
        private String topBgImg;

        @SerializedName("top_bg_color")
        private String topBgColor;

        @SerializedName("bg_img")
        private String bgImg;

        @SerializedName("bg_color")
        private String bgColor;

        /**
         * The count arrives as a string, so a JSON number 25 is stored as the text 25 and callers
         * must parse it before doing arithmetic.
         */
        @SerializedName("count")
        private String count;

        /**
         * The snake_case name is used both for the field and in its accessors, getHide_card and
         * setHide_card.
         */
        @SerializedName("hide_card")
        private HideCard hide_card;

        @SerializedName("recent_dl")
        private List<BeanRecentDl> recentDl;

        public String getBgColor() {
            return bgColor;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getCount() {
            return count;
        }

        public HideCard getHide_card() {
            return hide_card;
        }

        /**
         * Lazily creates and stores an empty ArrayList when list is null, so repeated calls return
         * the same instance and items added to it stay in this bean.
         */
        public List<BeanGame> getList() {
            if(list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public List<BeanGame> getNewGameList() {
            return newGameList;
        }

        public String getNotice() {
            return notice;
        }

        public List<BeanRecentDl> getRecentDl() {
            return recentDl;
        }

        public List<BeanGame> getSubscribeList() {
            return subscribeList;
        }

        public List<BeanGame> getTodayList() {
            return todayList;
        }

        public TopBean getTopBean() {
            return topBean;
        }

        public String getTopBgColor() {
            return topBgColor;
        }

        public String getTopBgImg() {
            return topBgImg;
        }

        public List<BeanGame> getTopList() {
            return topList;
        }

        public List<BeanGame> getYesterdayList() {
            return yesterdayList;
        }

        public boolean isTopMode() {
            return isTopMode;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setHide_card(HideCard hide_card) {
            this.hide_card = hide_card;
        }

        /**
         * Passing null here clears the field, and the next getList() call then creates a fresh
         * empty list.
         */
        public void setList(List<BeanGame> list) {
            this.list = list;
        }

        public void setNewGameList(List<BeanGame> newGameList) {
            this.newGameList = newGameList;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setRecentDl(List<BeanRecentDl> recentDl) {
            this.recentDl = recentDl;
        }

        public void setSubscribeList(List<BeanGame> subscribeList) {
            this.subscribeList = subscribeList;
        }

        public void setTodayList(List<BeanGame> todayList) {
            this.todayList = todayList;
        }

        public void setTopBean(TopBean topBean) {
            this.topBean = topBean;
        }

        public void setTopBgColor(String topBgColor) {
            this.topBgColor = topBgColor;
        }

        public void setTopBgImg(String topBgImg) {
            this.topBgImg = topBgImg;
        }

        public void setTopList(List<BeanGame> topList) {
            this.topList = topList;
        }

        public void setTopMode(boolean topMode) {
            isTopMode = topMode;
        }

        public void setYesterdayList(List<BeanGame> yesterdayList) {
            this.yesterdayList = yesterdayList;
        }

        /**
         * Its fields carry no SerializedName, so unless the Gson instance uses a naming policy,
         * the JSON keys match the field names, such as card_id and related_card.
         */
        public static class HideCard {
            /**
             * Zero when the key is absent, because it is a primitive long.
             */
            private long card_id;
            private String copywriting;
            private BeanGame game;
            private BeanCard related_card;
            private String title;

            public long getCard_id() {
                return card_id;
            }

            public String getCopywriting() {
                return copywriting;
            }

            public BeanGame getGame() {
                return game;
            }

            public BeanCard getRelated_card() {
                return related_card;
            }

            public String getTitle() {
                return title;
            }

            public void setCard_id(long card_id) {
                this.card_id = card_id;
            }

            public void setCopywriting(String copywriting) {
                this.copywriting = copywriting;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public void setRelated_card(BeanCard related_card) {
                this.related_card = related_card;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Implements Serializable, unlike the DataBean that holds it.
         */
        public static class TopBean implements Serializable {

            /**
             * An int read from is_game; isGame() returns this number as it is rather than a
             * boolean, and it is 0 when the key is missing.
             */
            @SerializedName("is_game")
            private int isGame;
            @SerializedName("game")
            private List<BeanGame> game;
            /**
             * The ad and type lists use element types defined elsewhere and are null when their
             * keys are absent.
             */
            @SerializedName("ad")
            private List<SearchSugTopActBean> ad;
            @SerializedName("type")
            private List<DetailTypeBean> type;

            public List<SearchSugTopActBean> getAd() {
                return ad;
            }

            public List<BeanGame> getGame() {
                return game;
            }

            public List<DetailTypeBean> getType() {
                return type;
            }

            public int isGame() {
                return isGame;
            }

            public void setAd(List<SearchSugTopActBean> ad) {
                this.ad = ad;
            }

            public void setGame(List<BeanGame> game) {
                this.game = game;
            }

            public void setType(List<DetailTypeBean> type) {
                this.type = type;
            }

        }
    }
}
