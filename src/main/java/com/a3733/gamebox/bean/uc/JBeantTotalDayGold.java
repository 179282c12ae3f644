/*
 * Gson fills data from the reply's data object and total_day_gold from inside it. The amount stays
 * a String, and data stays null when the reply lacks that field.
 */
package com.a3733.gamebox.bean.uc;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the gold the user can still claim today.
 */
public class JBeantTotalDayGold extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("total_day_gold")
        private String total_day_gold;

        public String getTotal_day_gold() {
            return total_day_gold;
        }
    }
}
