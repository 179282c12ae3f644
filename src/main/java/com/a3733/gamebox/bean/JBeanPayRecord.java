/*
 * Maps a page of payment records: "data" is an object whose "list" array Gson fills with
 * RecordBean entries. Each entry holds an order id, a creation time, a status label, a pay way and
 * an amount.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of the user's payments.
 */
public class JBeanPayRecord extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<RecordBean> list;

        public List<RecordBean> getList() {
            return list;
        }
    }

    public static class RecordBean implements Serializable {

        @SerializedName("order_id")
        private String orderId;

        /**
         * The one numeric field; it reads as 0 when the key is missing.
         */
        @SerializedName("create_time")
        private long createTime;

        @SerializedName("status_str")
        private String statusStr;

        @SerializedName("payway")
        private String payway;

        /**
         * The amount stays a String exactly as sent, so no rounding happens here, and callers that
         * parse it must handle text that is not a number.
         */
        @SerializedName("amount")
        private String amount;

        public String getOrderId() {
            return orderId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getPayway() {
            return payway;
        }

        public String getAmount() {
            return amount;
        }
    }
}
