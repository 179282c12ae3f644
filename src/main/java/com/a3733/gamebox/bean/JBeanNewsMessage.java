/*
 * Maps a message-list response: "data" holds a hot list of BeanNewsMessageHot with its heading in
 * "hotTitle", plus the main "list" of BeanNewsMessage. Both classes fix their serialVersionUID, so
 * serialized instances stay readable after compatible changes.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanNewsMessage  extends JBeanBase implements Serializable{
    private static final long serialVersionUID = -7304377522499032965L;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Keys here are camelCase ("hotList", "hotTitle"), unlike the snake_case keys in the other
     * beans, so each annotation must match its key exactly.
     */
    public static class DataBean implements Serializable{

        private static final long serialVersionUID = 6423558217817619749L;

        @SerializedName("hotList")
        private List<BeanNewsMessageHot> hotList; // 热门

        @SerializedName("hotTitle")
        private String hotTitle; // 热门

        /**
         * The main list and the hot list use different element types, and each is null when its
         * key is absent.
         */
        @SerializedName("list")
        private List<BeanNewsMessage> list;

        public List<BeanNewsMessageHot> getHotList() {
            return hotList;
        }

        public void setHotList(List<BeanNewsMessageHot> hotList) {
            this.hotList = hotList;
        }

        public String getHotTitle() {
            return hotTitle;
        }

        public void setHotTitle(String hotTitle) {
            this.hotTitle = hotTitle;
        }

        public List<BeanNewsMessage> getList() {
            return list;
        }

        public void setList(List<BeanNewsMessage> list) {
            this.list = list;
        }
    }
}
