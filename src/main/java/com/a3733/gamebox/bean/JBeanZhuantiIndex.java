/*
 * Parses the reply's "data" key as a JSON array of BeanZhuanti directly, with no intermediate
 * DataBean; getData() is null when the key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 专题首页
 */
public class JBeanZhuantiIndex extends JBeanBase {

    @SerializedName("data")
    private List<BeanZhuanti> data;

    public List<BeanZhuanti> getData() {
        return data;
    }

    public void setData(List<BeanZhuanti> data) {
        this.data = data;
    }
}
