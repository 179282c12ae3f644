/*
 * Represents a reply with a gold amount, display texts, a list of BeanUser entries, a total help
 * count, share and box flags, and two nested objects: PopBean from "pop" and ShareInfoBean from
 * "share_info". Gson reads all of these from the "data" object, leaving null, false or 0 for keys
 * that are missing. ShareInfoBean alone carries no @SerializedName marks, so its JSON keys must
 * match its field names exactly.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanClockInHelpOrGold extends JBeanBase {


    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String, unlike the int gold in JBeanClockIn's DataBean, so it is shown as sent and
         * must be parsed before arithmetic.
         */
        @SerializedName("gold")
        private String gold;
        @SerializedName("show_text")
        private String show_text;
        @SerializedName("svip_text")
        private String svip_text;
        /**
         * Null when the key is missing. total_help_count is a separate value from the server, not
         * this list's size, so the two can differ.
         */
        @SerializedName("list")
        private List<BeanUser> list;
        /**
         * A boolean here but an int in JBeanClockIn's GoldBoxBean; its getter is getNeed_share
         * rather than an is- name.
         */
        @SerializedName("need_share")
        private boolean need_share;
        @SerializedName("isSvip")
        private boolean isSvip;
        @SerializedName("total_help_count")
        private int total_help_count;
        /**
         * The field is popBean while the key is "pop"; Gson goes by the annotation, and the
         * accessors follow the field name.
         */
        @SerializedName("pop")
        private PopBean popBean;
        @SerializedName("share_info")
        private ShareInfoBean share_info;
        /**
         * get_box is false both when the server sends false and when the key is missing.
         */
        @SerializedName("get_box")
        private boolean get_box;

        public String getGold() {
            return gold;
        }

        public String getShow_text() {
            return show_text;
        }

        public String getSvip_text() {
            return svip_text;
        }

        public List<BeanUser> getList() {
            return list;
        }

        public boolean getNeed_share() {
            return need_share;
        }

        public boolean isSvip() {
            return isSvip;
        }

        public int getTotal_help_count() {
            return total_help_count;
        }

        public PopBean getPopBean() {
            return popBean;
        }

        public ShareInfoBean getShare_info() {
            return share_info;
        }

        public boolean isGet_box() {
            return get_box;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setShow_text(String show_text) {
            this.show_text = show_text;
        }

        public void setSvip_text(String svip_text) {
            this.svip_text = svip_text;
        }

        public void setList(List<BeanUser> list) {
            this.list = list;
        }

        public void setNeed_share(boolean need_share) {
            this.need_share = need_share;
        }

        public void setSvip(boolean svip) {
            isSvip = svip;
        }

        public void setTotal_help_count(int total_help_count) {
            this.total_help_count = total_help_count;
        }

        public void setPopBean(PopBean popBean) {
            this.popBean = popBean;
        }

        public void setShare_info(ShareInfoBean share_info) {
            this.share_info = share_info;
        }

        public void setGet_box(boolean get_box) {
            this.get_box = get_box;
        }

        public static class PopBean {
            /**
             * diff_day and next_box_text arrive as Strings, so no day count is computed here.
             */
            @SerializedName("diff_day")
            private String diffDay;
            @SerializedName("next_box_text")
            private String nextBoxText;
            @SerializedName("svip_text")
            private String svip_text;

            public String getDiffDay() {
                return diffDay;
            }

            public String getNextBoxText() {
                return nextBoxText;
            }

            public String getSvip_text() {
                return svip_text;
            }

            public void setDiffDay(String diffDay) {
                this.diffDay = diffDay;
            }

            public void setNextBoxText(String nextBoxText) {
                this.nextBoxText = nextBoxText;
            }

            public void setSvip_text(String svip_text) {
                this.svip_text = svip_text;
            }
        }

        /**
         * Without annotations, Gson reads each key by field name, for example "title_url".
         * Renaming a field here changes which key is read, unlike in the annotated classes.
         */
        public static class ShareInfoBean {

            private String url;
            private String title;
            private String title_url;
            private String text;
            private String image;

            public String getImage() {
                return image;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle_url() {
                return title_url;
            }

            public String getUrl() {
                return url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitle_url(String title_url) {
                this.title_url = title_url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
