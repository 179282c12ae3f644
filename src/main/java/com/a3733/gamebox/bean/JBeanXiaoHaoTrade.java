/*
 * Wraps one page of the XiaoHao trade hall listing. Gson maps "data" to a DataBean holding a
 * count, a list of BeanXiaoHaoTrade entries and a BeanNotice. Values are stored exactly as
 * received.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 小号交易（交易大厅）列表
 */
public class JBeanXiaoHaoTrade extends JBeanBase implements Serializable {

    /**
     * A fixed serialVersionUID, like the one on DataBean, keeps previously serialized instances
     * readable across compatible changes.
     */
    private static final long serialVersionUID = 844592359573877748L;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -7134217114767665338L;

        /**
         * The server's number, not computed from list, so list.size() can differ from it.
         */
        @SerializedName("count")
        private int count;

        /**
         * Null when the reply has no "list" key; getList() returns the field unchanged.
         */
        @SerializedName("list")
        private List<BeanXiaoHaoTrade> list;

        /**
         * Null when the server sends no notice object.
         */
        @SerializedName("notice")
        private BeanNotice notice; // 公告

        public int getCount() {
            return count;
        }

        public List<BeanXiaoHaoTrade> getList() {
            return list;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<BeanXiaoHaoTrade> list) {
            this.list = list;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }
    }
}
