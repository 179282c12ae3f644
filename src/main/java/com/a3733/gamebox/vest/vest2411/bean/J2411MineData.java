/*
 * Gson response for the 2411 shell's mine counts: the fields of JBeanBase plus a data object
 * holding the two counts as strings. Data is null when the response has no data key.
 */
package com.a3733.gamebox.vest.vest2411.bean;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The 2411 shell's "mine" counts: the user's collected and liked news.
 */
public class J2411MineData extends JBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * With no SerializedName, Gson matches these by field name; the counts stay text and need
         * parsing before any arithmetic.
         */
        private String collectionCount;

        private String likeCount;

        public String getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(String collectionCount) {
            this.collectionCount = collectionCount;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }
    }
}
