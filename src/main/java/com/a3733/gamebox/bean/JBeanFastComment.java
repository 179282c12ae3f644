/*
 * Maps the quick comment reply: "data" is an object whose "list" array Gson turns into FastComment
 * items, each carrying only a "text" string.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the quick comments under "data.list".
 */
public class JBeanFastComment extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<FastComment> list;

        public List<FastComment> getList() {
            return list;
        }
    }

    /**
     * Static nested and Serializable like the other holders, so Java serialization of the reply
     * reaches each item.
     */
    public static class FastComment implements Serializable {

        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
