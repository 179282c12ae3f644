/*
 * Maps a page of platform coin records: "data" is an object whose "list" array Gson fills with
 * RecordBean entries. This RecordBean is a separate class from the one in JBeanPayRecord: it
 * shares the order id, creation time and status label, but replaces pay way and amount with info1,
 * info2 and ptbCnt.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of platform coin records.
 */
public class JBeanPtbRecord extends JBeanBase implements Serializable {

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

        @SerializedName("create_time")
        private long createTime;

        @SerializedName("status_str")
        private String statusStr;

        /**
         * info1 and info2 are named as in the JSON, and the class gives them no further meaning.
         */
        @SerializedName("info1")
        private String info1;

        @SerializedName("info2")
        private String info2;

        /**
         * Kept as a String as sent, not a number, so this class does no arithmetic or rounding on
         * it.
         */
        @SerializedName("ptb_cnt")
        private String ptbCnt;

        public String getOrderId() {
            return orderId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getInfo1() {
            return info1;
        }

        public String getInfo2() {
            return info2;
        }

        public String getPtbCnt() {
            return ptbCnt;
        }
    }
}
