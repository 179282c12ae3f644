/*
 * Wraps a response whose data key holds one BeanGoldDial; the class is Serializable with a fixed
 * version id, so stored instances keep matching after compatible edits.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanGoldDial extends JBeanBase implements Serializable {

    private static final long serialVersionUID = -9101418924994131661L;

    @SerializedName("data")
    private BeanGoldDial data;

    public BeanGoldDial getData() {
        return data;
    }

    public void setData(BeanGoldDial data) {
        this.data = data;
    }
}
