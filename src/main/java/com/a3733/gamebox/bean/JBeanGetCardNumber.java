/*
 * Wraps a response whose data key holds a single BeanCard, which getData() returns, or null when
 * that key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanGetCardNumber extends JBeanBase {

    @SerializedName("data")
    private BeanCard data;

    public BeanCard getData() {
        return data;
    }

    public void setData(BeanCard data) {
        this.data = data;
    }

}
