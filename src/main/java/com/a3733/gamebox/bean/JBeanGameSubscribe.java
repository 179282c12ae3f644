/*
 * Maps a subscription reply whose "data" object gives an integer "wx_status" and a "nickname"
 * string.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to a game subscription, with the WeChat reminder state of the user.
 */
public class JBeanGameSubscribe extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * A primitive int, so an absent key reads as 0, and the class checks no range.
         */
        @SerializedName("wx_status")
        private int wxStatus;

        /**
         * Null when the key is missing.
         */
        @SerializedName("nickname")
        private String nickname;

        public int getWxStatus() {
            return wxStatus;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
