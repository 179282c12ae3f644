/*
 * Holds the full record of one gallery entry as Gson parses it. The entry's own text fields sit
 * alongside two lists: PicturesBean items, one per picture, and TagsBean items for its tags. Gson
 * matches each field to its @SerializedName key and leaves any missing key at its Java default, so
 * strings and lists may be null and the int comment may be 0. The classes are data holders with no
 * logic or shared state. They implement Serializable so a whole detail, both lists included, can
 * be written with Java serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Shares many keys with JBeanWallPaper.DataBean but has no coverUrl, modify_time, destUrl,
 * coverWidth or coverHeight, so those values cannot be obtained from this type.
 */
public class JBeanWallPaperDetail implements Serializable {

    @SerializedName("clicks")
    private String clicks;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("galleryId")
    private String galleryId;
    @SerializedName("commentCount")
    private String commentCount;
    @SerializedName("manager_id")
    private String managerId;
    @SerializedName("title")
    private String title;
    @SerializedName("created")
    private String created;
    @SerializedName("updated")
    private String updated;
    @SerializedName("picsum")
    private String picsum;
    @SerializedName("description")
    private String description;
    /**
     * Null when the "pictures" key is absent or null, so check before indexing or iterating.
     */
    @SerializedName("pictures")
    private List<PicturesBean> pictures;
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

    public String getCommentCount() {
        return commentCount;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreated() {
        return created;
    }

    public String getUpdated() {
        return updated;
    }

    public String getPicsum() {
        return picsum;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<PicturesBean> getPictures() {
        return pictures;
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

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setPicsum(String picsum) {
        this.picsum = picsum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * One picture of the entry. Its sizes are strings, like the cover sizes in the list view, and
     * are parsed the same way.
     */
    public static class PicturesBean implements Serializable {

        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("fileWidth")
        private String fileWidth;
        @SerializedName("fileHeight")
        private String fileHeight;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON shape. A string becomes
         * String, a number becomes Double, an array becomes a List, an object becomes a
         * LinkedTreeMap, and null stays null. Check with instanceof before casting.
         */
        @SerializedName("file_url")
        private Object fileUrl;
        /**
         * url, video_url and mp4_url are read independently, and any of them may be null; nothing
         * in this class chooses among them.
         */
        @SerializedName("url")
        private String url;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("mp4_url")
        private String mp4Url;
        @SerializedName("picDesc")
        private String picDesc;
        @SerializedName("picId")
        private String picId;
        /**
         * The only numeric field in the class. A missing key gives 0, and a numeric string such as
         * "5" is read as 5. Any other non-numeric value makes Gson throw, and the parse of the
         * whole detail fails.
         */
        @SerializedName("comment")
        private int comment;
        @SerializedName("cmtMd5")
        private String cmtMd5;
        @SerializedName("cmtUrl")
        private String cmtUrl;
        @SerializedName("old")
        private String old;

        /**
         * ding, cai and source are plain strings like the rest; their accessors are declared after
         * the others but behave the same way.
         */
        @SerializedName("ding")
        private String ding;
        @SerializedName("cai")
        private String cai;
        @SerializedName("source")
        private String source;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getFileWidth() {
            return fileWidth;
        }

        public String getFileHeight() {
            return fileHeight;
        }

        /**
         * Returns the Gson-built value unchanged. A List or map produced here is mutable and
         * shared with this bean.
         */
        public Object getFileUrl() {
            return fileUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getMp4Url() {
            return mp4Url;
        }

        public String getPicDesc() {
            return picDesc;
        }

        public String getPicId() {
            return picId;
        }

        /**
         * Returns 0 both when the JSON gave 0 and when the key was missing; the two cases cannot
         * be told apart from here.
         */
        public int getComment() {
            return comment;
        }

        public String getCmtMd5() {
            return cmtMd5;
        }

        public String getCmtUrl() {
            return cmtUrl;
        }

        public String getOld() {
            return old;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFileWidth(String fileWidth) {
            this.fileWidth = fileWidth;
        }

        public void setFileHeight(String fileHeight) {
            this.fileHeight = fileHeight;
        }

        public void setFileUrl(Object fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setMp4Url(String mp4Url) {
            this.mp4Url = mp4Url;
        }

        public void setPicDesc(String picDesc) {
            this.picDesc = picDesc;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public void setCmtMd5(String cmtMd5) {
            this.cmtMd5 = cmtMd5;
        }

        public void setCmtUrl(String cmtUrl) {
            this.cmtUrl = cmtUrl;
        }

        public void setOld(String old) {
            this.old = old;
        }

        /**
         * Null when "ding" was absent; no conversion is done on the stored string.
         */
        public String getDing() {
            return ding;
        }

        public void setDing(String ding) {
            this.ding = ding;
        }

        public String getCai() {
            return cai;
        }

        public void setCai(String cai) {
            this.cai = cai;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * Same keys as JBeanWallPaper.DataBean.TagsBean but a separate type, so the two are not
     * interchangeable.
     */
    public static class TagsBean implements Serializable {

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
