/*
 * Maps a JSON list reply: the top level carries code, ip and time, and data holds a list of
 * DataBeanX entries. Each DataBeanX wraps a nested DataBean with author fields, text, counters and
 * media. Gson fills every field from its @SerializedName key by reflection, so accessor names such
 * as isIsFav play no part in parsing. None of these classes declares serialVersionUID, so the JVM
 * derives one from each class's structure, and any field change makes earlier serialized copies
 * unreadable. Absent keys leave 0, false or null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子动态列表对象
 */
public class JBeanZybCircle implements Serializable {

    /**
     * Declared here rather than inherited, since this class extends only Object. A reply without a
     * code key parses with code 0, which looks the same as an explicit 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("ip")
    private String ip;
    /**
     * A long, so values past the int limit of 2147483647 still fit.
     */
    @SerializedName("time")
    private long time;
    /**
     * Null when the reply has no data key and an empty list for [], so code that iterates it has
     * to handle both.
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
     * One list entry: identifiers and counts at this level, with the detailed content one level
     * down in data.
     */
    public static class DataBeanX implements Serializable {

        @SerializedName("created_at")
        private long createdAt;
        /**
         * This is JBeanZybCircle.DataBeanX.DataBean, a different type from the same-named classes
         * in the comment reply bean, so code that uses both must qualify the name.
         */
        @SerializedName("data")
        private DataBean data;
        @SerializedName("game_tag_id")
        private long gameTagId;
        /**
         * good_count also exists inside data. Gson fills each copy from its own level of the JSON,
         * and nothing here keeps the two equal.
         */
        @SerializedName("good_count")
        private int goodCount;
        @SerializedName("id")
        private long id;
        /**
         * Read as a String although id is numeric; Gson turns a JSON number 12 here into the text
         * "12".
         */
        @SerializedName("quanzi_id")
        private String quanziId;

        public long getCreatedAt() {
            return createdAt;
        }

        public DataBean getData() {
            return data;
        }

        public long getGameTagId() {
            return gameTagId;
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

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setGameTagId(long gameTagId) {
            this.gameTagId = gameTagId;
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

        /**
         * Static and Serializable like its parents, so a whole DataBeanX tree can be written with
         * Java serialization, provided the elements of the wildcard lists are serializable as
         * well.
         */
        public static class DataBean implements Serializable{

            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("certification_describes")
            private String certificationDescribes;
            /**
             * An int, unlike the String certification_describes; a non-numeric JSON value for this
             * key makes Gson throw during parsing.
             */
            @SerializedName("certification_title")
            private int certificationTitle;
            @SerializedName("comment_count")
            private int commentCount;
            @SerializedName("content")
            private String content;
            @SerializedName("game")
            private String game;
            @SerializedName("game_alias")
            private String gameAlias;
            @SerializedName("gender")
            private int gender;
            @SerializedName("good_count")
            private int goodCount;
            @SerializedName("id")
            private long id;
            @SerializedName("id_for_web")
            private String idForWeb;
            /**
             * Gson accepts true and false here, or the strings "true" and "false". The string "1"
             * becomes false, and a bare number 1 fails to parse.
             */
            @SerializedName("is_fav")
            private boolean isFav;
            @SerializedName("is_up")
            private boolean isUp;
            /**
             * An int here but a boolean in the comment reply's DataBean, so JSON written for one
             * shape does not parse into the other.
             */
            @SerializedName("is_vip")
            private int isVip;
            @SerializedName("publish_time")
            private long publishTime;
            @SerializedName("sticky_type")
            private int stickyType;
            @SerializedName("user_id")
            private long userId;
            @SerializedName("user_name")
            private String userName;
            /**
             * The wildcard gives Gson no element type, so entries come back in generic form:
             * objects as maps, arrays as lists, text as String, and numbers as Double (an id of 5
             * arrives as 5.0).
             */
            @SerializedName("comment_list")
            private List<?> commentList;
            @SerializedName("dynamic_topic_relations")
            private List<?> dynamicTopicRelations;
            @SerializedName("images")
            private List<?> images;
            /**
             * Unlike the three wildcard lists above, this list is typed, so each element is built
             * as a ResourceListBean.
             */
            @SerializedName("resource_list")
            private List<ResourceListBean> resourceList;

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

            public String getGame() {
                return game;
            }

            public String getGameAlias() {
                return gameAlias;
            }

            public int getGender() {
                return gender;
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

            /**
             * Gson reads the field, not this getter, so the getter's name has no bearing on the
             * is_fav key.
             */
            public boolean isIsFav() {
                return isFav;
            }

            public boolean isIsUp() {
                return isUp;
            }

            public int getIsVip() {
                return isVip;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public int getStickyType() {
                return stickyType;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Returns the stored list object itself, so changes made through it show up in this
             * bean.
             */
            public List<?> getCommentList() {
                return commentList;
            }

            public void setCommentList(List<?> commentList) {
                this.commentList = commentList;
            }

            public List<?> getDynamicTopicRelations() {
                return dynamicTopicRelations;
            }

            public void setDynamicTopicRelations(List<?> dynamicTopicRelations) {
                this.dynamicTopicRelations = dynamicTopicRelations;
            }

            public List<?> getImages() {
                return images;
            }

            public void setImages(List<?> images) {
                this.images = images;
            }

            public List<ResourceListBean> getResourceList() {
                return resourceList;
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

            public void setGame(String game) {
                this.game = game;
            }

            public void setGameAlias(String gameAlias) {
                this.gameAlias = gameAlias;
            }

            public void setGender(int gender) {
                this.gender = gender;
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

            public void setIsUp(boolean isUp) {
                this.isUp = isUp;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public void setStickyType(int stickyType) {
                this.stickyType = stickyType;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setResourceList(List<ResourceListBean> resourceList) {
                this.resourceList = resourceList;
            }

            /**
             * One media item. Both the image and the video fields exist on every item, and
             * whichever the JSON omits stays null.
             */
            public static class ResourceListBean implements Serializable {

                /**
                 * Width and height default to 0 when absent, so a ratio computed from them, such
                 * as width divided by height, divides by zero for such items.
                 */
                @SerializedName("image_height")
                private int imageHeight;
                @SerializedName("image_url")
                private String imageUrl;
                @SerializedName("image_width")
                private int imageWidth;
                @SerializedName("thumbnail_image_url")
                private String thumbnailImageUrl;
                /**
                 * Kept as a raw String; nothing in this class checks or restricts its value.
                 */
                @SerializedName("type")
                private String type;
                @SerializedName("video_url")
                private String videoUrl;

                public int getImageHeight() {
                    return imageHeight;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getImageWidth() {
                    return imageWidth;
                }

                public String getThumbnailImageUrl() {
                    return thumbnailImageUrl;
                }

                public String getType() {
                    return type;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setImageHeight(int imageHeight) {
                    this.imageHeight = imageHeight;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setImageWidth(int imageWidth) {
                    this.imageWidth = imageWidth;
                }

                public void setThumbnailImageUrl(String thumbnailImageUrl) {
                    this.thumbnailImageUrl = thumbnailImageUrl;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }
        }
    }
}
