/*
 * Maps a bargain page reply: Gson builds the "data" object and fills its "list" array with
 * BeanBargain items.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of bargains under "data.list".
 */
public class JBeanBargain extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<BeanBargain> list;

        /**
         * Returns the parsed list itself, so changes a caller makes show up in this bean.
         */
        public List<BeanBargain> getList() {
            return list;
        }
    }
}
