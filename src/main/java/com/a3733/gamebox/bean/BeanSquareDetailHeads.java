/*
 * Holds a Gson-parsed reply whose data object carries a dynamic entry, a followed value and a
 * support flag, and the dynamic entry in turn carries its author as UserBean. Each level is a
 * static nested class with only getters and setters, so Gson can create it without an outer
 * instance and fills fields by the @SerializedName keys. Missing keys leave Java defaults: 0 for
 * numbers, false for booleans and null for strings, lists and objects. Every class in the tree
 * implements Serializable, which Java serialization of the outer object requires of each nested
 * bean it reaches.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanSquareDetailHeads extends JBeanBase implements Serializable {

    /**
     * The reply's "data" object; null when that key is absent or null, so callers must check it
     * before calling getDynamic.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the dynamic entry with the followed and is_support values that sit beside it in the
     * data object.
     */
    public static class DataBean implements Serializable {

        @SerializedName("dynamic")
        private DynamicBean dynamic;
        /**
         * Kept as the raw integer from "followed"; nothing here limits it to 0 or 1.
         */
        @SerializedName("followed")
        private int followed;
        /**
         * Set from the JSON boolean and independent of supportCount in DynamicBean, so a local
         * change to one must also update the other to keep them consistent.
         */
        @SerializedName("is_support")
        private boolean isSupport;

        public DynamicBean getDynamic() {
            return dynamic;
        }

        public int getFollowed() {
            return followed;
        }

        public boolean isIsSupport() {
            return isSupport;
        }

        public void setDynamic(DynamicBean dynamic) {
            this.dynamic = dynamic;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public void setIsSupport(boolean isSupport) {
            this.isSupport = isSupport;
        }

        /**
         * No field of the dynamic entry is derived from another, so each setter changes only its
         * own value and nothing else is recomputed.
         */
        public static class DynamicBean implements Serializable {

            @SerializedName("id")
            private int id;
            @SerializedName("content")
            private String content;
            @SerializedName("user_from")
            private int userFrom;
            @SerializedName("channel")
            private String channel;
            @SerializedName("ip")
            private int ip;
            @SerializedName("ip_location")
            private String ipLocation;
            @SerializedName("model")
            private String model;
            /**
             * status, elite and top, like hot, are plain ints taken as given; the class does not
             * restrict them to any set of values.
             */
            @SerializedName("status")
            private int status;
            @SerializedName("elite")
            private int elite;
            @SerializedName("top")
            private int top;
            /**
             * supportCount and supportCountCy come from separate keys and neither is computed from
             * the other.
             */
            @SerializedName("support_count")
            private int supportCount; // 点赞数
            @SerializedName("support_count_cy")
            private int supportCountCy; // 点踩数
            @SerializedName("reply_count")
            private int replyCount; // 评论数
            @SerializedName("hot")
            private int hot; // 是否热门
            /**
             * createTime and updateTime are longs, so values beyond the int range fit; their unit
             * is whatever the JSON carries and is not converted here.
             */
            @SerializedName("create_time")
            private long createTime;
            @SerializedName("update_time")
            private long updateTime;
            @SerializedName("update_by")
            private String updateBy;
            /**
             * null when the key is absent and an empty list for an empty JSON array; callers must
             * handle both.
             */
            @SerializedName("images")
            private List<String> images;
            @SerializedName("version_code")
            private int versionCode;
            @SerializedName("uuid")
            private String uuid;
            /**
             * The nested "user" object; null when absent, so getUser needs a null check before
             * use.
             */
            @SerializedName("user")
            private UserBean user;

            public String getChannel() {
                return channel;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getElite() {
                return elite;
            }

            public int getHot() {
                return hot;
            }

            public int getId() {
                return id;
            }

            public List<String> getImages() {
                return images;
            }

            public int getIp() {
                return ip;
            }

            public String getIpLocation() {
                return ipLocation;
            }

            public String getModel() {
                return model;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public int getStatus() {
                return status;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public int getSupportCountCy() {
                return supportCountCy;
            }

            public int getTop() {
                return top;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public UserBean getUser() {
                return user;
            }

            public int getUserFrom() {
                return userFrom;
            }

            public String getUuid() {
                return uuid;
            }

            public int getVersionCode() {
                return versionCode;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setElite(int elite) {
                this.elite = elite;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setIp(int ip) {
                this.ip = ip;
            }

            public void setIpLocation(String ipLocation) {
                this.ipLocation = ipLocation;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSupportCount(int supportCount) {
                this.supportCount = supportCount;
            }

            public void setSupportCountCy(int supportCountCy) {
                this.supportCountCy = supportCountCy;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public void setUserFrom(int userFrom) {
                this.userFrom = userFrom;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            /**
             * Author profile inside the dynamic entry; its "user_from" key is read apart from the
             * one at DynamicBean level, so the two values may differ.
             */
            public static class UserBean implements Serializable {

                @SerializedName("user_id")
                private int userId;
                @SerializedName("avatar")
                private String avatar;
                @SerializedName("user_from")
                private int userFrom;
                @SerializedName("avatar_review")
                private int avatarReview;
                @SerializedName("nickname")
                private String nickname;
                /**
                 * isOfficial and isSvip are false whenever their keys are missing.
                 */
                @SerializedName("is_official")
                private boolean isOfficial;
                @SerializedName("exp_level")
                private int expLevel; // 经验等级
                @SerializedName("exp_level_name")
                private String expLevelName;
                /**
                 * Declared as Object, so Gson fills it with whatever JSON type arrives: a String,
                 * a Double for any number, a Boolean, a List, a Map, or null; callers must check
                 * the type before casting.
                 */
                @SerializedName("exp_level_img")
                private Object expLevelImg;
                /**
                 * Same untyped handling as expLevelImg; a numeric color arrives as a Double, not
                 * an int.
                 */
                @SerializedName("exp_level_color")
                private Object expLevelColor;
                @SerializedName("is_svip")
                private boolean isSvip;
                @SerializedName("pay_level")
                private int payLevel;
                @SerializedName("pay_level_name")
                private String payLevelName;
                /**
                 * payLevelImg and payLevelColor follow the same untyped Object rule as the exp
                 * level pair.
                 */
                @SerializedName("pay_level_img")
                private Object payLevelImg;
                @SerializedName("pay_level_color")
                private Object payLevelColor;

                public String getAvatar() {
                    return avatar;
                }

                public int getAvatarReview() {
                    return avatarReview;
                }

                public int getExpLevel() {
                    return expLevel;
                }

                /**
                 * Returns the raw Object unchanged; no conversion to a color or string happens
                 * here.
                 */
                public Object getExpLevelColor() {
                    return expLevelColor;
                }

                public Object getExpLevelImg() {
                    return expLevelImg;
                }

                public String getExpLevelName() {
                    return expLevelName;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getPayLevel() {
                    return payLevel;
                }

                public Object getPayLevelColor() {
                    return payLevelColor;
                }

                public Object getPayLevelImg() {
                    return payLevelImg;
                }

                public String getPayLevelName() {
                    return payLevelName;
                }

                public int getUserFrom() {
                    return userFrom;
                }

                public int getUserId() {
                    return userId;
                }

                public boolean isIsOfficial() {
                    return isOfficial;
                }

                public boolean isIsSvip() {
                    return isSvip;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarReview(int avatarReview) {
                    this.avatarReview = avatarReview;
                }

                public void setExpLevel(int expLevel) {
                    this.expLevel = expLevel;
                }

                /**
                 * Accepts any Object; for Java serialization of the bean the stored value must
                 * itself be Serializable.
                 */
                public void setExpLevelColor(Object expLevelColor) {
                    this.expLevelColor = expLevelColor;
                }

                public void setExpLevelImg(Object expLevelImg) {
                    this.expLevelImg = expLevelImg;
                }

                public void setExpLevelName(String expLevelName) {
                    this.expLevelName = expLevelName;
                }

                public void setIsOfficial(boolean isOfficial) {
                    this.isOfficial = isOfficial;
                }

                public void setIsSvip(boolean isSvip) {
                    this.isSvip = isSvip;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPayLevel(int payLevel) {
                    this.payLevel = payLevel;
                }

                public void setPayLevelColor(Object payLevelColor) {
                    this.payLevelColor = payLevelColor;
                }

                public void setPayLevelImg(Object payLevelImg) {
                    this.payLevelImg = payLevelImg;
                }

                public void setPayLevelName(String payLevelName) {
                    this.payLevelName = payLevelName;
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
}
