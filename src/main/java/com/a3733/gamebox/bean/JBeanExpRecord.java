/*
 * Describes an exp record reply: DataBean gives an exp value and a list of RecordBean rows with
 * rule name, num, create time and order id. RecordBean is nested in JBeanExpRecord itself, not in
 * DataBean.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanExpRecord extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Sent by the server beside the list; nothing here sums num over the rows, so it need not
         * equal that sum.
         */
        @SerializedName("exp")
        private int exp;
        @SerializedName("list")
        private List<RecordBean> list;

        public int getExp() {
            return exp;
        }

        public List<RecordBean> getList() {
            return list;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setList(List<RecordBean> list) {
            this.list = list;
        }
    }

    public static class RecordBean {
        @SerializedName("rule_name")
        private String ruleName;
        @SerializedName("num")
        private int num;
        /**
         * A long with no unit stated here; 0 when the key is missing.
         */
        @SerializedName("create_time")
        private long createTime;
        /**
         * order_id is a String, so ids are kept exactly as the server writes them.
         */
        @SerializedName("order_id")
        private String orderId;

        public long getCreateTime() {
            return createTime;
        }

        public int getNum() {
            return num;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }
}
