/*
 * Parses a reply that pairs suggested users with feed entries. Gson reads the top-level status
 * keys into the fields inherited from JBeanBase and reads the "data" object into DataBean.
 * DataBean keeps two lists side by side: suggested users under "recommend_follow" as
 * RecommendFollowBean rows, and entries under "list" that reuse the item type nested in
 * JBeandDynamic. All three classes only store and return values, so a key the server leaves out
 * stays null, 0 or false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 账户 - 关注列表
 */
public class JBeanAttention extends JBeanBase implements Serializable {


    /**
     * Null when the reply has no "data" key. JBeanBase is not Serializable, so Java serialization
     * of this object writes only this field; on reading back, code, msg and the other base fields
     * return to their defaults.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable  {
        @SerializedName("recommend_follow")
        private List<RecommendFollowBean> recommendFollow;
        @SerializedName("list")
        private List<JBeandDynamic.DataBean.Dynamic2SquareBean> list;

        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> getList() {
            return list;
        }

        public List<RecommendFollowBean> getRecommendFollow() {
            return recommendFollow;
        }

        public void setList(List<JBeandDynamic.DataBean.Dynamic2SquareBean> list) {
            this.list = list;
        }

        public void setRecommendFollow(List<RecommendFollowBean> recommendFollow) {
            this.recommendFollow = recommendFollow;
        }

        public static class RecommendFollowBean implements Serializable {
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("avatar_review")
            private int avatarReview;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("user_from")
            private int userFrom;
            @SerializedName("user_id")
            private int userId;
            /**
             * An int rather than a boolean, so a missing key reads as 0.
             */
            @SerializedName("followed")
            private int followed;
            @SerializedName("is_official")
            private boolean isOfficial;

            public String getAvatar() {
                return avatar;
            }

            public int getAvatarReview() {
                return avatarReview;
            }

            public int getFollowed() {
                return followed;
            }

            public String getNickname() {
                return nickname;
            }

            public int getUserFrom() {
                return userFrom;
            }

            public int getUserId() {
                return userId;
            }

            /**
             * Gson fills isOfficial from "is_official" through the field itself, so this getter's
             * name plays no part in parsing.
             */
            public boolean isIsOfficial() {
                return isOfficial;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarReview(int avatarReview) {
                this.avatarReview = avatarReview;
            }

            public void setFollowed(int followed) {
                this.followed = followed;
            }

            public void setIsOfficial(boolean isOfficial) {
                this.isOfficial = isOfficial;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUserFrom(int userFrom) {
                this.userFrom = userFrom;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
