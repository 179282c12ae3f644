/*
 * Here "data" is a JSON array read straight into DataBean items. Each item holds a title, an
 * account object from "m_account" and a video object from "video_info", both parsed into static
 * nested classes.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with videos.
 */
public class JBeanVideo extends JBeanBase implements Serializable {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("title")
        private String title;

        /**
         * The field mAccount has the getter getMAccount(). The annotation ties it to m_account, so
         * the getter name plays no part in parsing.
         */
        @SerializedName("m_account")
        private MAccountBean mAccount;

        @SerializedName("video_info")
        private VideoInfoBean videoInfo;

        public String getTitle() {
            return title;
        }

        public MAccountBean getMAccount() {
            return mAccount;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public static class MAccountBean implements Serializable {

            @SerializedName("name")
            private String name;

            @SerializedName("img")
            private String img;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }

        public static class VideoInfoBean implements Serializable {

            @SerializedName("screenshot")
            private String screenshot;

            /**
             * urls is a list of strings, so one video may carry several addresses. The list is
             * null when the key is absent.
             */
            @SerializedName("urls")
            private List<String> urls;

            public String getScreenshot() {
                return screenshot;
            }

            public List<String> getUrls() {
                return urls;
            }
        }
    }
}
