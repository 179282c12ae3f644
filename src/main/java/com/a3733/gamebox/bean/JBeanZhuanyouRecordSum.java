/*
 * Gson reads "data" into DataBean and its "sum_str" string into sumStr. The sum arrives as text,
 * so it is shown or parsed by the caller rather than computed here.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the sum of the transfer records.
 */
public class JBeanZhuanyouRecordSum extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("sum_str")
        private String sumStr;

        public String getSumStr() {
            return sumStr;
        }
    }
}
