package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to the birthday check: whether today is the user's birthday, and the greeting.
 */
public class JBeanCheckBirthday extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("is_birth")
        private int isBirth;

        @SerializedName("content")
        private String content;

        public int getIsBirth() {
            return isBirth;
        }

        public String getContent() {
            return content;
        }
    }
}
