/*
 * Holds a feed response that does not extend JBeanBase: it carries its own errorCode and
 * errorMessage next to a result list and a watchTime string. Each ResultBean is one feed item with
 * text, author, counts, badges and thumbnail links, and it may hold ChildElementsBean entries with
 * almost the same fields. Gson fills the whole tree from the keys named by SerializedName, and
 * callers walk it with getResult() and then each item's getChildElements(). Every field is a plain
 * holder; no getter supplies a default, so any list or string can be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with both nested classes, so a whole response can go through Java
 * serialization as long as its lists hold serializable values.
 */
public class JBeanHomeHot implements Serializable {

    /**
     * Zero when the key is missing, which cannot be told apart from a response that sends 0.
     */
    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("result")
    private List<ResultBean> result;

    /**
     * Kept as text; Gson turns a numeric watchTime into its literal string form, so 1.5 in the
     * JSON is stored as the text 1.5.
     */
    @SerializedName("watchTime")
    private String watchTime;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the list object itself, so changes a caller makes to it show up in this response.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * Static, so Gson and Java serialization can create it without an outer instance; each one is
     * a single entry of result.
     */
    public static class ResultBean implements Serializable {

        /**
         * adId is a string here, while JBeanHomeHotDetail reads its adId as an int.
         */
        @SerializedName("adId")
        private String adId;
        @SerializedName("authorHeadImageURL")
        private String authorHeadImageURL;
        @SerializedName("authorName")
        private String authorName;
        /**
         * badges and thumbnailURLs are lists of strings: an empty JSON array gives an empty list,
         * and an absent key gives null.
         */
        @SerializedName("badges")
        private List<String> badges;
        /**
         * Nested entries of this item; their own childElements field is a string, so the nesting
         * goes only one level deep.
         */
        @SerializedName("childElements")
        private List<ChildElementsBean> childElements;
        /**
         * The counts and the duration are strings, so a JSON number 120 is stored as the text 120
         * and callers must parse it before comparing or adding.
         */
        @SerializedName("commentsCount")
        private String commentsCount;
        @SerializedName("contentId")
        private String contentId;
        /**
         * contentType and type come from two separate keys and are kept as raw strings, with no
         * checked set of values.
         */
        @SerializedName("contentType")
        private String contentType;
        @SerializedName("contentURL")
        private String contentURL;
        @SerializedName("description")
        private String description;
        @SerializedName("duration")
        private String duration;
        @SerializedName("readingCount")
        private String readingCount;
        @SerializedName("sourceName")
        private String sourceName;
        @SerializedName("thumbnailURLs")
        private List<String> thumbnailURLs;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;
        /**
         * updateTime is a string, and nothing here parses it into a time.
         */
        @SerializedName("updateTime")
        private String updateTime;

        public String getAdId() {
            return adId;
        }

        public String getAuthorHeadImageURL() {
            return authorHeadImageURL;
        }

        public String getAuthorName() {
            return authorName;
        }

        public List<String> getBadges() {
            return badges;
        }

        public List<ChildElementsBean> getChildElements() {
            return childElements;
        }

        public String getCommentsCount() {
            return commentsCount;
        }

        public String getContentId() {
            return contentId;
        }

        public String getContentType() {
            return contentType;
        }

        public String getContentURL() {
            return contentURL;
        }

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }

        public String getReadingCount() {
            return readingCount;
        }

        public String getSourceName() {
            return sourceName;
        }

        public List<String> getThumbnailURLs() {
            return thumbnailURLs;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAuthorHeadImageURL(String authorHeadImageURL) {
            this.authorHeadImageURL = authorHeadImageURL;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        /**
         * Stores the list reference it is given, so later changes to that list are seen through
         * getBadges().
         */
        public void setBadges(List<String> badges) {
            this.badges = badges;
        }

        public void setChildElements(List<ChildElementsBean> childElements) {
            this.childElements = childElements;
        }

        public void setCommentsCount(String commentsCount) {
            this.commentsCount = commentsCount;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setContentURL(String contentURL) {
            this.contentURL = contentURL;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setReadingCount(String readingCount) {
            this.readingCount = readingCount;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setThumbnailURLs(List<String> thumbnailURLs) {
            this.thumbnailURLs = thumbnailURLs;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Mirrors the parent's fields with these differences: dataPackage is an extra boolean,
         * childElements is a plain string instead of a list, and duration and sourceName are
         * absent.
         */
        public static class ChildElementsBean implements Serializable {

            @SerializedName("adId")
            private String adId;
            @SerializedName("authorHeadImageURL")
            private String authorHeadImageURL;
            @SerializedName("authorName")
            private String authorName;
            @SerializedName("badges")
            private List<String> badges;
            /**
             * Read as a string, so Gson expects a JSON string or null under this key here.
             */
            @SerializedName("childElements")
            private String childElements;
            @SerializedName("commentsCount")
            private String commentsCount;
            @SerializedName("contentId")
            private String contentId;
            @SerializedName("contentType")
            private String contentType;
            @SerializedName("contentURL")
            private String contentURL;
            /**
             * False when missing, and read through isDataPackage().
             */
            @SerializedName("dataPackage")
            private boolean dataPackage;
            @SerializedName("description")
            private String description;
            @SerializedName("readingCount")
            private String readingCount;
            @SerializedName("thumbnailURLs")
            private List<String> thumbnailURLs;
            @SerializedName("title")
            private String title;
            @SerializedName("type")
            private String type;
            @SerializedName("updateTime")
            private String updateTime;

            public String getAdId() {
                return adId;
            }

            public String getAuthorHeadImageURL() {
                return authorHeadImageURL;
            }

            public String getAuthorName() {
                return authorName;
            }

            public List<String> getBadges() {
                return badges;
            }

            /**
             * Returns the raw string, not parsed child entries.
             */
            public String getChildElements() {
                return childElements;
            }

            public String getCommentsCount() {
                return commentsCount;
            }

            public String getContentId() {
                return contentId;
            }

            public String getContentType() {
                return contentType;
            }

            public String getContentURL() {
                return contentURL;
            }

            public String getDescription() {
                return description;
            }

            public String getReadingCount() {
                return readingCount;
            }

            public List<String> getThumbnailURLs() {
                return thumbnailURLs;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public boolean isDataPackage() {
                return dataPackage;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public void setAuthorHeadImageURL(String authorHeadImageURL) {
                this.authorHeadImageURL = authorHeadImageURL;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public void setBadges(List<String> badges) {
                this.badges = badges;
            }

            public void setChildElements(String childElements) {
                this.childElements = childElements;
            }

            public void setCommentsCount(String commentsCount) {
                this.commentsCount = commentsCount;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public void setContentURL(String contentURL) {
                this.contentURL = contentURL;
            }

            public void setDataPackage(boolean dataPackage) {
                this.dataPackage = dataPackage;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setReadingCount(String readingCount) {
                this.readingCount = readingCount;
            }

            public void setThumbnailURLs(List<String> thumbnailURLs) {
                this.thumbnailURLs = thumbnailURLs;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
