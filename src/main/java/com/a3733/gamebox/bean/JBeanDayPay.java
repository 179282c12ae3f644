package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the pay sum of a game role on a day, and the rebate it gives.
 */
public class JBeanDayPay extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("sum")
        private String sum;

        @SerializedName("rebate_content")
        private String rebateContent;

        public String getSum() {
            return sum;
        }

        public String getRebateContent() {
            return rebateContent;
        }
    }
}
