/*
 * Maps a reply whose "data" is a single string. A missing key leaves null, and setData lets code
 * replace the value after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply whose "data" is a single text.
 */
public class JBeanBaseString extends JBeanBase implements Serializable {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
