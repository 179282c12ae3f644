/*
 * Holds one page of a paged list of gallery entries as Gson reads it from JSON. The top level has
 * the paging counters and a list of DataBean entries, and each entry carries its own TagsBean
 * list. Gson fills each field by reflection from its @SerializedName key. A key missing from the
 * JSON leaves the field at its Java default: 0 for the int counters, null for the strings and
 * lists. The classes hold no logic and no shared state, so their methods can be called in any
 * order, and all three implement Serializable so a whole page, nested lists included, can go
 * through Java serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here links pageNum to totalPage or data.size() to pageSize; callers that page through
 * results must compare these values themselves.
 */
public class JBeanWallPaper implements Serializable {

    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("totalPage")
    private int totalPage;
    @SerializedName("totalRecord")
    private int totalRecord;
    /**
     * Null, not an empty list, when the JSON has no "data" key or sets it to null, so guard before
     * iterating.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it also change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so Gson can build it without an enclosing JBeanWallPaper. Every value here is a
     * String, counts and sizes included, and Gson also stores a JSON number in these fields as its
     * string form.
     */
    public static class DataBean implements Serializable{

        @SerializedName("clicks")
        private String clicks;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("galleryId")
        private String galleryId;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("commentCount")
        private String commentCount;
        /**
         * The JSON key uses an underscore while the field is camelCase. The annotation bridges the
         * two, so the field can be renamed freely, but changing the annotation changes which key
         * is read.
         */
        @SerializedName("modify_time")
        private String modifyTime;
        @SerializedName("destUrl")
        private String destUrl;
        /**
         * Width and height arrive as strings and must be parsed before use. For example, "1080"
         * and "1920" give an aspect ratio of 1080 / 1920 = 0.5625. Either one is null when its key
         * is absent, so check before parsing.
         */
        @SerializedName("coverWidth")
        private String coverWidth;
        @SerializedName("coverHeight")
        private String coverHeight;
        @SerializedName("picsum")
        private String picsum;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;
        @SerializedName("manager_id")
        private String managerId;
        @SerializedName("description")
        private String description;
        /**
         * Null when the entry has no "tags" key; an empty JSON array gives an empty list instead.
         */
        @SerializedName("tags")
        private List<TagsBean> tags;

        public String getClicks() {
            return clicks;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGalleryId() {
            return galleryId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getDestUrl() {
            return destUrl;
        }

        public String getCoverWidth() {
            return coverWidth;
        }

        /**
         * Returns the raw string; no parsing or default is applied here.
         */
        public String getCoverHeight() {
            return coverHeight;
        }

        public String getPicsum() {
            return picsum;
        }

        public String getCreated() {
            return created;
        }

        public String getUpdated() {
            return updated;
        }

        public String getManagerId() {
            return managerId;
        }

        public String getDescription() {
            return description;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGalleryId(String galleryId) {
            this.galleryId = galleryId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setDestUrl(String destUrl) {
            this.destUrl = destUrl;
        }

        public void setCoverWidth(String coverWidth) {
            this.coverWidth = coverWidth;
        }

        public void setCoverHeight(String coverHeight) {
            this.coverHeight = coverHeight;
        }

        public void setPicsum(String picsum) {
            this.picsum = picsum;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * A distinct type from JBeanWallPaperDetail.TagsBean even though both read the same three
         * keys, so a list of one cannot be assigned to a field typed with the other.
         */
        public static class TagsBean implements Serializable{

            @SerializedName("tag_id")
            private String tagId;
            @SerializedName("tag_name")
            private String tagName;
            @SerializedName("tagsum")
            private String tagsum;

            public String getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }

            /**
             * Returned as stored; a numeric count in the JSON comes back as its string form.
             */
            public String getTagsum() {
                return tagsum;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagsum(String tagsum) {
                this.tagsum = tagsum;
            }
        }
    }
}
