/*
 * Gson maps the JSON path "data" → "info" into a list of WeekWealItemBean. Each item holds display
 * strings (title, small title, user and time descriptions, privilege and submit title) and three
 * ints: type, status and action_code. The class only carries parsed values; nothing here
 * interprets status or actionCode. A missing int key reads as 0 and a missing string reads as
 * null.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the items of one day of the week welfare.
 */
public class JBeanHomeWeekWealItem extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Though named "info", this key holds an array, and each element becomes one
         * WeekWealItemBean.
         */
        @SerializedName("info")
        private List<WeekWealItemBean> info;

        public List<WeekWealItemBean> getInfo() {
            return info;
        }

        public static class WeekWealItemBean implements Serializable {

            @SerializedName("type")
            private int type;

            @SerializedName("title")
            private String title;

            @SerializedName("small_title")
            private String smallTitle;

            @SerializedName("user_desc")
            private String userDesc;

            @SerializedName("time_desc")
            private String timeDesc;

            @SerializedName("privilege")
            private String privilege;

            @SerializedName("submit_title")
            private String submitTitle;

            /**
             * The raw server value. With no other default, an absent key cannot be told apart from
             * a status sent as 0.
             */
            @SerializedName("status")
            private int status;

            /**
             * Like status, this reads 0 both when sent as 0 and when missing.
             */
            @SerializedName("action_code")
            private int actionCode;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getSmallTitle() {
                return smallTitle;
            }

            public String getUserDesc() {
                return userDesc;
            }

            public String getTimeDesc() {
                return timeDesc;
            }

            public String getPrivilege() {
                return privilege;
            }

            public String getSubmitTitle() {
                return submitTitle;
            }

            public int getStatus() {
                return status;
            }

            public int getActionCode() {
                return actionCode;
            }
        }
    }
}
