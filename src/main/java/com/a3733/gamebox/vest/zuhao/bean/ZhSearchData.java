/*
 * Gson body for a page of rentable accounts: getData().getList() gives the rows, and data or list
 * is null when its key is missing from the response.
 */
package com.a3733.gamebox.vest.zuhao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of rentable accounts (search results, the user's collection) under "data"."list".
 */
public class ZhSearchData extends JZhBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        @SerializedName("list")
        private List<ZhItemBean> list;

        public List<ZhItemBean> getList() {
            return list;
        }

        public void setList(List<ZhItemBean> list) {
            this.list = list;
        }
    }
}
