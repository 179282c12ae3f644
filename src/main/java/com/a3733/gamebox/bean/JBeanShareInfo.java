/*
 * Gson model for share content whose "data" object holds title, text, image, url, title_url,
 * title_img and share_text strings, plus mType and mId fields. getShareInfo turns the decoded data
 * into a fresh ShareInfo for the share utility, copying image as the icon. Only title, text,
 * image, url and share_text reach ShareInfo; titleUrl and titleImg stay on this object.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.util.share.ShareInfo;
import com.google.gson.annotations.SerializedName;

public class JBeanShareInfo extends JBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * mType and mId carry no SerializedName, so Gson matches them by field name under the Gson
         * instance's naming policy; the getShareInfo(type, id) overload does not read them.
         */
        private String mType;
        private String mId;
        @SerializedName("title")
        private String title;
        @SerializedName("text")
        private String text;
        @SerializedName("image")
        private String image;
        @SerializedName("url")
        private String url;
        @SerializedName("title_url")
        private String titleUrl;
        @SerializedName("title_img")
        private String titleImg;
        @SerializedName("share_text")
        private String share_text;

        public String getImage() {
            return image;
        }

        public String getMId() {
            return mId;
        }

        public String getMType() {
            return mType;
        }

        /**
         * Builds a new ShareInfo on each call, so setting values on the returned object does not
         * change the fields here.
         */
        public ShareInfo getShareInfo() {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setIcon(image);
            shareInfo.setTitle(title);
            shareInfo.setText(text);
            shareInfo.setUrl(url);
            shareInfo.setShare_text(share_text);
            return shareInfo;
        }

        /**
         * Performs the same copy as the no-argument form, then sets type and id from the arguments
         * rather than from the mType and mId fields.
         */
        public ShareInfo getShareInfo(String type, String id) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setIcon(image);
            shareInfo.setTitle(title);
            shareInfo.setText(text);
            shareInfo.setUrl(url);
            shareInfo.setShare_text(share_text);
            shareInfo.setMType(type);
            shareInfo.setMId(id);
            return shareInfo;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMId(String mId) {
            this.mId = mId;
        }

        public void setMType(String mType) {
            this.mType = mType;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
