/*
 * Gson reads "data" into DataBean, which combines a BeanUser from "user", two int counts, and a
 * list of posts typed as JBeandDynamic.DataBean.Dynamic2SquareBean. This reply therefore reuses
 * the post items of that other reply type.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a user's home page: the user, follow counts and a page of posts.
 */
public class JBeanUserHomePage extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("user")
        private BeanUser user;

        /**
         * The counts are ints, so an absent key reads as 0 rather than as unknown.
         */
        @SerializedName("followed_count")
        private int followedCount;

        @SerializedName("fans_count")
        private int fansCount;

        /**
         * The list is null, not empty, when "list" is missing, so check it before iterating.
         */
        @SerializedName("list")
        private List<JBeandDynamic.DataBean.Dynamic2SquareBean> list;

        public BeanUser getUser() {
            return user;
        }

        public int getFollowedCount() {
            return followedCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> getList() {
            return list;
        }
    }
}
