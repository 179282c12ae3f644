/*
 * Gson model whose "data" object carries read flags for feedback, inform and reply items, an
 * overall read flag, and three task pairs (achievement, daily, newcomer), each made of a boolean
 * and a URL string. Booleans absent from the JSON stay false and strings stay null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanReadPointStatus extends JBeanBase {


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
         * Each task flag pairs with the URL field that follows it; the class does not link them,
         * so callers read both.
         */
        @SerializedName("achievement_task")
        private boolean achievementTask;
        @SerializedName("achievement_url")
        private String achievementUrl;
        @SerializedName("daily_task")
        private boolean dailyTask;
        @SerializedName("daily_url")
        private String dailyUrl;
        @SerializedName("feedback_read")
        private boolean feedbackRead;
        @SerializedName("inform_read")
        private boolean informRead;
        @SerializedName("newcomer_task")
        private boolean newcomerTask;
        @SerializedName("newcomer_url")
        private String newcomerUrl;
        /**
         * The plain read flag is separate from the three other read flags, and nothing here
         * combines them.
         */
        @SerializedName("read")
        private boolean read;
        /**
         * Kept in snake_case, so its accessors are isReply_read and setReply_read rather than the
         * camelCase form the other flags use.
         */
        @SerializedName("reply_read")
        private boolean reply_read;

        /**
         * getAchievementTask and isAchievementTask return the same field, as do getDailyTask and
         * isDailyTask; either name works, and a change to the field shows in both.
         */
        public boolean getAchievementTask() {
            return achievementTask;
        }

        public String getAchievementUrl() {
            return achievementUrl;
        }

        public boolean getDailyTask() {
            return dailyTask;
        }

        public String getDailyUrl() {
            return dailyUrl;
        }

        /**
         * newcomerTask has no get-form twin, only isNewcomerTask below, so callers who use the
         * get-form for the other tasks must switch here.
         */
        public String getNewcomerUrl() {
            return newcomerUrl;
        }

        public boolean isAchievementTask() {
            return achievementTask;
        }

        public boolean isDailyTask() {
            return dailyTask;
        }

        public boolean isFeedbackRead() {
            return feedbackRead;
        }

        public boolean isInformRead() {
            return informRead;
        }

        public boolean isNewcomerTask() {
            return newcomerTask;
        }

        public boolean isRead() {
            return read;
        }

        public boolean isReply_read() {
            return reply_read;
        }

        public void setAchievementTask(boolean achievementTask) {
            this.achievementTask = achievementTask;
        }

        public void setAchievementUrl(String achievementUrl) {
            this.achievementUrl = achievementUrl;
        }

        public void setDailyTask(boolean dailyTask) {
            this.dailyTask = dailyTask;
        }

        public void setDailyUrl(String dailyUrl) {
            this.dailyUrl = dailyUrl;
        }

        public void setFeedbackRead(boolean feedbackRead) {
            this.feedbackRead = feedbackRead;
        }

        public void setInformRead(boolean informRead) {
            this.informRead = informRead;
        }

        public void setNewcomerTask(boolean newcomerTask) {
            this.newcomerTask = newcomerTask;
        }

        public void setNewcomerUrl(String newcomerUrl) {
            this.newcomerUrl = newcomerUrl;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public void setReply_read(boolean reply_read) {
            this.reply_read = reply_read;
        }
    }

}
