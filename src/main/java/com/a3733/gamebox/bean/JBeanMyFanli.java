/*
 * Maps the "data" array straight to a list of BeanMyFanli; the class also implements Serializable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanMyFanli extends JBeanBase implements Serializable {

    @SerializedName("data")
    private List<BeanMyFanli> data;

    public List<BeanMyFanli> getData() {
        return data;
    }

    public void setData(List<BeanMyFanli> data) {
        this.data = data;
    }

}
