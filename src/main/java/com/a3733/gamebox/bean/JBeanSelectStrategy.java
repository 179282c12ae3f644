/*
 * Gson maps the reply's "data" object into the nested Data class and its "list" array into
 * BeanStrategy items, read through getData().getList(). A missing key leaves null at that level,
 * not an empty list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the strategies to pick from.
 */
public class JBeanSelectStrategy extends JBeanBase implements Serializable {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("list")
        private List<BeanStrategy> list;

        public List<BeanStrategy> getList() {
            return list;
        }
    }
}
