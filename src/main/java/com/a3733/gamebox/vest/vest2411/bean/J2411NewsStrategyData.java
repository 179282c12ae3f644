/*
 * Response envelope whose "data" key is a bare JSON array of BeanNews, not an object wrapping
 * named lists.
 */
package com.a3733.gamebox.vest.vest2411.bean;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class J2411NewsStrategyData extends JBeanBase {

    @SerializedName("data")
    private List<BeanNews> data;

    public List<BeanNews> getData() {
        return data;
    }

    public void setData(List<BeanNews> data) {
        this.data = data;
    }

}
