/*
 * Maps a response whose "data" object has a "btn" entry and a "list" object of four named entries,
 * each parsed by Gson into the same CountBean shape. Reading goes through getData(), then getBtn()
 * or getList() and one of its four getters. Each step returns null when its key is missing, so
 * every level needs a check. The outer class implements Serializable, but DataBean, ListBean and
 * CountBean do not.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanGameDetailExtraInfo extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("btn")
        private CountBean btn;
        @SerializedName("list")
        private ListBean list;

        public CountBean getBtn() {
            return btn;
        }

        public ListBean getList() {
            return list;
        }

        public void setBtn(CountBean btn) {
            this.btn = btn;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * The four fields differ only by JSON key. Each holds a title and an end time in the
         * shared CountBean form.
         */
        public static class ListBean {

            @SerializedName("fanli_count")
            private CountBean fanliCount;
            @SerializedName("card_count")
            private CountBean cardCount;
            @SerializedName("card648_info")
            private CountBean card648Info;
            @SerializedName("coupon_info")
            private CountBean couponInfo;

            public CountBean getFanliCount() {
                return fanliCount;
            }

            public CountBean getCardCount() {
                return cardCount;
            }

            public CountBean getCard648Info() {
                return card648Info;
            }

            public CountBean getCouponInfo() {
                return couponInfo;
            }

            public void setFanliCount(CountBean fanliCount) {
                this.fanliCount = fanliCount;
            }

            public void setCardCount(CountBean cardCount) {
                this.cardCount = cardCount;
            }

            public void setCard648Info(CountBean card648Info) {
                this.card648Info = card648Info;
            }

            public void setCouponInfo(CountBean couponInfo) {
                this.couponInfo = couponInfo;
            }
        }
    }

    /**
     * Shared by btn and the four list entries. endTime is an int read as sent and is 0 when the
     * key is missing.
     */
    public static class CountBean {

        @SerializedName("title")
        private String title;
        @SerializedName("end_time")
        private int endTime;

        public String getTitle() {
            return title;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
