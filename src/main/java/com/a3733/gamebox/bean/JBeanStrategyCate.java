/*
 * Here "data" is a JSON array read straight into a list of DataBean, with no wrapping object. Each
 * entry holds an id and a title as strings.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the strategy categories.
 */
public class JBeanStrategyCate extends JBeanBase implements Serializable {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The id is a String, so callers compare it as text rather than as a number.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
