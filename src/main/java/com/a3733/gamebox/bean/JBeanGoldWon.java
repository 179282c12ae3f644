/*
 * Wraps a response whose data key holds one BeanGoldWon; the class is Serializable with a fixed
 * version id, so stored copies stay readable after compatible edits.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanGoldWon extends JBeanBase implements Serializable {

    private static final long serialVersionUID = 4462279669291184594L;

    @SerializedName("data")
    private BeanGoldWon data;

    public BeanGoldWon getData() {
        return data;
    }

    public void setData(BeanGoldWon data) {
        this.data = data;
    }
}
