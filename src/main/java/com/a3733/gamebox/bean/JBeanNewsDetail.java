/*
 * Maps a response whose "data" is a single BeanNews; getData returns null when that key is
 * missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanNewsDetail extends JBeanBase {

    @SerializedName("data")
    private BeanNews data;

    public BeanNews getData() {
        return data;
    }

    public void setData(BeanNews data) {
        this.data = data;
    }
}
