/*
 * Holds one decoded server reply whose data object bundles several game lists, a calendar list,
 * ranking categories, sort orders and small header objects. Gson fills each field from the JSON
 * key named in its @SerializedName or, where none is given, from the field name under Gson's
 * default naming. Callers reach everything through getData, which is null if the reply had no data
 * key. Most list getters in DataBean turn an absent list into an empty one so loops need no null
 * check, while the object, String and number getters return raw values. Every nested type is
 * Serializable, so the whole tree can go through Java serialization.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanGameList extends JBeanBase implements Serializable {

    /**
     * Stays null when the reply lacks a data key, so check getData before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A missing now_time leaves 0, because an absent primitive keeps its Java default.
         */
        @SerializedName("now_time")
        private long nowTime;
        private String title;
        private String recommendCount;
        @SerializedName("recommendList")
        private List<BeanGame> recommendList;
        /**
         * Has no annotation, so Gson reads it from a key of the same name; it is 0 when that key
         * is absent.
         */
        private int recommendShowCount;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        private TopBean top;
        @SerializedName("calendar")
        private List<NewGameCalendar> calendarList;
        private IconBean icon;
        private List<OrderBean> order;
        @SerializedName("cate_list")
        private List<BeanConfigRankingTabNew.CateListBean> cateList;
        @SerializedName("top_list")
        private List<BeanAction> topList;
        @SerializedName("list")
        private List<BeanGame> list;
        private List<BeanGame> tamperGame;
        @SerializedName("collect_list")
        private List<BeanHomeCollect> collectList;
        @SerializedName("types")
        private List<TypesBean> typeList;

        public List<NewGameCalendar> getCalendarList() {
            // Returns a new empty list without storing it, so anything added to the returned list
            // is lost when calendarList was null; setCalendarList is the way to attach a list.
            if (calendarList == null)
                return new ArrayList<>();
            return calendarList;
        }

        /**
         * Unlike the other list getters, this one stores the list it creates and then guarantees
         * at least one entry: a null or empty list gets a single default category built from a
         * fixed label. The check runs on every call but only adds while the list is empty, so
         * repeated calls never add a second default.
         */
        public List<BeanConfigRankingTabNew.CateListBean> getCateList() {
            if (cateList == null) {
                cateList = new ArrayList<>();
            }
            // An empty list from the server gets the same default as a missing one; for example,
            // "cate_list": [] yields a list of size 1 after this call.
            if (cateList.isEmpty()) {
                cateList.add(new BeanConfigRankingTabNew.CateListBean("总榜"));
            }
            return cateList;
        }

        public List<BeanHomeCollect> getCollectList() {
            if (collectList == null) {
                return new ArrayList<>();
            }
            return collectList;
        }

        public List<BeanGame> getGameList() {
            if (gameList == null)
                return new ArrayList<>();
            return gameList;
        }

        /**
         * May return null when the icon key is absent, unlike the list getters.
         */
        public IconBean getIcon() {
            return icon;
        }

        public List<BeanGame> getList() {
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        public long getNowTime() {
            return nowTime;
        }

        public List<OrderBean> getOrder() {
            if (order == null) {
                return new ArrayList<>();
            }
            return order;
        }

        public String getRecommendCount() {
            return recommendCount;
        }

        public List<BeanGame> getRecommendList() {
            if (recommendList == null) {
                return new ArrayList<>();
            }
            return recommendList;
        }

        public int getRecommendShowCount() {
            return recommendShowCount;
        }

        /**
         * tamperGame has no annotation, so by default it binds to a JSON key spelled exactly
         * tamperGame.
         */
        public List<BeanGame> getTamperGame() {
            if (tamperGame == null)
                return new ArrayList<>();
            return tamperGame;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Null when the top key is absent, so check it before calling TopBean's null-safe getters.
         */
        public TopBean getTop() {
            return top;
        }

        public List<BeanAction> getTopList() {
            if (topList == null)
                return new ArrayList<>();
            return topList;
        }

        public List<TypesBean> getTypeList() {
            if (typeList == null) {
                return new ArrayList<>();
            }
            return typeList;
        }

        public void setCalendarList(List<NewGameCalendar> calendarList) {
            this.calendarList = calendarList;
        }

        /**
         * Setting null or an empty list here still yields the default category on the next
         * getCateList call.
         */
        public void setCateList(List<BeanConfigRankingTabNew.CateListBean> cateList) {
            this.cateList = cateList;
        }

        public void setCollectList(List<BeanHomeCollect> collectList) {
            this.collectList = collectList;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setIcon(IconBean icon) {
            this.icon = icon;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        public void setRecommendCount(String recommendCount) {
            this.recommendCount = recommendCount;
        }

        public void setRecommendList(List<BeanGame> recommendList) {
            this.recommendList = recommendList;
        }

        public void setRecommendShowCount(int recommendShowCount) {
            this.recommendShowCount = recommendShowCount;
        }

        public void setTamperGame(List<BeanGame> tamperGame) {
            this.tamperGame = tamperGame;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTop(TopBean top) {
            this.top = top;
        }

        public void setTopList(List<BeanAction> topList) {
            this.topList = topList;
        }

        public void setTypeList(List<TypesBean> typeList) {
            this.typeList = typeList;
        }
    }

    /**
     * Its getters turn null strings into "", so callers can use the values without null checks.
     */
    public static class TopBean implements Serializable {

        @SerializedName("icon")
        private String icon;
        @SerializedName("text")
        private String text;

        public String getIcon() {
            if (icon == null) {
                return "";
            }
            return icon;
        }

        public String getText() {
            if (text == null) {
                return "";
            }
            return text;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class IconBean implements Serializable {

        @SerializedName("pingfen")
        private String pingfen;
        @SerializedName("coupon")
        private String coupon;

        public String getCoupon() {
            return coupon;
        }

        public String getPingfen() {
            return pingfen;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setPingfen(String pingfen) {
            this.pingfen = pingfen;
        }
    }

    /**
     * orderType stays 0 when order_type is missing, so a real 0 cannot be told apart from an
     * absent value; getTitle returns "" for a missing title.
     */
    public static class OrderBean implements Serializable {

        @SerializedName("order_type")
        private int orderType;
        @SerializedName("title")
        private String title;

        public int getOrderType() {
            return orderType;
        }

        public String getTitle() {
            if (title == null)
                return "";
            return title;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Both fields have no annotation, so they bind to the keys id and txt; id is 0 and txt is null
     * when absent.
     */
    public static class TypesBean implements Serializable {

        private int id;
        private String txt;

        public int getId() {
            return id;
        }

        public String getTxt() {
            return txt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }

}
