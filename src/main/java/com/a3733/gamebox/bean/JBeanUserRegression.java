/*
 * Gson reads "data" into DataBean, which holds a flag, a text, a day count and the "take_list"
 * array of TaskBean entries. TaskBean is a sibling nested class, not inside DataBean, so it is
 * named JBeanUserRegression.TaskBean.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the returning-user state and its tasks.
 */
public class JBeanUserRegression extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The JSON key is is_regression but the field is regression, so the getter is
         * isRegression(). A missing key reads as false.
         */
        @SerializedName("is_regression")
        private boolean regression;

        @SerializedName("content")
        private String content;

        @SerializedName("diff_day")
        private int diffDay;

        /**
         * The key take_list maps to takeList. When it is absent the list is null rather than
         * empty, so callers must check it before iterating.
         */
        @SerializedName("take_list")
        private List<TaskBean> takeList;

        public boolean isRegression() {
            return regression;
        }

        public String getContent() {
            return content;
        }

        public int getDiffDay() {
            return diffDay;
        }

        public List<TaskBean> getTakeList() {
            return takeList;
        }
    }

    public static class TaskBean implements Serializable {

        @SerializedName("take_id")
        private String takeId;

        @SerializedName("title")
        private String title;

        /**
         * Kept as a string exactly as sent.
         */
        @SerializedName("lijin")
        private String lijin;

        /**
         * is_list and status are bare ints whose meanings are set outside this class. Both read 0
         * when absent.
         */
        @SerializedName("is_list")
        private int isList;

        @SerializedName("status")
        private int status;

        public String getTakeId() {
            return takeId;
        }

        public String getTitle() {
            return title;
        }

        public String getLijin() {
            return lijin;
        }

        public int getIsList() {
            return isList;
        }

        public int getStatus() {
            return status;
        }
    }
}
