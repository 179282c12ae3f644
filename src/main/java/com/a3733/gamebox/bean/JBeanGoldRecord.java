/*
 * Parses a list of gold records: the data object holds a list, and each entry is a RecordBean with
 * a rule name, order id, creation time, result code and amount. Callers call getData() and then
 * getList(), and either step can return null when the response omits that level.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanGoldRecord extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the game list holder, getList() here returns null when the list key is missing.
     */
    public static class DataBean {

        @SerializedName(value = "list")
        private List<RecordBean> list;

        public List<RecordBean> getList() {
            return list;
        }

        public void setList(List<RecordBean> list) {
            this.list = list;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, and every key is named explicitly.
     */
    public static class RecordBean {
        @SerializedName("rule_name")
        private String ruleName;
        @SerializedName("order_id")
        private String orderId;
        /**
         * A long, so large time values fit; the code does not fix its unit.
         */
        @SerializedName("create_time")
        private long createTime;
        /**
         * The result and num ints default to 0 when absent, which reads the same as an explicit 0.
         */
        @SerializedName("result")
        private int result;
        @SerializedName("num")
        private int num;

        public long getCreateTime() {
            return createTime;
        }

        public int getNum() {
            return num;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getResult() {
            return result;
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

        public void setResult(int result) {
            this.result = result;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }
}
