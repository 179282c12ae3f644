/*
 * Gson model whose "data" object reports amount, content, gold and a status code with its status
 * name. The string getters return "" in place of null, so callers can display or concatenate them
 * without null checks.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanStrategyAddGold extends JBeanBase {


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
         * amount and gold are strings rather than numbers, so callers that need arithmetic must
         * parse them and handle the "" returned for a missing value.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("content")
        private String content;
        @SerializedName("gold")
        private String gold;
        @SerializedName("status")
        private int status;
        @SerializedName("status_name")
        private String status_name;

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getGold() {
            return gold == null ? "" : gold;
        }

        /**
         * A primitive int, so a missing status reads as 0.
         */
        public int getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name == null ? "" : status_name;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }
}
