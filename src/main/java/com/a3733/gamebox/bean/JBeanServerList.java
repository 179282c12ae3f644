/*
 * Gson model whose "data" array decodes into a List of BeanServer, which is null when the key is
 * missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanServerList extends JBeanBase {

    @SerializedName("data")
    private List<BeanServer> data;

    public List<BeanServer> getData() {
        return data;
    }

    public void setData(List<BeanServer> data) {
        this.data = data;
    }
}
