/*
 * Maps a reply whose "data" object holds a single flag, "is_receive".
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply that says whether the first-time coupon was taken.
 */
public class JBeanCouponFisrtReceive extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("is_receive")
        private boolean isReceive;

        /**
         * The getter name repeats "Is" because the field itself is named isReceive. A missing key
         * gives false.
         */
        public boolean isIsReceive() {
            return isReceive;
        }
    }
}
