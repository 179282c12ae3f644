/*
 * Maps a coupon reply whose "data" object holds a list of BeanCoupon under "coupon_list" and an
 * "expire_time_text" string.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the coupons of a game or an offer under "data".
 */
public class JBeanCoupon extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("coupon_list")
        private List<BeanCoupon> couponList;

        /**
         * Kept as the string that was sent; this class parses no date from it.
         */
        @SerializedName("expire_time_text")
        private String expireTimeText;

        public List<BeanCoupon> getCouponList() {
            return couponList;
        }

        public String getExpireTimeText() {
            return expireTimeText;
        }
    }
}
