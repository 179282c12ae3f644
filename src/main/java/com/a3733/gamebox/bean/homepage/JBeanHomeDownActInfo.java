/*
 * Gson maps the JSON path "data" → "list" into ListBean. ListBean holds three lists of reward
 * cards under "total", "gold" and "wealth", all typed TotalBean, plus the game record type taken
 * from JBeanHomeDownAct and an int view_type. Only total, info, viewType and each card's isReceive
 * have setters. Code that holds a parsed reply can change those in place, such as setting a card's
 * isReceive, without parsing again.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the download activity of the home page: the reward groups and the game it is for.
 */
public class JBeanHomeDownActInfo extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Despite its name, this "list" key holds a single object, not an array.
         */
        @SerializedName("list")
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            /**
             * The three groups share TotalBean, so a card from any group is read the same way.
             * Each list is null when its key is absent.
             */
            @SerializedName("total")
            private List<TotalBean> total;

            @SerializedName("gold")
            private List<TotalBean> gold;

            @SerializedName("wealth")
            private List<TotalBean> wealth;

            @SerializedName("info")
            private JBeanHomeDownAct.DataBean.GameListBean info;

            /**
             * Stays 0 when "view_type" is absent, because an int field keeps Java's default.
             */
            @SerializedName("view_type")
            private int viewType;

            public List<TotalBean> getTotal() {
                return total;
            }

            public void setTotal(List<TotalBean> total) {
                this.total = total;
            }

            public List<TotalBean> getGold() {
                return gold;
            }

            public List<TotalBean> getWealth() {
                return wealth;
            }

            public JBeanHomeDownAct.DataBean.GameListBean getInfo() {
                return info;
            }

            public void setInfo(JBeanHomeDownAct.DataBean.GameListBean info) {
                this.info = info;
            }

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public static class TotalBean implements Serializable {

                @SerializedName("id")
                private int id;

                @SerializedName("card_type")
                private int cardType;

                @SerializedName("img")
                private String img;

                @SerializedName("title")
                private String title;

                @SerializedName("control")
                private String control;

                /**
                 * Read from a JSON boolean and false when absent. The getter is named
                 * getIsReceive, not isReceive, so code looking for an isX accessor will not find
                 * one.
                 */
                @SerializedName("is_receive")
                private boolean isReceive;

                /**
                 * A per-card int that is 0 when absent. It is separate from ListBean's "gold"
                 * list, which uses the same JSON name one level up.
                 */
                @SerializedName("gold")
                private int gold;

                public int getId() {
                    return id;
                }

                public int getCardType() {
                    return cardType;
                }

                public String getImg() {
                    return img;
                }

                public String getTitle() {
                    return title;
                }

                public String getControl() {
                    return control;
                }

                public boolean getIsReceive() {
                    return isReceive;
                }

                public void setIsReceive(boolean isReceive) {
                    this.isReceive = isReceive;
                }

                public int getGold() {
                    return gold;
                }
            }
        }
    }
}
