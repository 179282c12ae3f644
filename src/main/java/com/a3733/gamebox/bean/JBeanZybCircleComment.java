/*
 * Maps a JSON comment-list reply: the top level carries code, ip and time, then a list of
 * DataBeanX entries. Each entry holds a DataBean comment whose comments field nests a list of
 * CommentsListBean replies. Gson fills fields from their @SerializedName keys by reflection,
 * leaving 0, false or null for missing keys and ignoring accessor names. DataBeanX.viewType has no
 * key annotation, so parsing sets it only if the JSON uses exactly that name. No class here
 * declares serialVersionUID, so the JVM computes it from the class shape.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子评论列表对象
 */
public class JBeanZybCircleComment implements Serializable {

    /**
     * A reply missing code parses as 0, the same as an explicit 0, so the two cases cannot be told
     * apart here.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("ip")
    private String ip;
    @SerializedName("time")
    private long time;
    /**
     * Null if the key is absent and an empty list for [], so both need handling before iteration.
     */
    @SerializedName("data")
    private List<DataBeanX> data;

    public int getCode() {
        return code;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public long getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * One comment entry. Its good_count and id sit beside a nested data object that carries its
     * own good_count and id under the same keys, and the two copies are read independently.
     */
    public static class DataBeanX implements Serializable {
        @SerializedName("created_at")
        private long createdAt;
        @SerializedName("data")
        private DataBean data;
        @SerializedName("good_count")
        private int goodCount;
        @SerializedName("id")
        private long id;
        @SerializedName("quanzi_id")
        private String quanziId;
        /**
         * A String here, while the nested DataBean and CommentsListBean hold user_id as long; Gson
         * turns a JSON number 42 into the text "42" for this field.
         */
        @SerializedName("user_id")
        private String userId;
        // 自己加的
        private int viewType;

        public long getCreatedAt() {
            return createdAt;
        }

        public DataBean getData() {
            return data;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public long getId() {
            return id;
        }

        public String getQuanziId() {
            return quanziId;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Returns 0 unless setViewType was called or the JSON carried a key named exactly
         * viewType.
         */
        public int getViewType() {
            return viewType;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setQuanziId(String quanziId) {
            this.quanziId = quanziId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Stores whatever int it is given; no range is checked here.
         */
        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Shares its simple name with the post-list DataBean but is a distinct class. It has extra
         * fields such as floor, is_lock and comments, and reads is_vip as a boolean, so JSON from
         * one reply cannot stand in for the other.
         */
        public static class DataBean implements Serializable {
            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("certification_describes")
            private String certificationDescribes;
            @SerializedName("certification_title")
            private int certificationTitle;
            @SerializedName("comment_count")
            private int commentCount;
            @SerializedName("content")
            private String content;
            /**
             * A missing floor key reads as 0, which looks the same as an explicit floor of 0.
             */
            @SerializedName("floor")
            private int floor;
            @SerializedName("good_count")
            private int goodCount;
            @SerializedName("id")
            private long id;
            @SerializedName("id_for_web")
            private String idForWeb;
            @SerializedName("is_fav")
            private boolean isFav;
            /**
             * Like the other boolean keys in this class, it takes true/false or their string
             * forms. The string "1" becomes false, and a bare number fails parsing.
             */
            @SerializedName("is_lock")
            private boolean isLock;
            @SerializedName("is_lz")
            private boolean isLz;
            @SerializedName("is_up")
            private boolean isUp;
            @SerializedName("is_vip")
            private boolean isVip;
            /**
             * Read separately from comment_count and from the size of comments. Nothing here ties
             * the three together, so a list of 3 with more_num 5 is stored exactly as given.
             */
            @SerializedName("more_num")
            private int moreNum;
            @SerializedName("publish_time")
            private long publishTime;
            @SerializedName("sort")
            private int sort;
            /**
             * topic_id holds the number and topic_id_for_web a separate string form; each is read
             * on its own, and nothing derives one from the other.
             */
            @SerializedName("topic_id")
            private long topicId;
            @SerializedName("topic_id_for_web")
            private String topicIdForWeb;
            @SerializedName("user_id")
            private long userId;
            /**
             * The key is camel-case userLogoFrameId, unlike the snake_case keys around it, so the
             * JSON must use that exact spelling. It is a long here, while CommentsListBean reads
             * the same key into an int.
             */
            @SerializedName("userLogoFrameId")
            private long userLogoFrameId;
            @SerializedName("user_name")
            private String userName;
            @SerializedName("vip_lv")
            private int vipLv;
            /**
             * Typed, so each element becomes a CommentsListBean; null when the key is missing.
             */
            @SerializedName("comments")
            private List<CommentsListBean> comments;
            /**
             * Untyped, so Gson fills it with maps, lists, Doubles or Strings to match the JSON.
             */
            @SerializedName("images")
            private List<?> images;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCertificationDescribes() {
                return certificationDescribes;
            }

            public int getCertificationTitle() {
                return certificationTitle;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getContent() {
                return content;
            }

            public int getFloor() {
                return floor;
            }

            public int getGoodCount() {
                return goodCount;
            }

            public long getId() {
                return id;
            }

            public String getIdForWeb() {
                return idForWeb;
            }

            public boolean isIsFav() {
                return isFav;
            }

            public boolean isIsLock() {
                return isLock;
            }

            public boolean isIsLz() {
                return isLz;
            }

            public boolean isIsUp() {
                return isUp;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public int getMoreNum() {
                return moreNum;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public int getSort() {
                return sort;
            }

            public long getTopicId() {
                return topicId;
            }

            public String getTopicIdForWeb() {
                return topicIdForWeb;
            }

            public long getUserId() {
                return userId;
            }

            public long getUserLogoFrameId() {
                return userLogoFrameId;
            }

            public String getUserName() {
                return userName;
            }

            public int getVipLv() {
                return vipLv;
            }

            /**
             * Returns the stored list itself, so adding to or removing from it changes this bean.
             */
            public List<CommentsListBean> getComments() {
                return comments;
            }

            public List<?> getImages() {
                return images;
            }

            public void setImages(List<?> images) {
                this.images = images;
            }



            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCertificationDescribes(String certificationDescribes) {
                this.certificationDescribes = certificationDescribes;
            }

            public void setCertificationTitle(int certificationTitle) {
                this.certificationTitle = certificationTitle;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public void setGoodCount(int goodCount) {
                this.goodCount = goodCount;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIdForWeb(String idForWeb) {
                this.idForWeb = idForWeb;
            }

            public void setIsFav(boolean isFav) {
                this.isFav = isFav;
            }

            public void setIsLock(boolean isLock) {
                this.isLock = isLock;
            }

            public void setIsLz(boolean isLz) {
                this.isLz = isLz;
            }

            public void setIsUp(boolean isUp) {
                this.isUp = isUp;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }

            public void setMoreNum(int moreNum) {
                this.moreNum = moreNum;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTopicId(long topicId) {
                this.topicId = topicId;
            }

            public void setTopicIdForWeb(String topicIdForWeb) {
                this.topicIdForWeb = topicIdForWeb;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserLogoFrameId(long userLogoFrameId) {
                this.userLogoFrameId = userLogoFrameId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setVipLv(int vipLv) {
                this.vipLv = vipLv;
            }

            public void setComments(List<CommentsListBean> comments) {
                this.comments = comments;
            }

            /**
             * A reply nested inside a comment. Similar flags have mixed types: is_lz and is_vip
             * are booleans, is_down, is_fav and is_up are Strings, and to_user_is_lz is a long.
             */
            public static class CommentsListBean implements Serializable {
                @SerializedName("content")
                private String content;
                @SerializedName("create_time")
                private long createTime;
                @SerializedName("good_count")
                private int goodCount;
                @SerializedName("id")
                private long id;
                @SerializedName("id_for_web")
                private String idForWeb;
                /**
                 * These three flags are Strings, so callers compare text. Gson turns a JSON true
                 * here into "true" and a number 1 into "1".
                 */
                @SerializedName("is_down")
                private String isDown;
                @SerializedName("is_fav")
                private String isFav;
                @SerializedName("is_lz")
                private boolean isLz;
                @SerializedName("is_up")
                private String isUp;
                @SerializedName("is_vip")
                private boolean isVip;
                @SerializedName("publish_time")
                private long publishTime;
                /**
                 * A long here but an int on DataBean, so a sort value above 2147483647 parses in
                 * this class but makes Gson throw in the other.
                 */
                @SerializedName("sort")
                private long sort;
                @SerializedName("status")
                private int status;
                @SerializedName("to_user_id")
                private long toUserId;
                /**
                 * A long, so callers have to test its number rather than a boolean, unlike the
                 * boolean is_lz above.
                 */
                @SerializedName("to_user_is_lz")
                private long toUserIsLz;
                /**
                 * A boolean, while its neighbour to_user_is_lz is a long, so the two to_user flags
                 * are read in different ways.
                 */
                @SerializedName("to_user_is_vip")
                private boolean toUserIsVip;
                @SerializedName("to_user_name")
                private String toUserName;
                @SerializedName("to_user_vip_lv")
                private int toUserVipLv;
                @SerializedName("topic_id")
                private long topicId;
                @SerializedName("topic_id_for_web")
                private String topicIdForWeb;
                /**
                 * create_time, publish_time and update_time are three separate longs; nothing here
                 * orders or compares them.
                 */
                @SerializedName("update_time")
                private long updateTime;
                @SerializedName("user_id")
                private long userId;
                /**
                 * An int here, so a JSON value beyond the int range makes Gson throw, whereas
                 * DataBean reads this key into a long.
                 */
                @SerializedName("userLogoFrameId")
                private int userLogoFrameId;
                /**
                 * Bound to user_name by the annotation, so the Java name userUame does not affect
                 * parsing; its getter and setter use the same spelling.
                 */
                @SerializedName("user_name")
                private String userUame;
                @SerializedName("vip_lv")
                private int vipLv;

                public String getContent() {
                    return content;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public int getGoodCount() {
                    return goodCount;
                }

                public long getId() {
                    return id;
                }

                public String getIdForWeb() {
                    return idForWeb;
                }

                public String getIsDown() {
                    return isDown;
                }

                public String getIsFav() {
                    return isFav;
                }

                /**
                 * Named isLz, unlike DataBean's isIsLz, so code that moves between the two classes
                 * must use different accessor names for the same key.
                 */
                public boolean isLz() {
                    return isLz;
                }

                public String getIsUp() {
                    return isUp;
                }

                public boolean isVip() {
                    return isVip;
                }

                public long getPublishTime() {
                    return publishTime;
                }

                public long getSort() {
                    return sort;
                }

                public int getStatus() {
                    return status;
                }

                public long getToUserId() {
                    return toUserId;
                }

                public long getToUserIsLz() {
                    return toUserIsLz;
                }

                public boolean isToUserIsVip() {
                    return toUserIsVip;
                }

                public String getToUserName() {
                    return toUserName;
                }

                public int getToUserVipLv() {
                    return toUserVipLv;
                }

                public long getTopicId() {
                    return topicId;
                }

                public String getTopicIdForWeb() {
                    return topicIdForWeb;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public long getUserId() {
                    return userId;
                }

                public int getUserLogoFrameId() {
                    return userLogoFrameId;
                }

                public String getUserUame() {
                    return userUame;
                }

                public int getVipLv() {
                    return vipLv;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setGoodCount(int goodCount) {
                    this.goodCount = goodCount;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIdForWeb(String idForWeb) {
                    this.idForWeb = idForWeb;
                }

                public void setIsDown(String isDown) {
                    this.isDown = isDown;
                }

                public void setIsFav(String isFav) {
                    this.isFav = isFav;
                }

                /**
                 * Assigns without "this." because the parameter is named lz, so isLz can only
                 * refer to the field.
                 */
                public void setLz(boolean lz) {
                    isLz = lz;
                }

                public void setIsUp(String isUp) {
                    this.isUp = isUp;
                }

                /**
                 * Works the same way as setLz: the parameter vip leaves isVip free to name the
                 * field.
                 */
                public void setVip(boolean vip) {
                    isVip = vip;
                }

                public void setPublishTime(long publishTime) {
                    this.publishTime = publishTime;
                }

                public void setSort(long sort) {
                    this.sort = sort;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setToUserId(long toUserId) {
                    this.toUserId = toUserId;
                }

                public void setToUserIsLz(long toUserIsLz) {
                    this.toUserIsLz = toUserIsLz;
                }

                public void setToUserIsVip(boolean toUserIsVip) {
                    this.toUserIsVip = toUserIsVip;
                }

                public void setToUserName(String toUserName) {
                    this.toUserName = toUserName;
                }

                public void setToUserVipLv(int toUserVipLv) {
                    this.toUserVipLv = toUserVipLv;
                }

                public void setTopicId(long topicId) {
                    this.topicId = topicId;
                }

                public void setTopicIdForWeb(String topicIdForWeb) {
                    this.topicIdForWeb = topicIdForWeb;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public void setUserLogoFrameId(int userLogoFrameId) {
                    this.userLogoFrameId = userLogoFrameId;
                }

                public void setUserUame(String userUame) {
                    this.userUame = userUame;
                }

                public void setVipLv(int vipLv) {
                    this.vipLv = vipLv;
                }
            }
        }
    }

}
