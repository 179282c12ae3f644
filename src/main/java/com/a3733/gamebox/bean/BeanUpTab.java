/*
 * Holds a list of tab configurations read from JSON, where each BeanUpConfigTab maps its
 * snake_case keys through Gson's @SerializedName. Each String getter on a tab returns an empty
 * string instead of null. The outer getData returns the list as stored, so it can still be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanUpTab extends JBeanBase implements Serializable {
    private List<BeanUpConfigTab> data;

    /**
     * This getter has no null fallback, unlike the nested getters, so a response without a data
     * key yields null and callers must check before iterating.
     */
    public List<BeanUpConfigTab> getData() {
        return data;
    }

    public void setData(List<BeanUpConfigTab> data) {
        this.data = data;
    }

    public static class BeanUpConfigTab implements Serializable {
        @SerializedName("extra")
        private String extra;
        /**
         * Stored as an int, not a boolean, so it is 0 when is_select is absent and callers compare
         * the number.
         */
        @SerializedName("is_select")
        private int isSelect;
        /**
         * Stored as a String, so comparing two orders without parsing them is textual: "10" sorts
         * before "2".
         */
        @SerializedName("order")
        private String order;
        @SerializedName("tab_id")
        private String tabId;
        @SerializedName("title")
        private String title;

        /**
         * Null becomes "". getOrder, getTabId and getTitle follow the same pattern, so a missing
         * key and an explicitly empty value look the same to callers.
         */
        public String getExtra() {
            if (extra == null) {
                return "";
            }
            return extra;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public String getOrder() {
            if (order == null) {
                return "";
            }
            return order;
        }

        public String getTabId() {
            if (tabId == null) {
                return "";
            }
            return tabId;
        }

        public String getTitle() {
            if (title == null) {
                return "";
            }
            return title;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
