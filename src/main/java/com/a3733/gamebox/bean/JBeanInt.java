/*
 * Maps a reply whose "data" is one integer. An absent value leaves 0, and setData lets code
 * overwrite it later.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply whose "data" is a single number.
 */
public class JBeanInt extends JBeanBase implements Serializable {

    @SerializedName("data")
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
