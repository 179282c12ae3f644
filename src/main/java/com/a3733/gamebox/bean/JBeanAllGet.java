/*
 * Models a Gson-parsed reply whose data holds four int counters: "number", "conditionCount",
 * "successCount" and "getCount". Each defaults to 0 when its key is absent. No field is derived
 * from another; the values are returned as the server sent them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 领取礼包后返回
 */
public class JBeanAllGet extends JBeanBase implements Serializable {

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
         * Each field name here matches its JSON key exactly. The keys are camelCase apart from the
         * single word "number".
         */
        @SerializedName("number")
        private int number;
        @SerializedName("conditionCount")
        private int conditionCount;
        @SerializedName("successCount")
        private int successCount;
        @SerializedName("getCount")
        private int getCount;

        public int getConditionCount() {
            return conditionCount;
        }

        public int getGetCount() {
            return getCount;
        }

        public int getNumber() {
            return number;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public void setConditionCount(int conditionCount) {
            this.conditionCount = conditionCount;
        }

        public void setGetCount(int getCount) {
            this.getCount = getCount;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }
    }
}
