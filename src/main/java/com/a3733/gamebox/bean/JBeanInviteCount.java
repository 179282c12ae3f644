/*
 * Maps the invite-count response: the outer object keeps one "data" object whose DataBean carries
 * the share link, title, text and icon, a rules string, and two counts read from "gold_num" and
 * "user_num". The code is only getters and setters, so missing strings stay null and missing
 * counts read as 0.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanInviteCount extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four share fields are plain strings taken as received; none is checked or defaulted
     * here.
     */
    public static class DataBean {

        @SerializedName("share_url")
        private String shareUrl;
        @SerializedName("share_title")
        private String shareTitle;
        @SerializedName("share_text")
        private String shareText;
        @SerializedName("share_icon")
        private String shareIcon;
        /**
         * The rules arrive as one string, not a list, so any splitting into items happens outside
         * this class.
         */
        @SerializedName("rules")
        private String rules;
        /**
         * Both counts are ints: a missing key gives 0, and a fractional JSON value such as 1.5
         * makes Gson's int parsing fail.
         */
        @SerializedName("gold_num")
        private int goldNum;
        @SerializedName("user_num")
        private int userNum;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public int getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(int goldNum) {
            this.goldNum = goldNum;
        }

        public int getUserNum() {
            return userNum;
        }

        public void setUserNum(int userNum) {
            this.userNum = userNum;
        }
    }
}
