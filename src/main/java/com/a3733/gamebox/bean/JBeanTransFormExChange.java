/*
 * Gson reads "data" into DataBean, which holds two amounts as strings and an expiry as a long. All
 * three are read-only after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to a transfer exchange: the money, the amount to reach and when it expires.
 */
public class JBeanTransFormExChange extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Read as a long that is 0 when the key is absent. No unit is applied here, so check the
         * caller before comparing it with a clock.
         */
        @SerializedName("expire_time")
        private long expireTime;

        /**
         * Amounts stay strings as sent, so any arithmetic or comparison between money and
         * reachMoney needs parsing by the caller.
         */
        @SerializedName("money")
        private String money;

        @SerializedName("reach_money")
        private String reachMoney;

        public long getExpireTime() {
            return expireTime;
        }

        public String getMoney() {
            return money;
        }

        public String getReachMoney() {
            return reachMoney;
        }
    }
}
