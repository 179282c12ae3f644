package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to a like of a post, with the new count.
 */
public class JBeanDynamicSupport extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("count")
        private int count;

        public int getCount() {
            return count;
        }
    }
}
