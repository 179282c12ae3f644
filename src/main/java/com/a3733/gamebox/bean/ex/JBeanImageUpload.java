/*
 * Gson reads "data" into DataBean with two strings, "object" and "url", read through getObject()
 * and getUrl(). Either is null when its key is missing, as is getData() without a data object.
 */
package com.a3733.gamebox.bean.ex;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to an image upload, with the address of the stored image.
 */
public class JBeanImageUpload extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Neither string is derived from the other here. Each comes only from its own key.
         */
        @SerializedName("object")
        private String object;

        @SerializedName("url")
        private String url;

        public String getObject() {
            return object;
        }

        public String getUrl() {
            return url;
        }
    }
}
