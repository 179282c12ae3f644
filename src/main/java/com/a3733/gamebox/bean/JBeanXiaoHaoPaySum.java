/*
 * Carries the figures the XiaoHao recycle page shows: the amount paid, the recycle returns in gold
 * and ptb, a text line, a fee rate and a minimum fee in ptb. Gson fills PaySumBean from the
 * reply's "data" key. The bean only stores these numbers and computes nothing from them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 小号回收页面参数
 */
public class JBeanXiaoHaoPaySum extends JBeanBase implements Serializable {

    /**
     * Null when "data" is missing, so getData() needs a check before its values are read.
     */
    @SerializedName("data")
    private PaySumBean data;

    public PaySumBean getData() {
        return data;
    }

    public void setData(PaySumBean data) {
        this.data = data;
    }

    /**
     * Has no serialVersionUID, so the JVM derives one from its fields and any field change breaks
     * older serialized copies.
     */
    public static class PaySumBean implements Serializable {
        @SerializedName("pay_sum")
        private float paySum;

        @SerializedName("recycle_gold")
        private int recycleGold;

        @SerializedName("recycle_ptb")
        private int recyclePtb;

        @SerializedName("text1")
        private String text1;

        /**
         * A double, parsed as sent. The bean applies neither it nor minFeePtb to any amount;
         * combining them is left to the caller.
         */
        @SerializedName("fee_rate")
        private double feeRate;

        /**
         * An int, so an absent key leaves 0, and a fractional JSON value fails the parse with
         * JsonSyntaxException.
         */
        @SerializedName("min_fee_ptb")
        private int minFeePtb;

        public double getFeeRate() {
            return feeRate;
        }

        public int getMinFeePtb() {
            return minFeePtb;
        }

        public float getPaySum() {
            return paySum;
        }

        public int getRecycleGold() {
            return recycleGold;
        }

        public int getRecyclePtb() {
            return recyclePtb;
        }

        public String getText1() {
            return text1;
        }

        public void setFeeRate(double feeRate) {
            this.feeRate = feeRate;
        }

        public void setMinFeePtb(int minFeePtb) {
            this.minFeePtb = minFeePtb;
        }

        public void setPaySum(float paySum) {
            this.paySum = paySum;
        }

        public void setRecycleGold(int recycleGold) {
            this.recycleGold = recycleGold;
        }

        public void setRecyclePtb(int recyclePtb) {
            this.recyclePtb = recyclePtb;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }
    }
}
