/*
 * Gson maps the JSON path "data" → "weeek_list" into a list of WeekItemBean. Each item is a plain
 * record of type, title, desc, content, icon and default_check. There are no setters, so the list
 * is filled only by deserialization and is null when the key is absent.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the days of the week welfare.
 */
public class JBeanHomeWeekWealIndex extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The annotation string has to match the JSON key exactly as spelled. Renaming the field
         * is harmless, but changing "weeek_list" stops the list from being parsed.
         */
        @SerializedName("weeek_list")
        private List<WeekItemBean> weeekList;

        public List<WeekItemBean> getWeeekList() {
            return weeekList;
        }

        public static class WeekItemBean implements Serializable {

            /**
             * 0 when the key is missing, the same as when it is sent as 0.
             */
            @SerializedName("type")
            private int type;

            @SerializedName("title")
            private String title;

            @SerializedName("desc")
            private String desc;

            @SerializedName("content")
            private String content;

            @SerializedName("icon")
            private String icon;

            /**
             * Stored as a String, not a boolean; this class does not interpret its value.
             */
            @SerializedName("default_check")
            private String defaultCheck;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getContent() {
                return content;
            }

            public String getIcon() {
                return icon;
            }

            public String getDefaultCheck() {
                return defaultCheck;
            }
        }
    }
}
