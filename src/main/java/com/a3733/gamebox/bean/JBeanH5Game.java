/*
 * Maps an H5 game page reply: Gson builds the "data" object and fills its "list" array with
 * BeanH5Game items.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of H5 games under "data.list".
 */
public class JBeanH5Game extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<BeanH5Game> list;

        /**
         * Returns the parsed list itself, not a copy, and null when "list" is absent.
         */
        public List<BeanH5Game> getList() {
            return list;
        }
    }
}
