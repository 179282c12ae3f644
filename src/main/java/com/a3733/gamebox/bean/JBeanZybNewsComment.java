/*
 * Holds one resource-site news comment list response as Gson parses it. It uses the same code, ip
 * and time wrapper as the news feed bean, around a list of entries whose nested data object
 * carries one comment. Fields bind to JSON keys through @SerializedName, and an absent key leaves
 * its field at null, 0 or false. The classes hold no logic: callers read getData(), then each
 * entry's getData() for the comment fields. Its nested classes share the simple names DataBeanX
 * and DataBean with the news bean's, so code that uses both must qualify them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：资源站新闻评论
 */
public class JBeanZybNewsComment implements Serializable {

    /**
     * Response status; this bean does not check it, so callers must test it before trusting the
     * data list.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("ip")
    private String ip;
    @SerializedName("time")
    private long time;
    /**
     * List of comment entries; it is null when the key is absent and empty for [], and both cases
     * need handling.
     */
    @SerializedName("data")
    private List<DataBeanX> data;

    public int getCode() {
        return code;
    }

    public String getIp() {
        return ip;
    }

    public long getTime() {
        return time;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<DataBeanX> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * One comment entry. Its goodCount, id and publishTime are read at this level, apart from the
     * like-named fields inside data.
     */
    public static class DataBeanX implements Serializable {

        @SerializedName("data")
        private DataBean data;
        /**
         * Entry-level count; DataBean has its own "good_count", and nothing keeps the two equal.
         */
        @SerializedName("good_count")
        private int goodCount;
        /**
         * Entry id, read separately from the comment's inner "id", so the two values can differ.
         */
        @SerializedName("id")
        private long id;
        /**
         * String id kept beside the numeric one with no cross-check.
         */
        @SerializedName("new_id")
        private String newId;
        /**
         * Duplicated inside DataBean; each copy is filled only from its own level of the JSON.
         */
        @SerializedName("publish_time")
        private long publishTime;

        public DataBean getData() {
            return data;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public long getId() {
            return id;
        }

        public String getNewId() {
            return newId;
        }

        public long getPublishTime() {
            return publishTime;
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

        public void setNewId(String newId) {
            this.newId = newId;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * The comment itself: author, text, counters, per-user flags and nested lists, read
         * straight from the inner data object.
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
             * Parsed as an int, so the JSON must carry a number here.
             */
            @SerializedName("floor")
            private int floor;
            @SerializedName("good_count")
            private int goodCount;
            @SerializedName("id")
            private long id;
            @SerializedName("is_down")
            private boolean isDown;
            @SerializedName("is_fav")
            private boolean isFav;
            /**
             * Unlike ArticleBean's is_lock, this one is an int, so the payload must send a number
             * here; a JSON true or false in this field makes parsing throw.
             */
            @SerializedName("is_lock")
            private int isLock;
            /**
             * Boolean flags read as JSON booleans, defaulting to false when a key is missing;
             * numeric 0 or 1 values would make Gson throw.
             */
            @SerializedName("is_lz")
            private boolean isLz;
            @SerializedName("is_up")
            private boolean isUp;
            @SerializedName("is_vip")
            private boolean isVip;
            /**
             * Kept as a long beside the int counters, so it accepts values beyond int range.
             */
            @SerializedName("more_num")
            private long moreNum;
            @SerializedName("publish_time")
            private long publishTime;
            @SerializedName("sort")
            private int sort;
            @SerializedName("topic_id")
            private long topicId;
            @SerializedName("user_id")
            private long userId;
            @SerializedName("user_name")
            private String userName;
            @SerializedName("vip_lv")
            private int vipLv;
            /**
             * Wildcard list, so nested comment objects arrive as generic maps rather than
             * instances of this class, and callers must cast them.
             */
            @SerializedName("comments")
            private List<?> comments;
            /**
             * Untyped like comments; image entries come through as whatever generic shape the JSON
             * has.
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

            public boolean isIsDown() {
                return isDown;
            }

            public boolean isIsFav() {
                return isFav;
            }

            /**
             * Returns an int rather than a boolean, which is why it uses "get" while the other
             * flags use "is".
             */
            public int getIsLock() {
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

            public long getMoreNum() {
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

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getVipLv() {
                return vipLv;
            }

            /**
             * Returns the stored list itself; changes through it alter this bean.
             */
            public List<?> getComments() {
                return comments;
            }

            public List<?> getImages() {
                return images;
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

            public void setIsDown(boolean isDown) {
                this.isDown = isDown;
            }

            public void setIsFav(boolean isFav) {
                this.isFav = isFav;
            }

            public void setIsLock(int isLock) {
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

            public void setMoreNum(long moreNum) {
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

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setVipLv(int vipLv) {
                this.vipLv = vipLv;
            }

            public void setComments(List<?> comments) {
                this.comments = comments;
            }

            /**
             * Stores the reference as given; null clears the images.
             */
            public void setImages(List<?> images) {
                this.images = images;
            }
        }
    }
}
