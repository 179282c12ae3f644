/*
 * Maps a reply whose "data" is a bare boolean; an absent or null value leaves false, the primitive
 * default.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply whose "data" is a single true/false.
 */
public class JBeanBaseBoolean extends JBeanBase implements Serializable {

    @SerializedName("data")
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
