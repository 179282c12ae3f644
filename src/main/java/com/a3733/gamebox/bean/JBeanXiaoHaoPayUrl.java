/*
 * Gson reads "data" into DataBean and maps "pay_url" onto payUrl. getData() is null without a data
 * object, and getPayUrl() is null when the key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the pay URL of a small-account order.
 */
public class JBeanXiaoHaoPayUrl extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("pay_url")
        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }
    }
}
