/*
 * Carries the settings for the XiaoHao trade home page: a minimum tradable amount, a percentage
 * and an explanatory text. Gson fills DataBean from "data", and the values are only stored, never
 * applied here.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 小号交易主页数据
 */
public class JBeanXiaoHaoTradeIndex extends JBeanBase implements Serializable {

    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int, so an absent key leaves 0. A fractional JSON amount such as 9.5 fails the parse
         * with JsonSyntaxException.
         */
        @SerializedName("min_pay_sum_trade")
        private int minPaySumTrade; // 最低可交易金额

        /**
         * Also an int: a percentage sent as 2.5 would fail to parse. The bean does not apply it to
         * any price.
         */
        @SerializedName("trade_pay_percentage")
        private int tradePayPercentage;

        @SerializedName("trade_price_text")
        private String tradePriceText; // 交易价格说明

        public int getMinPaySumTrade() {
            return minPaySumTrade;
        }

        public int getTradePayPercentage() {
            return tradePayPercentage;
        }

        public String getTradePriceText() {
            return tradePriceText;
        }

        public void setMinPaySumTrade(int minPaySumTrade) {
            this.minPaySumTrade = minPaySumTrade;
        }

        public void setTradePayPercentage(int tradePayPercentage) {
            this.tradePayPercentage = tradePayPercentage;
        }

        public void setTradePriceText(String tradePriceText) {
            this.tradePriceText = tradePriceText;
        }


    }
}
