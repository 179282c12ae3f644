/*
 * Gson-mapped beans for one detail response, which is a JSON envelope holding a wrapper record,
 * which holds a post with its video list. Gson fills each private field from the JSON key named in
 * its @SerializedName. It leaves a field at its Java default (null, 0 or false) when that key is
 * absent. Getters and setters only read and assign, with no checks. Every nested type implements
 * Serializable, because Java serialization of the outer object fails if any object it reaches is
 * not serializable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field here or in any nested class makes earlier serialized copies unreadable.
 */
public class JBeanZybNewsDetail implements Serializable {

    @SerializedName("code")
    private int code;
    /**
     * Held as a long, so a millisecond value such as 1700000000000 fits. JBeanZybTag maps the same
     * key to an int, which caps at 2147483647; Gson throws rather than truncate when a larger
     * number arrives.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("ip")
    private String ip;
    /**
     * Null when the response has no "data" key or sends JSON null, so callers must check before
     * calling getData().
     */
    @SerializedName("data")
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public long getTime() {
        return time;
    }

    public String getIp() {
        return ip;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it without an enclosing JBeanZybNewsDetail instance. It
     * carries its own ids and timestamp around the inner post object.
     */
    public static class DataBeanX implements Serializable {

        /**
         * This id is a long, while DataBean.id is a String read from a key of the same name one
         * level deeper. Comparing the two needs an explicit conversion.
         */
        @SerializedName("id")
        private long id;
        @SerializedName("new_id")
        private String newId;
        /**
         * Stored as an int, unlike the outer envelope's long time. A value beyond 2147483647 makes
         * the whole parse fail rather than this field alone.
         */
        @SerializedName("created_at")
        private int createdAt;
        @SerializedName("data")
        private DataBean data;

        public long getId() {
            return id;
        }

        public String getNewId() {
            return newId;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public DataBean getData() {
            return data;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewId(String newId) {
            this.newId = newId;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Holds the post itself: text, counters, flags, media and share links. Many
         * numeric-looking values are declared as String, so callers parse them where arithmetic is
         * needed.
         */
        public static class DataBean implements Serializable {

            @SerializedName("id")
            private String id;
            @SerializedName("post_id")
            private String postId;
            @SerializedName("author")
            private String author;
            @SerializedName("user_id")
            private String userId;
            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;
            @SerializedName("cover_url")
            private String coverUrl;
            /**
             * Counters declared as String. Gson's String handling also accepts a bare JSON number,
             * so 12 and "12" both end up as "12". Callers that add to these must parse them and
             * handle null when the key is missing.
             */
            @SerializedName("down_count")
            private String downCount;
            @SerializedName("good_count")
            private String goodCount;
            /**
             * Unlike the String counters around it, this one is an int. A missing key therefore
             * reads as 0, the same as a real zero.
             */
            @SerializedName("comment_count")
            private int commentCount;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("publish_time")
            private String publishTime;
            @SerializedName("update_time")
            private String updateTime;
            @SerializedName("reply_time")
            private String replyTime;
            @SerializedName("status")
            private String status;
            @SerializedName("type")
            private String type;
            @SerializedName("sticky_type")
            private String stickyType;
            @SerializedName("pv_count")
            private String pvCount;
            @SerializedName("image_count")
            private String imageCount;
            @SerializedName("description")
            private String description;
            /**
             * These flags expect JSON true/false. A quoted value goes through
             * Boolean.parseBoolean, so "true" gives true and anything else gives false. A bare
             * number such as 1 makes Gson throw.
             */
            @SerializedName("is_down")
            private boolean isDown;
            @SerializedName("is_up")
            private boolean isUp;
            @SerializedName("is_lock")
            private boolean isLock;
            @SerializedName("is_fav")
            private boolean isFav;
            @SerializedName("title_long")
            private String titleLong;
            @SerializedName("game")
            private String game;
            /**
             * The element type is a wildcard, so Gson builds plain Java objects from each element:
             * maps for JSON objects, lists for arrays, Double for numbers, and String or Boolean
             * otherwise. Callers cast per element.
             */
            @SerializedName("image_urls")
            private List<?> imageUrls;
            /**
             * Unlike imageUrls and votes, this list is typed, so each element becomes a VideosBean
             * with its own nested urls and sizes.
             */
            @SerializedName("videos")
            private List<VideosBean> videos;
            /**
             * Parsed independently of the videos list. Nothing here keeps this flag consistent
             * with whether videos is null or empty.
             */
            @SerializedName("has_video")
            private boolean hasVideo;
            @SerializedName("votes")
            private List<?> votes;
            @SerializedName("relate_status")
            private int relateStatus;
            @SerializedName("disclaimer")
            private String disclaimer;
            /**
             * Declared as Object, so the runtime type follows whatever JSON shape arrives: String,
             * Double, Boolean, a map or a list, or null. The same holds for authorDetail,
             * avatarUrl, certificationTitle and certificationDescribes. Use instanceof before
             * casting.
             */
            @SerializedName("user_name")
            private Object userName;
            @SerializedName("author_detail")
            private Object authorDetail;
            @SerializedName("is_third")
            private boolean isThird;
            @SerializedName("third_url")
            private String thirdUrl;
            @SerializedName("share_icon_url")
            private String shareIconUrl;
            @SerializedName("is_editor")
            private boolean isEditor;
            @SerializedName("avatar_url")
            private Object avatarUrl;
            @SerializedName("share_url")
            private String shareUrl;
            @SerializedName("certification_title")
            private Object certificationTitle;
            @SerializedName("certification_describes")
            private Object certificationDescribes;
            /**
             * An int read separately from the untyped votes list. The code does not derive it from
             * that list or check it against the list.
             */
            @SerializedName("voted_total_sum")
            private int votedTotalSum;
            @SerializedName("essence_type")
            private String essenceType;

            public String getId() {
                return id;
            }

            public String getPostId() {
                return postId;
            }

            public String getAuthor() {
                return author;
            }

            public String getUserId() {
                return userId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getDownCount() {
                return downCount;
            }

            public String getGoodCount() {
                return goodCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getReplyTime() {
                return replyTime;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getStickyType() {
                return stickyType;
            }

            public String getPvCount() {
                return pvCount;
            }

            public String getImageCount() {
                return imageCount;
            }

            public String getDescription() {
                return description;
            }

            public boolean isIsDown() {
                return isDown;
            }

            public boolean isIsUp() {
                return isUp;
            }

            public boolean isIsLock() {
                return isLock;
            }

            public boolean isIsFav() {
                return isFav;
            }

            public String getTitleLong() {
                return titleLong;
            }

            public String getGame() {
                return game;
            }

            /**
             * Returns the stored list reference itself, so a caller that modifies it changes this
             * bean's state. The same applies to getVideos and getVotes.
             */
            public List<?> getImageUrls() {
                return imageUrls;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public boolean isHasVideo() {
                return hasVideo;
            }

            public List<?> getVotes() {
                return votes;
            }

            public int getRelateStatus() {
                return relateStatus;
            }

            public String getDisclaimer() {
                return disclaimer;
            }

            public Object getUserName() {
                return userName;
            }

            public Object getAuthorDetail() {
                return authorDetail;
            }

            public boolean isIsThird() {
                return isThird;
            }

            public String getThirdUrl() {
                return thirdUrl;
            }

            public String getShareIconUrl() {
                return shareIconUrl;
            }

            public boolean isIsEditor() {
                return isEditor;
            }

            public Object getAvatarUrl() {
                return avatarUrl;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public Object getCertificationTitle() {
                return certificationTitle;
            }

            public Object getCertificationDescribes() {
                return certificationDescribes;
            }

            public int getVotedTotalSum() {
                return votedTotalSum;
            }

            public String getEssenceType() {
                return essenceType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setDownCount(String downCount) {
                this.downCount = downCount;
            }

            public void setGoodCount(String goodCount) {
                this.goodCount = goodCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setReplyTime(String replyTime) {
                this.replyTime = replyTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setStickyType(String stickyType) {
                this.stickyType = stickyType;
            }

            public void setPvCount(String pvCount) {
                this.pvCount = pvCount;
            }

            public void setImageCount(String imageCount) {
                this.imageCount = imageCount;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIsDown(boolean isDown) {
                this.isDown = isDown;
            }

            public void setIsUp(boolean isUp) {
                this.isUp = isUp;
            }

            public void setIsLock(boolean isLock) {
                this.isLock = isLock;
            }

            public void setIsFav(boolean isFav) {
                this.isFav = isFav;
            }

            public void setTitleLong(String titleLong) {
                this.titleLong = titleLong;
            }

            public void setGame(String game) {
                this.game = game;
            }

            /**
             * Stores the given reference without copying, so later changes to the caller's list
             * show through this bean.
             */
            public void setImageUrls(List<?> imageUrls) {
                this.imageUrls = imageUrls;
            }

            public void setVideos(List<VideosBean> videos) {
                this.videos = videos;
            }

            public void setHasVideo(boolean hasVideo) {
                this.hasVideo = hasVideo;
            }

            public void setVotes(List<?> votes) {
                this.votes = votes;
            }

            public void setRelateStatus(int relateStatus) {
                this.relateStatus = relateStatus;
            }

            public void setDisclaimer(String disclaimer) {
                this.disclaimer = disclaimer;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public void setAuthorDetail(Object authorDetail) {
                this.authorDetail = authorDetail;
            }

            public void setIsThird(boolean isThird) {
                this.isThird = isThird;
            }

            public void setThirdUrl(String thirdUrl) {
                this.thirdUrl = thirdUrl;
            }

            public void setShareIconUrl(String shareIconUrl) {
                this.shareIconUrl = shareIconUrl;
            }

            public void setIsEditor(boolean isEditor) {
                this.isEditor = isEditor;
            }

            public void setAvatarUrl(Object avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setCertificationTitle(Object certificationTitle) {
                this.certificationTitle = certificationTitle;
            }

            public void setCertificationDescribes(Object certificationDescribes) {
                this.certificationDescribes = certificationDescribes;
            }

            public void setVotedTotalSum(int votedTotalSum) {
                this.votedTotalSum = votedTotalSum;
            }

            public void setEssenceType(String essenceType) {
                this.essenceType = essenceType;
            }

            /**
             * One entry of the videos array. Every scalar here is a String, including the length,
             * height and width, so sizing code must parse them and cope with null.
             */
            public static class VideosBean implements Serializable {

                @SerializedName("id")
                private String id;
                @SerializedName("video_type")
                private String videoType;
                /**
                 * The url and size objects below share the same six keys, so a size is matched to
                 * a url by key, for example hd with hd.
                 */
                @SerializedName("video_urls")
                private VideoUrlsBean videoUrls;
                @SerializedName("video_sizes")
                private VideoSizesBean videoSizes;
                /**
                 * Width, height and length arrive as text. A JSON number is still accepted and
                 * stored in its decimal form.
                 */
                @SerializedName("video_length")
                private String videoLength;
                @SerializedName("video_height")
                private String videoHeight;
                @SerializedName("video_width")
                private String videoWidth;
                @SerializedName("iframe_width")
                private String iframeWidth;
                @SerializedName("iframe_height")
                private String iframeHeight;
                @SerializedName("iframe_src")
                private String iframeSrc;
                @SerializedName("use_backend_url")
                private String useBackendUrl;
                @SerializedName("is_live")
                private String isLive;
                @SerializedName("source_site")
                private String sourceSite;
                @SerializedName("last_parse_time")
                private String lastParseTime;
                @SerializedName("image_url")
                private String imageUrl;
                @SerializedName("source_url")
                private String sourceUrl;
                @SerializedName("title")
                private String title;

                public String getId() {
                    return id;
                }

                public String getVideoType() {
                    return videoType;
                }

                public VideoUrlsBean getVideoUrls() {
                    return videoUrls;
                }

                public VideoSizesBean getVideoSizes() {
                    return videoSizes;
                }

                public String getVideoLength() {
                    return videoLength;
                }

                public String getVideoHeight() {
                    return videoHeight;
                }

                public String getVideoWidth() {
                    return videoWidth;
                }

                public String getIframeWidth() {
                    return iframeWidth;
                }

                public String getIframeHeight() {
                    return iframeHeight;
                }

                public String getIframeSrc() {
                    return iframeSrc;
                }

                public String getUseBackendUrl() {
                    return useBackendUrl;
                }

                public String getIsLive() {
                    return isLive;
                }

                public String getSourceSite() {
                    return sourceSite;
                }

                public String getLastParseTime() {
                    return lastParseTime;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getSourceUrl() {
                    return sourceUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setVideoType(String videoType) {
                    this.videoType = videoType;
                }

                public void setVideoUrls(VideoUrlsBean videoUrls) {
                    this.videoUrls = videoUrls;
                }

                public void setVideoSizes(VideoSizesBean videoSizes) {
                    this.videoSizes = videoSizes;
                }

                public void setVideoLength(String videoLength) {
                    this.videoLength = videoLength;
                }

                public void setVideoHeight(String videoHeight) {
                    this.videoHeight = videoHeight;
                }

                public void setVideoWidth(String videoWidth) {
                    this.videoWidth = videoWidth;
                }

                public void setIframeWidth(String iframeWidth) {
                    this.iframeWidth = iframeWidth;
                }

                public void setIframeHeight(String iframeHeight) {
                    this.iframeHeight = iframeHeight;
                }

                public void setIframeSrc(String iframeSrc) {
                    this.iframeSrc = iframeSrc;
                }

                public void setUseBackendUrl(String useBackendUrl) {
                    this.useBackendUrl = useBackendUrl;
                }

                public void setIsLive(String isLive) {
                    this.isLive = isLive;
                }

                public void setSourceSite(String sourceSite) {
                    this.sourceSite = sourceSite;
                }

                public void setLastParseTime(String lastParseTime) {
                    this.lastParseTime = lastParseTime;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setSourceUrl(String sourceUrl) {
                    this.sourceUrl = sourceUrl;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Holds one String per quality key plus three untyped lists for the multi_mp4
                 * variants. Any of them may be null when the response omits that key.
                 */
                public static class VideoUrlsBean  implements Serializable{

                    @SerializedName("sd")
                    private String sd;
                    @SerializedName("hd")
                    private String hd;
                    @SerializedName("shd")
                    private String shd;
                    /**
                     * Wildcard lists, so the elements come back as Gson's plain objects and not as
                     * typed beans. Each consumer casts as needed.
                     */
                    @SerializedName("multi_mp4_sd")
                    private List<?> multiMp4Sd;
                    @SerializedName("multi_mp4_hd")
                    private List<?> multiMp4Hd;
                    @SerializedName("multi_mp4_shd")
                    private List<?> multiMp4Shd;

                    public String getSd() {
                        return sd;
                    }

                    public String getHd() {
                        return hd;
                    }

                    public String getShd() {
                        return shd;
                    }

                    public List<?> getMultiMp4Sd() {
                        return multiMp4Sd;
                    }

                    public List<?> getMultiMp4Hd() {
                        return multiMp4Hd;
                    }

                    public List<?> getMultiMp4Shd() {
                        return multiMp4Shd;
                    }

                    public void setSd(String sd) {
                        this.sd = sd;
                    }

                    public void setHd(String hd) {
                        this.hd = hd;
                    }

                    public void setShd(String shd) {
                        this.shd = shd;
                    }

                    public void setMultiMp4Sd(List<?> multiMp4Sd) {
                        this.multiMp4Sd = multiMp4Sd;
                    }

                    public void setMultiMp4Hd(List<?> multiMp4Hd) {
                        this.multiMp4Hd = multiMp4Hd;
                    }

                    public void setMultiMp4Shd(List<?> multiMp4Shd) {
                        this.multiMp4Shd = multiMp4Shd;
                    }
                }

                /**
                 * Pairs each key of VideoUrlsBean with an int. Here the multi_mp4 keys are single
                 * numbers, while in VideoUrlsBean the same keys are lists.
                 */
                public static class VideoSizesBean implements Serializable{

                    /**
                     * An absent key leaves 0, so a missing size cannot be told apart from a
                     * reported zero. A value above 2147483647 fails the parse.
                     */
                    @SerializedName("sd")
                    private int sd;
                    @SerializedName("hd")
                    private int hd;
                    @SerializedName("shd")
                    private int shd;
                    @SerializedName("multi_mp4_sd")
                    private int multiMp4Sd;
                    @SerializedName("multi_mp4_hd")
                    private int multiMp4Hd;
                    @SerializedName("multi_mp4_shd")
                    private int multiMp4Shd;

                    public int getSd() {
                        return sd;
                    }

                    public int getHd() {
                        return hd;
                    }

                    public int getShd() {
                        return shd;
                    }

                    public int getMultiMp4Sd() {
                        return multiMp4Sd;
                    }

                    public int getMultiMp4Hd() {
                        return multiMp4Hd;
                    }

                    public int getMultiMp4Shd() {
                        return multiMp4Shd;
                    }

                    public void setSd(int sd) {
                        this.sd = sd;
                    }

                    public void setHd(int hd) {
                        this.hd = hd;
                    }

                    public void setShd(int shd) {
                        this.shd = shd;
                    }

                    public void setMultiMp4Sd(int multiMp4Sd) {
                        this.multiMp4Sd = multiMp4Sd;
                    }

                    public void setMultiMp4Hd(int multiMp4Hd) {
                        this.multiMp4Hd = multiMp4Hd;
                    }

                    public void setMultiMp4Shd(int multiMp4Shd) {
                        this.multiMp4Shd = multiMp4Shd;
                    }
                }
            }
        }
    }
}
