/*
 * Holds one feed article response, also outside JBeanBase: errorCode and errorMessage sit beside a
 * single ResultBean and a numeric watchTime. The ResultBean carries the article body and metadata,
 * page position fields, template links and two fields typed Object whose shape is set by the JSON.
 * Gson fills it from the SerializedName keys, and callers read it through getResult(); nothing
 * here validates or derives values.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable along with ResultBean; the two Object fields serialize only if the values Gson put
 * in them are serializable.
 */
public class JBeanHomeHotDetail implements Serializable {

    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * A single object here, where the list response holds a list under the same result key; it is
     * null when absent.
     */
    @SerializedName("result")
    private ResultBean result;

    /**
     * A double here, unlike the string watchTime in JBeanHomeHot, so a JSON value 12 is read as
     * 12.0.
     */
    @SerializedName("watchTime")
    private double watchTime;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ResultBean getResult() {
        return result;
    }

    public double getWatchTime() {
        return watchTime;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setWatchTime(double watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * Static, so it can be created without a JBeanHomeHotDetail instance.
     */
    public static class ResultBean implements Serializable {

        /**
         * adId and gameId are ints, and an absent key leaves them at 0.
         */
        @SerializedName("adId")
        private int adId;
        @SerializedName("author")
        private String author;
        @SerializedName("gameEvaluation")
        private String gameEvaluation;
        @SerializedName("gameId")
        private int gameId;
        @SerializedName("gameType")
        private String gameType;
        @SerializedName("headImageURL")
        private String headImageURL;
        /**
         * The JSON key is Id with a capital I, matching the field; getId and setId are its
         * accessors.
         */
        @SerializedName("Id")
        private int Id;
        /**
         * mainBody is kept as the raw string received, and nothing here parses it.
         */
        @SerializedName("mainBody")
        private String mainBody;
        @SerializedName("node")
        private String node;
        @SerializedName("originURL")
        private String originURL;
        /**
         * pageCount and pageIndex are stored as received; nothing checks that the index lies
         * within the count or that pageIndexNames has one entry per page.
         */
        @SerializedName("pageCount")
        private int pageCount;
        @SerializedName("pageIndex")
        private int pageIndex;
        @SerializedName("pageIndexNames")
        private List<String> pageIndexNames;
        @SerializedName("referenceContentId")
        private String referenceContentId;
        @SerializedName("source")
        private String source;
        @SerializedName("subTitle")
        private String subTitle;
        /**
         * Typed Object, so with Gson's default settings the JSON decides the value: an object
         * becomes a map, an array a list, a number a Double and text a String.
         */
        @SerializedName("subscribes")
        private Object subscribes;
        @SerializedName("templateURL")
        private String templateURL;
        @SerializedName("templateVersion")
        private String templateVersion;
        @SerializedName("thumbnailUrl")
        private String thumbnailUrl;
        /**
         * time is a double, so a value 42 in the JSON is read as 42.0; the unit is not fixed here.
         */
        @SerializedName("time")
        private double time;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;
        /**
         * Handled like subscribes, so callers must check the runtime type before casting.
         */
        @SerializedName("videoContent")
        private Object videoContent;

        public int getAdId() {
            return adId;
        }

        public String getAuthor() {
            return author;
        }

        public String getGameEvaluation() {
            return gameEvaluation;
        }

        public int getGameId() {
            return gameId;
        }

        public String getGameType() {
            return gameType;
        }

        public String getHeadImageURL() {
            return headImageURL;
        }

        public int getId() {
            return Id;
        }

        public String getMainBody() {
            return mainBody;
        }

        public String getNode() {
            return node;
        }

        public String getOriginURL() {
            return originURL;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public List<String> getPageIndexNames() {
            return pageIndexNames;
        }

        public String getReferenceContentId() {
            return referenceContentId;
        }

        public String getSource() {
            return source;
        }

        public String getSubTitle() {
            return subTitle;
        }

        /**
         * Returns whatever object Gson built, or null when the key was absent or null.
         */
        public Object getSubscribes() {
            return subscribes;
        }

        public String getTemplateURL() {
            return templateURL;
        }

        public String getTemplateVersion() {
            return templateVersion;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public double getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public Object getVideoContent() {
            return videoContent;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setGameEvaluation(String gameEvaluation) {
            this.gameEvaluation = gameEvaluation;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public void setHeadImageURL(String headImageURL) {
            this.headImageURL = headImageURL;
        }

        /**
         * The parameter keeps the capitalised name Id and shadows the field, so the this qualifier
         * is required.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public void setMainBody(String mainBody) {
            this.mainBody = mainBody;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setOriginURL(String originURL) {
            this.originURL = originURL;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageIndexNames(List<String> pageIndexNames) {
            this.pageIndexNames = pageIndexNames;
        }

        public void setReferenceContentId(String referenceContentId) {
            this.referenceContentId = referenceContentId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setSubscribes(Object subscribes) {
            this.subscribes = subscribes;
        }

        public void setTemplateURL(String templateURL) {
            this.templateURL = templateURL;
        }

        public void setTemplateVersion(String templateVersion) {
            this.templateVersion = templateVersion;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setTime(double time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Accepts any object and stores it as given, and getVideoContent() returns it unchanged.
         */
        public void setVideoContent(Object videoContent) {
            this.videoContent = videoContent;
        }
    }
}
