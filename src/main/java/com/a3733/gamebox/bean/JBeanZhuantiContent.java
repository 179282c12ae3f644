/*
 * Wraps a single BeanZhuanti parsed by Gson from the reply's "data" object; getData() is null when
 * that key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 专题详情
 */
public class JBeanZhuantiContent extends JBeanBase {

    @SerializedName("data")
    private BeanZhuanti data;

    public BeanZhuanti getData() {
        return data;
    }

    public void setData(BeanZhuanti data) {
        this.data = data;
    }
}
