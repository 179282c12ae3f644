package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply that carries the extended user info under "data".
 */
public class JBeanUserEx extends JBeanBase implements Serializable {

    @SerializedName("data")
    private BeanUserEx data;

    public BeanUserEx getData() {
        return data;
    }

    public void setData(BeanUserEx data) {
        this.data = data;
    }
}
