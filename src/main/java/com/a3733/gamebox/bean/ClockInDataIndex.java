/*
 * Extends JBeanBase with a list of DataBean sections. Each section has a view_type and may carry
 * any of several payloads: a player, banners, tab actions, a game list or gold cards. The three
 * list getters in DataBean return a new empty ArrayList when the field is null, and getId returns
 * "" for null, so callers can iterate and compare without null checks. GameList wraps an Icon of
 * two strings together with its games.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClockInDataIndex extends JBeanBase {

    /**
     * Has no annotation, so it is bound by field name to "data". The getter returns null when the
     * key is missing, with no default.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Also extends BeanStatistics, so each section carries whatever fields that class adds, as
     * well as the ones declared here.
     */
    public static class DataBean extends BeanStatistics implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("player")
        private PlayerVoiceBean playerVoiceBean;

        @SerializedName("banner")
        private List<JBeanIndexIndex.BannerBean> bannerList;

        @SerializedName("view_type")
        private int viewType;

        @SerializedName("cate_id")
        private String cateId;

        @SerializedName("action_code")
        private int actionCode;

        /**
         * Bound to the JSON key "extra_id", although the Java name is extractId.
         */
        @SerializedName("extra_id")
        private String extractId;

        @SerializedName("web_url")
        private String webUrl;

        @SerializedName("tab_action")
        private List<BeanAction> tabActionList;

        @SerializedName("game_list")
        private GameList gameList;

        @SerializedName("gold_card_list")
        private List<PropExchangeData> goldCardList;

        public String getId() {
            // Null becomes "", so an id can be compared or used as a key without a null check.
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public PlayerVoiceBean getPlayerVoiceBean() {
            return playerVoiceBean;
        }

        public void setPlayerVoiceBean(PlayerVoiceBean playerVoiceBean) {
            this.playerVoiceBean = playerVoiceBean;
        }

        public List<JBeanIndexIndex.BannerBean> getBannerList() {
            // When the field is null, each call returns a new empty list that is never stored. Two
            // calls return two different lists, and items added to either are lost. Use
            // setBannerList to keep changes. The same holds for getTabActionList and
            // getGoldCardList.
            return bannerList == null ? new ArrayList<>() : bannerList;
        }

        public void setBannerList(List<JBeanIndexIndex.BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public int getActionCode() {
            return actionCode;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        public String getExtractId() {
            return extractId;
        }

        public void setExtractId(String extractId) {
            this.extractId = extractId;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public List<BeanAction> getTabActionList() {
            return tabActionList == null ? new ArrayList<>() : tabActionList;
        }

        public void setTabActionList(List<BeanAction> tabActionList) {
            this.tabActionList = tabActionList;
        }

        public GameList getGameList() {
            // Unlike the list getters, this returns null when "game_list" is missing, so callers
            // must check for it.
            return gameList;
        }

        public void setGameList(GameList gameList) {
            this.gameList = gameList;
        }

        public List<PropExchangeData> getGoldCardList() {
            return goldCardList == null ? new ArrayList<>() : goldCardList;
        }

        public void setGoldCardList(List<PropExchangeData> goldCardList) {
            this.goldCardList = goldCardList;
        }

        public static class GameList {

            @SerializedName("icon")
            private Icon icon;

            @SerializedName("list")
            private List<BeanGame> list;

            public Icon getIcon() {
                return icon;
            }

            public void setIcon(Icon icon) {
                this.icon = icon;
            }

            public List<BeanGame> getList() {
                return list;
            }

            public void setList(List<BeanGame> list) {
                this.list = list;
            }

            /**
             * Two string fields, read from "coupon" and "pingfen1", returned as received.
             */
            public static class Icon {

                @SerializedName("coupon")
                private String coupon;

                @SerializedName("pingfen1")
                private String pingfen1;

                public String getCoupon() {
                    return coupon;
                }

                public void setCoupon(String coupon) {
                    this.coupon = coupon;
                }

                public String getPingfen1() {
                    return pingfen1;
                }

                public void setPingfen1(String pingfen1) {
                    this.pingfen1 = pingfen1;
                }
            }

        }
    }
}
