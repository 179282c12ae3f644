/*
 * Maps a response whose "data" object holds a count under "cmt_sum" and a "feedbackList" array of
 * entries, each filled by Gson from the keys in its @SerializedName annotations. JBeanFeedBackList
 * wraps DataBean, which owns the list of FeedbackListBean entries. The getters return the parsed
 * values as they are, with no defaults. A missing key therefore yields null for strings and lists
 * and 0 for the int fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanFeedBackList extends JBeanBase {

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
         * cmtSum is read as sent, and nothing in this class ties it to the size of feedbackList.
         */
        @SerializedName("cmt_sum")
        private int cmtSum;
        @SerializedName("feedbackList")
        private List<FeedbackListBean> feedbackList;

        public int getCmtSum() {
            return cmtSum;
        }

        public List<FeedbackListBean> getFeedbackList() {
            return feedbackList;
        }

        public void setCmtSum(int cmtSum) {
            this.cmtSum = cmtSum;
        }

        public void setFeedbackList(List<FeedbackListBean> feedbackList) {
            this.feedbackList = feedbackList;
        }

        public static class FeedbackListBean {

            @SerializedName("create_time")
            private String createTime;
            @SerializedName("push_content")
            private String pushContent;
            @SerializedName("content")
            private String content;
            /**
             * The "type_arr" key is read into a String named typeName, so the value must arrive as
             * a JSON string or null. Gson will not place an array or object into a String field
             * and fails the parse instead.
             */
            @SerializedName("type_arr")
            private String typeName;
            @SerializedName("id")
            private String id;
            @SerializedName("game_id")
            private String gameId;
            @SerializedName("game_name")
            private String gameName;
            /**
             * read is kept as an int rather than a boolean, so callers compare it against numbers.
             * It is 0 when the key is absent.
             */
            @SerializedName("read")
            private int read;

            public String getCreateTime() {
                return createTime;
            }

            public String getPushContent() {
                return pushContent;
            }

            public String getContent() {
                return content;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getId() {
                return id;
            }

            public String getGameId() {
                return gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public int getRead() {
                return read;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setPushContent(String pushContent) {
                this.pushContent = pushContent;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setRead(int read) {
                this.read = read;
            }
        }
    }
}
