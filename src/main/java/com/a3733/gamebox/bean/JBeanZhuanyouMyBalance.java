/*
 * Gson reads "data" into DataBean, which holds the "bal" int. A missing key reads 0, while a
 * missing data object makes getData() return null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the transfer balance of the user.
 */
public class JBeanZhuanyouMyBalance extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("bal")
        private int bal;

        public int getBal() {
            return bal;
        }
    }
}
