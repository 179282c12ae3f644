/*
 * Gson model of the gold shop's limited-time welfare: top-level text, gold and a daily page
 * address, plus a list of rounds. Each ListBean round has a view type, start and end times, and
 * its goods as InfoBean entries. Each good has an id, a name, an exchange status, a maximum
 * exchange count, a gold cost and a remaining count. Only the round's viewType has a setter, so
 * code can change a round's type after parsing; everything else is read-only.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The limited-time welfare of the gold shop: the text, the gold, the daily page and the rounds.
 */
public class BeanLimitWelfare implements Serializable {

    @SerializedName("text")
    private String text;

    /**
     * Gold kept as the text the reply sends, not as a number.
     */
    @SerializedName("gold")
    private String gold;

    @SerializedName("daily_url")
    private String dailyUrl;

    @SerializedName("list")
    private List<ListBean> list;

    public String getText() {
        return text;
    }

    public String getGold() {
        return gold;
    }

    public String getDailyUrl() {
        return dailyUrl;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * The only settable field, so callers can assign a type to rounds they build or adjust.
         */
        @SerializedName("view_type")
        private int viewType;

        /**
         * Both times stay as the strings sent; nothing here parses or compares them.
         */
        @SerializedName("start_time")
        private String startTime;

        @SerializedName("end_time")
        private String endTime;

        @SerializedName("info")
        private List<InfoBean> info;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {

            /**
             * The int fields of a good read 0 when the reply omits them, since Gson leaves
             * primitives at their default.
             */
            @SerializedName("id")
            private int id;

            @SerializedName("goods_name")
            private String goodsName;

            @SerializedName("ex_status")
            private int exStatus;

            @SerializedName("max_ex_num")
            private int maxExNum;

            @SerializedName("use_gold_num")
            private int useGoldNum;

            /**
             * Remaining count, next to maxExNum as the per-user limit field; both are plain ints
             * with no check that one is at most the other.
             */
            @SerializedName("rest_num")
            private int restNum;

            public int getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getExStatus() {
                return exStatus;
            }

            public int getMaxExNum() {
                return maxExNum;
            }

            public int getUseGoldNum() {
                return useGoldNum;
            }

            public int getRestNum() {
                return restNum;
            }
        }
    }
}
