/*
 * Wraps a single BeanLimitWelfare under "data". The fixed serialVersionUID keeps Java
 * serialization accepting stored instances after compatible changes to this class.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanLimitWelfare extends JBeanBase implements Serializable {

    private static final long serialVersionUID = -1755705489881650075L;

    @SerializedName("data")
    private BeanLimitWelfare data;

    public BeanLimitWelfare getData() {
        return data;
    }

    public void setData(BeanLimitWelfare data) {
        this.data = data;
    }
}
