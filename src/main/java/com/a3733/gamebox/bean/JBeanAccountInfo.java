/*
 * Maps an account reply whose "data" object carries an avatar string and the "user_name" key,
 * which @SerializedName maps onto the Java field userName.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the account shown on a screen: avatar and user name.
 */
public class JBeanAccountInfo extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Has getters only; a missing "data" object makes getData() null, so callers check it before
     * reading either field.
     */
    public static class DataBean implements Serializable {

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("user_name")
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }
    }
}
