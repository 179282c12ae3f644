/*
 * Maps a reply whose "data" is a JSON array of rows, each read into a DataBean with cardpass,
 * cardname and carddate.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 淘号专区
 */

public class JBeanCardTaoList extends JBeanBase {

    /**
     * A List because "data" is an array here; a reply with an object under "data" makes Gson fail
     * to parse into this type.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("cardpass")
        private String cardpass;
        @SerializedName("cardname")
        private String cardname;
        /**
         * A long with no unit stated here; 0 when the key is missing.
         */
        @SerializedName("carddate")
        private long carddate;

        public long getCarddate() {
            return carddate;
        }

        public String getCardname() {
            return cardname;
        }

        public String getCardpass() {
            return cardpass;
        }

        public void setCarddate(long carddate) {
            this.carddate = carddate;
        }

        public void setCardname(String cardname) {
            this.cardname = cardname;
        }

        public void setCardpass(String cardpass) {
            this.cardpass = cardpass;
        }
    }
}
