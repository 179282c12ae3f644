/*
 * Holds the data part of an order-creation response as one OrderBean read by Gson. It carries a
 * member id, an order id, a pay URL, an rmb string, an ss_id string, a status and an xh_id.
 * Missing keys leave the ints at 0 and the strings null, and the classes contain no logic beyond
 * plain accessors.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanXiaoHaoCreateOrder extends JBeanBase implements Serializable {

    @SerializedName("data")
    private OrderBean data;

    public OrderBean getData() {
        return data;
    }

    public void setData(OrderBean data) {
        this.data = data;
    }

    public static class OrderBean implements Serializable {

        @SerializedName("mem_id")
        private int memId;

        @SerializedName("order_id")
        private String orderId;

        /**
         * Null when "pay_url" is absent, so check before opening or parsing it.
         */
        @SerializedName("pay_url")
        private String payUrl;

        /**
         * A string, not a number; parse it before any arithmetic.
         */
        @SerializedName("rmb")
        private String rmb;

        @SerializedName("ss_id")
        private String ssId;

        @SerializedName("status")
        private int status;

        /**
         * An int here, while other beans hold xh_id as a String. Gson reads a numeric string such
         * as "123" as 123, but any non-numeric value makes it throw, so the whole response fails
         * to parse.
         */
        @SerializedName("xh_id")
        private int xhId;

        public int getMemId() {
            return memId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public String getRmb() {
            return rmb;
        }

        public String getSsId() {
            return ssId;
        }

        /**
         * Returns 0 both for an explicit 0 and for a missing "status" key.
         */
        public int getStatus() {
            return status;
        }

        public int getXhId() {
            return xhId;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public void setSsId(String ssId) {
            this.ssId = ssId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setXhId(int xhId) {
            this.xhId = xhId;
        }
    }
}
