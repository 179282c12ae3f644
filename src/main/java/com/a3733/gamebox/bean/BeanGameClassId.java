/*
 * Gson model of a reply carrying a game's class id, read as getData().getClassId().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the class id of a game under "data".
 */
public class BeanGameClassId extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as the String the reply sends; getData() is null when the reply has no data object.
         */
        @SerializedName("class_id")
        private String classId;

        public String getClassId() {
            return classId;
        }
    }
}
