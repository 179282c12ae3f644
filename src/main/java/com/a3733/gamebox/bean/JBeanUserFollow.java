/*
 * Gson reads "data" into DataBean, which holds "followed" as an int that reads 0 when the key is
 * absent. getData() itself is null without a data object.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to a follow, with the follow state.
 */
public class JBeanUserFollow extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("followed")
        private int followed;

        public int getFollowed() {
            return followed;
        }
    }
}
