/*
 * Wraps a response whose data key holds one BeanGoldRaffle, which getData() returns, or null when
 * the key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 金币抽奖
 */
public class JBeanGoldRaffle extends JBeanBase implements Serializable {

    @SerializedName("data")
    private BeanGoldRaffle data;

    public BeanGoldRaffle getData() {
        return data;
    }

    public void setData(BeanGoldRaffle data) {
        this.data = data;
    }
}
