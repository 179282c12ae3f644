/*
 * Gson model whose "data" key decodes into a single BeanPickUp, the same entry type that
 * JBeanPickUp returns in a list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanPickUpDetail extends JBeanBase implements Serializable {

    @SerializedName("data")
    private BeanPickUp data;

    public BeanPickUp getData() {
        return data;
    }

    public void setData(BeanPickUp data) {
        this.data = data;
    }

}
