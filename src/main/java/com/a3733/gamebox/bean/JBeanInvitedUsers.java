/*
 * Maps a page of invited users: "data" is an object whose "list" array Gson fills with ListBean
 * entries, a type nested inside DataBean rather than beside it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of the users the user invited.
 */
public class JBeanInvitedUsers extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Static, so Gson can create entries without a DataBean instance. Each entry holds a
         * nickname and a long creation time, which is 0 when absent.
         */
        public static class ListBean implements Serializable {

            @SerializedName("user_nickname")
            private String userNickname;

            @SerializedName("create_time")
            private long createTime;

            public String getUserNickname() {
                return userNickname;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
