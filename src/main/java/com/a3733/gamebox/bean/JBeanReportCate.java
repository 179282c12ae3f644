/*
 * Gson model whose "data" array decodes into a List of BeanReportCate, which is null when the key
 * is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanReportCate extends JBeanBase {

    @SerializedName("data")
    private List<BeanReportCate> data;

    public List<BeanReportCate> getData() {
        return data;
    }

    public void setData(List<BeanReportCate> data) {
        this.data = data;
    }
}
