package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply that carries the signed-in user under "data".
 */
public class JBeanUser extends JBeanBase implements Serializable {

    @SerializedName("data")
    private BeanUser data;

    public BeanUser getData() {
        return data;
    }

    public void setData(BeanUser data) {
        this.data = data;
    }
}
