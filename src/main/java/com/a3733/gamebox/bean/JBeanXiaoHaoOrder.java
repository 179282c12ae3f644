/*
 * Gson reads "data" into DataBean and its "list" array into BeanXiaoHaoOrder entries, reached
 * through getData().getList(). A missing key leaves null at that level, not an empty list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of small-account orders.
 */
public class JBeanXiaoHaoOrder extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<BeanXiaoHaoOrder> list;

        public List<BeanXiaoHaoOrder> getList() {
            return list;
        }
    }
}
