/*
 * Gson model whose "data" key decodes into one BeanReceiveWelfare; the class is Java serializable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanReceiveWelfare extends JBeanBase implements Serializable {

    /**
     * A fixed UID keeps previously serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -3013462305335716055L;

    @SerializedName("data")
    private BeanReceiveWelfare data;

    public BeanReceiveWelfare getData() {
        return data;
    }

    public void setData(BeanReceiveWelfare data) {
        this.data = data;
    }

}
