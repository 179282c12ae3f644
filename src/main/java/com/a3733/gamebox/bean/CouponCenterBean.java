/*
 * Pairs one game with a summary of its coupons, as parsed by Gson from the keys game_info and
 * coupon_info. The nested CouponInfo has no annotations, so its JSON keys must match the field
 * names count and sum_money exactly.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponCenterBean implements Serializable {
    @SerializedName("game_info")
    private BeanGame gameInfo;
    @SerializedName("coupon_info")
    private CouponInfo couponInfo;

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public BeanGame getGameInfo() {
        return gameInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setGameInfo(BeanGame gameInfo) {
        this.gameInfo = gameInfo;
    }

    /**
     * A static nested class, so Gson and Java serialization can build it without an outer
     * instance. sum_money is kept as a String, so a caller that adds amounts must parse it first.
     */
    public static class CouponInfo implements Serializable {
        private int count;
        private String sum_money;

        public int getCount() {
            return count;
        }

        public String getSum_money() {
            return sum_money;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
        }
    }
}
