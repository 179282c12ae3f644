/*
 * Carries a balance reply: the status fields inherited from JBeanBase plus a DataBean with coupon
 * and gold counts, ptb and ptb_fake amounts, svip state and time, and a clocked-in flag, all
 * matched by Gson to the snake-case keys in the annotations.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 余额信息
 */
public class JBeanBalance extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("coupon")
        private int coupon;
        @SerializedName("gold")
        private int gold;
        /**
         * ptb and ptb_fake are Strings, so they are shown as the server formats them and need
         * parsing before any arithmetic; a missing key leaves null.
         */
        @SerializedName("ptb")
        private String ptb;
        @SerializedName("ptb_fake")
        private String ptb_fake;
        @SerializedName("is_svip")
        private boolean isSvip;
        /**
         * A long read from "sviptime" with no unit stated here; it is 0 when absent, and nothing
         * here ties it to isSvip.
         */
        @SerializedName("sviptime")
        private long svipTime;
        @SerializedName("clocked_in")
        private boolean clockedIn;

        public int getCoupon() {
            return coupon;
        }

        public int getGold() {
            return gold;
        }

        public String getPtb() {
            return ptb;
        }

        public String getPtb_fake() {
            return ptb_fake;
        }

        public long getSvipTime() {
            return svipTime;
        }

        public boolean isClockedIn() {
            return clockedIn;
        }

        public boolean isSvip() {
            return isSvip;
        }

        public void setClockedIn(boolean clockedIn) {
            this.clockedIn = clockedIn;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setPtb(String ptb) {
            this.ptb = ptb;
        }

        public void setPtb_fake(String ptb_fake) {
            this.ptb_fake = ptb_fake;
        }

        public void setSvip(boolean svip) {
            isSvip = svip;
        }

        public void setSvipTime(long svipTime) {
            this.svipTime = svipTime;
        }
    }
}
