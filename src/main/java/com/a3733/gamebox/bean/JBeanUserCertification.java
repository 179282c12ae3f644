/*
 * Gson reads "data" into DataBean, whose only value is the string under "img". getData() is null
 * when the reply has no data object, so check it before calling getImg().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to a real-name certification.
 */
public class JBeanUserCertification extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("img")
        private String img;

        public String getImg() {
            return img;
        }
    }
}
