/*
 * Gson wrapper whose "data" key holds a single BeanComment; it extends JBeanBase and adds only
 * this field.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

public class JBeanComment extends JBeanBase {

    @SerializedName("data")
    private BeanComment data;

    public BeanComment getData() {
        return data;
    }

    public void setData(BeanComment data) {
        this.data = data;
    }

}
