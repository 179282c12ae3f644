/*
 * Gson model whose "data" key holds a JSON array decoded into a List of BeanPermission; getData()
 * returns null when the key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanPermissionList extends JBeanBase implements Serializable {

    @SerializedName("data")
    private List<BeanPermission> data;

    public List<BeanPermission> getData() {
        return data;
    }

    public void setData(List<BeanPermission> data) {
        this.data = data;
    }
}
