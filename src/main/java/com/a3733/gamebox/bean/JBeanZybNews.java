/*
 * Holds one resource-site news feed response as Gson parses it. The outer object carries code, ip
 * and time and wraps a list of entries. Each entry nests a data object, and that object holds one
 * article plus a collection value. Each @SerializedName ties a Java field to its snake_case JSON
 * key, so a Java field can be renamed without changing what is read, but editing a key string
 * changes which JSON value fills the field. The classes hold no logic: a caller walks getData(),
 * then each entry's getData().getArticle(), checking every step for null, because an absent key
 * leaves its field at null, 0 or false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：资源站新闻
 */
public class JBeanZybNews implements Serializable {

    /**
     * Status number sent with the response; nothing in this bean reads or checks it, so the caller
     * decides which values count as success.
     */
    @SerializedName("code")
    private int code;
    /**
     * Stored exactly as the server sends it; no parsing or checking happens here.
     */
    @SerializedName("ip")
    private String ip;
    /**
     * Response timestamp kept as a long; this class does no unit conversion, so its scale comes
     * from the server.
     */
    @SerializedName("time")
    private long time;
    /**
     * Top-level list of feed entries. It is null when the key is absent and empty when the server
     * sends [], so callers must handle both cases.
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
     * Returns the stored list itself rather than a copy, so adding or removing through it changes
     * this bean.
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
     * One feed entry that wraps an inner data object. Its id field is separate from the article's
     * id even though both read the JSON key "id".
     */
    public static class DataBeanX implements Serializable{

        /**
         * Entry creation time as a long; it sits beside the article's own create, publish and
         * update times, and nothing here keeps them in step.
         */
        @SerializedName("created_at")
        private long createdAt;
        /**
         * The JSON key "data" appears again here, but at this depth it maps to a single object
         * rather than a list, so a JSON array under this key would make Gson fail to parse it.
         */
        @SerializedName("data")
        private DataBean data;
        /**
         * Numeric game tag for the entry, kept as a long; the bean does not look it up.
         */
        @SerializedName("game_tag_id")
        private long gameTagId;
        /**
         * The entry's own id, read one level above the article; ArticleBean.getId() reads the "id"
         * inside article and can hold a different value.
         */
        @SerializedName("id")
        private long id;
        /**
         * Kept as a String beside the numeric id; both are filled independently from their own
         * keys.
         */
        @SerializedName("new_id")
        private String newId;

        public long getCreatedAt() {
            return createdAt;
        }

        public DataBean getData() {
            return data;
        }

        public long getGameTagId() {
            return gameTagId;
        }

        public long getId() {
            return id;
        }

