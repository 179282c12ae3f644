/*
 * Gson reads "data" into DataBean and its "list" array into DataItem records. Each record is a
 * flat set of order fields with no behaviour beyond getters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the invite rewards.
 */
public class JBeanUserInvite extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<DataItem> list;

        public List<DataItem> getList() {
            return list;
        }

        /**
         * Nested as JBeanUserInvite.DataBean.DataItem. It is static, so Gson can create it without
         * an enclosing instance.
         */
        public static class DataItem implements Serializable {

            @SerializedName("order_id")
            private String orderId;

            /**
             * create_time is a long that reads 0 when missing, and no unit is applied here.
             */
            @SerializedName("create_time")
            private long createTime;

            /**
             * money and ptb_cnt stay strings as sent, so callers must parse them before any
             * arithmetic.
             */
            @SerializedName("money")
            private String money;

            @SerializedName("ptb_cnt")
            private String ptbCnt;

            /**
             * payway and pay_type are separate keys with separate getters, and nothing here links
             * them.
             */
            @SerializedName("payway")
            private String payway;

            @SerializedName("pay_type")
            private String payType;

            /**
             * status is an int whose values are interpreted elsewhere. When absent it reads 0.
             */
            @SerializedName("status")
            private int status;

            @SerializedName("remark")
            private String remark;

            public String getOrderId() {
                return orderId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getMoney() {
                return money;
            }

            public String getPtbCnt() {
                return ptbCnt;
            }

            public String getPayway() {
                return payway;
            }

            public String getPayType() {
                return payType;
            }

            public int getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
