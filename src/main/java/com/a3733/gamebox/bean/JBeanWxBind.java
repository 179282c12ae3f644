/*
 * Gson reads "data" into DataBean and its "wx_nickname" string into wxNickname. getData() is null
 * when the reply has no data object, and the name is null when its key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the WeChat binding of the user.
 */
public class JBeanWxBind extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("wx_nickname")
        private String wxNickname;

        public String getWxNickname() {
            return wxNickname;
        }
    }
}
