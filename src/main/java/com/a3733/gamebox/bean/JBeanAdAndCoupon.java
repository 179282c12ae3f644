/*
 * Maps a reply whose "data" object pairs a pop-up ad, parsed as a BeanAction from "pop_ad", with a
 * list of BeanCoupon from "coupon_list".
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the pop-up ad and the coupons offered with it.
 */
public class JBeanAdAndCoupon extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Either part can be absent on its own, and its getter then returns null independently of
         * the other.
         */
        @SerializedName("coupon_list")
        private List<BeanCoupon> couponList;

        @SerializedName("pop_ad")
        private BeanAction popAd;

        public List<BeanCoupon> getCouponList() {
            return couponList;
        }

        public BeanAction getPopAd() {
            return popAd;
        }
    }
}
