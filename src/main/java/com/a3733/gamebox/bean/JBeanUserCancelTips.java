package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply with the tips shown before an account is cancelled.
 */
public class JBeanUserCancelTips extends JBeanBase implements Serializable {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
