/*
 * Gson model whose "data" key decodes into one BeanPushAd, which getData() returns and which is
 * null when the key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanPushAd extends JBeanBase {

    @SerializedName("data")
    private BeanPushAd data;

    public BeanPushAd getData() {
        return data;
    }

    public void setData(BeanPushAd data) {
        this.data = data;
    }
}
