/*
 * Gson reads "data" into DataBean and its array into BeanToutiao entries. Callers walk
 * getData().getList(), which is null if either key is missing from the reply.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the headline banners under "data.list".
 */
public class JBeanTouTiao extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<BeanToutiao> list;

        public List<BeanToutiao> getList() {
            return list;
        }
    }
}
