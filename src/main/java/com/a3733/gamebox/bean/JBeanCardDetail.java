/*
 * Wraps a single BeanCard parsed from the reply's "data" object, next to the status fields
 * inherited from JBeanBase.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 卡券详情
 */
public class JBeanCardDetail extends JBeanBase {

    @SerializedName("data")
    private BeanCard data;

    public BeanCard getData() {
        return data;
    }

    public void setData(BeanCard data) {
        this.data = data;
    }

}