        public String getNewId() {
            return newId;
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

        public void setId(long id) {
            this.id = id;
        }

        public void setNewId(String newId) {
            this.newId = newId;
        }

        /**
         * Inner payload of an entry, holding the article and an untyped collection value.
         */
        public static class DataBean implements Serializable{

            /**
             * Null when the entry has no "article" key, which is the main null check callers face
             * when walking the tree.
             */
            @SerializedName("article")
            private ArticleBean article;
            /**
             * Declared as Object, so Gson fills it with generic types that follow the JSON shape:
             * a map for an object, a list for an array, a Double for a number, or a String or
             * Boolean. Callers must check the type before casting.
             */
            @SerializedName("collection")
            private Object collection;

            public ArticleBean getArticle() {
                return article;
            }

            public Object getCollection() {
                return collection;
            }

            public void setArticle(ArticleBean article) {
                this.article = article;
            }

            public void setCollection(Object collection) {
                this.collection = collection;
            }

            /**
             * Flat record of one article's display and state fields, read straight from the
             * "article" object with no derived values.
             */
            public static class ArticleBean implements Serializable{

                @SerializedName("avatar_url")
                private String avatarUrl;
                @SerializedName("certification_describes")
                private String certificationDescribes;
                /**
                 * Parsed as an int, so the JSON must carry a number here; a non-numeric string
                 * would make parsing throw.
                 */
                @SerializedName("certification_title")
                private int certificationTitle;
                @SerializedName("comment_count")
                private int commentCount;
                /**
                 * Article body as sent; no formatting or sanitising happens in this class.
                 */
                @SerializedName("content")
                private String content;
                /**
                 * Creation, publish, recommend and update times are separate longs, each filled
                 * only from its own key.
                 */
                @SerializedName("create_time")
                private long createTime;
                @SerializedName("dislike_count")
                private int dislikeCount;
                @SerializedName("essence_type")
                private int essenceType;
                @SerializedName("game_alias")
                private String gameAlias;
                @SerializedName("game_name")
                private String gameName;
                /**
                 * Read as a JSON boolean; a numeric 0 or 1 in this slot makes Gson throw instead
                 * of converting it.
                 */
                @SerializedName("has_video")
                private boolean hasVideo;
                @SerializedName("id")
                private long id;
                /**
                 * String id sent alongside the numeric id below; the two are not checked against
                 * each other.
                 */
                @SerializedName("id_for_web")
                private String idForWeb;
                /**
                 * Count sent by the server, independent of imageUrls. Nothing keeps it equal to
                 * that list's size, so it can differ from getImageUrls().size().
                 */
                @SerializedName("image_count")
                private int imageCount;
                /**
                 * Per-user state flags, each read as a JSON boolean and defaulting to false when
                 * its key is missing.
                 */
                @SerializedName("is_disliked")
                private boolean isDisliked;
                @SerializedName("is_editor")
                private boolean isEditor;
                @SerializedName("is_fav")
                private boolean isFav;
                @SerializedName("is_liked")
                private boolean isLiked;
                @SerializedName("is_lock")
                private boolean isLock;
                /**
                 * Server-side totals kept as ints; toggling isLiked or isDisliked through the
                 * setters does not change these counts.
                 */
                @SerializedName("like_count")
                private int likeCount;
                @SerializedName("post_id")
                private long postId;
                @SerializedName("publish_platform")
                private String publishPlatform;
                @SerializedName("publish_time")
                private long publishTime;
                @SerializedName("recommend_time")
                private long recommendTime;
                /**
                 * Raw string whose meaning depends on redirectType below; this bean does not parse
                 * or validate it.
                 */
                @SerializedName("redirect_data")
                private String redirectData;
                /**
                 * Numeric selector that goes with redirectData; the values are interpreted outside
                 * this class.
                 */
                @SerializedName("redirect_type")
                private int redirectType;
                @SerializedName("status")
                private int status;
                /**
                 * Sticky, status, essence and type codes are plain ints with no constants or
                 * checks attached here.
                 */
                @SerializedName("sticky_type")
                private int stickyType;
                @SerializedName("title")
                private String title;
                @SerializedName("title_long")
                private String titleLong;
                @SerializedName("type")
                private int type;
                @SerializedName("update_time")
                private long updateTime;
                @SerializedName("user_id")
                private long userId;
                @SerializedName("user_name")
                private String userName;
                /**
                 * Untyped like collection: Gson produces a map, list, number, string or boolean
                 * that mirrors the JSON, and null when absent.
                 */
                @SerializedName("vote")
                private Object vote;
                /**
                 * Wildcard list, so JSON objects in it arrive as generic maps rather than typed
                 * beans, and callers must cast each element.
                 */
                @SerializedName("hot_comments")
                private List<?> hotComments;
                /**
                 * Typed as strings, so each element must be a JSON string or number; a nested
                 * object in this array would fail parsing.
                 */
                @SerializedName("image_urls")
                private List<String> imageUrls;
                @SerializedName("recommend_banner_covers")
                private List<?> recommendBannerCovers;
                /**
                 * String list kept separate from recommendBannerCovers, which is untyped; the two
                 * are filled independently.
                 */
                @SerializedName("recommend_covers")
                private List<String> recommendCovers;
                /**
                 * Wildcard list like hotComments; it is not tied to hasVideo, so the flag and the
                 * list contents can disagree.
                 */
                @SerializedName("videos")
                private List<?> videos;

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

                public long getCreateTime() {
                    return createTime;
                }

                public int getDislikeCount() {
                    return dislikeCount;
                }

                public int getEssenceType() {
                    return essenceType;
                }

                public String getGameAlias() {
                    return gameAlias;
                }

                public String getGameName() {
                    return gameName;
                }

                /**
                 * Getter named with the boolean "is" prefix on the field name, which is why the
                 * prefix appears twice here.
                 */
                public boolean isHasVideo() {
                    return hasVideo;
                }

                public long getId() {
                    return id;
                }

                public String getIdForWeb() {
                    return idForWeb;
                }

                public int getImageCount() {
                    return imageCount;
                }

                public boolean isIsDisliked() {
                    return isDisliked;
                }

                public boolean isIsEditor() {
                    return isEditor;
                }

                public boolean isIsFav() {
                    return isFav;
                }

                public boolean isIsLiked() {
                    return isLiked;
                }

                public boolean isIsLock() {
                    return isLock;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public long getPostId() {
                    return postId;
                }

                public String getPublishPlatform() {
                    return publishPlatform;
                }

                public long getPublishTime() {
                    return publishTime;
                }

                public long getRecommendTime() {
                    return recommendTime;
                }

                public String getRedirectData() {
                    return redirectData;
                }

                public int getRedirectType() {
                    return redirectType;
                }

                public int getStatus() {
                    return status;
                }

                public int getStickyType() {
                    return stickyType;
                }

                public String getTitle() {
                    return title;
                }

                public String getTitleLong() {
                    return titleLong;
                }

                public int getType() {
                    return type;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public long getUserId() {
                    return userId;
                }

                public String getUserName() {
                    return userName;
                }

                public Object getVote() {
                    return vote;
                }

                /**
                 * Returns the stored list itself, not a copy; edits through it show up in this
                 * bean.
                 */
                public List<?> getHotComments() {
                    return hotComments;
                }

                /**
                 * May return null when the key is absent, even if imageCount is greater than zero.
                 */
                public List<String> getImageUrls() {
                    return imageUrls;
                }

                public List<?> getRecommendBannerCovers() {
                    return recommendBannerCovers;
                }

                public List<String> getRecommendCovers() {
                    return recommendCovers;
                }

                public List<?> getVideos() {
                    return videos;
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

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setDislikeCount(int dislikeCount) {
                    this.dislikeCount = dislikeCount;
                }

                public void setEssenceType(int essenceType) {
                    this.essenceType = essenceType;
                }

                public void setGameAlias(String gameAlias) {
                    this.gameAlias = gameAlias;
                }

                public void setGameName(String gameName) {
                    this.gameName = gameName;
                }

                public void setHasVideo(boolean hasVideo) {
                    this.hasVideo = hasVideo;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIdForWeb(String idForWeb) {
                    this.idForWeb = idForWeb;
                }

                public void setImageCount(int imageCount) {
                    this.imageCount = imageCount;
                }

                public void setIsDisliked(boolean isDisliked) {
                    this.isDisliked = isDisliked;
                }

                public void setIsEditor(boolean isEditor) {
                    this.isEditor = isEditor;
                }

                public void setIsFav(boolean isFav) {
                    this.isFav = isFav;
                }

                public void setIsLiked(boolean isLiked) {
                    this.isLiked = isLiked;
                }

                public void setIsLock(boolean isLock) {
                    this.isLock = isLock;
                }

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                public void setPostId(long postId) {
                    this.postId = postId;
                }

                public void setPublishPlatform(String publishPlatform) {
                    this.publishPlatform = publishPlatform;
                }

                public void setPublishTime(long publishTime) {
                    this.publishTime = publishTime;
                }

                public void setRecommendTime(long recommendTime) {
                    this.recommendTime = recommendTime;
                }

                public void setRedirectData(String redirectData) {
                    this.redirectData = redirectData;
                }

                public void setRedirectType(int redirectType) {
                    this.redirectType = redirectType;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setStickyType(int stickyType) {
                    this.stickyType = stickyType;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTitleLong(String titleLong) {
                    this.titleLong = titleLong;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                /**
                 * Accepts any object and stores it as given; nothing checks its type.
                 */
                public void setVote(Object vote) {
                    this.vote = vote;
                }

                /**
                 * Stores the passed list reference; later changes to that list show up in this
                 * bean.
                 */
                public void setHotComments(List<?> hotComments) {
                    this.hotComments = hotComments;
                }

                public void setImageUrls(List<String> imageUrls) {
                    this.imageUrls = imageUrls;
                }

                public void setRecommendBannerCovers(List<?> recommendBannerCovers) {
                    this.recommendBannerCovers = recommendBannerCovers;
                }

                public void setRecommendCovers(List<String> recommendCovers) {
                    this.recommendCovers = recommendCovers;
                }

                /**
                 * Stores the reference as given, and null is accepted.
                 */
                public void setVideos(List<?> videos) {
                    this.videos = videos;
                }
            }
        }

    }
}
