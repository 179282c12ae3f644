/*
 * Response wrapper whose "data" JSON array Gson turns into a list of BeanPayRecord; it adds only
 * that list to what JBeanBase already carries.
 */
package com.a3733.gamebox.bean.pay.record;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanPayRecord extends JBeanBase implements Serializable {
    @SerializedName("data")
    private List<BeanPayRecord> data;

    public List<BeanPayRecord> getData() {
        return data;
    }

    public void setData(List<BeanPayRecord> data) {
        this.data = data;
    }

}
