/*
 * Holds the parsed trial-play list response. Gson fills data, and its Data carries the list of
 * entries, a reward number and a rule link. Entries use the nested TrialPlayBean declared below, a
 * reduced record of seven fields. It is a different type from the package-level TrialPlayBean used
 * by the detail response, so one cannot be passed where the other is expected without copying
 * fields.
 */
package com.a3733.gamebox.bean.trial_play;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanTrialPlayList extends JBeanBase implements Serializable {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * The nested TrialPlayBean shadows the same-named class in this package, so this list
         * holds JBeanTrialPlayList.TrialPlayBean items. It is null when the key is absent rather
         * than empty.
         */
        @SerializedName("list")
        private List<TrialPlayBean> list;
        /**
         * Read as a long, so a value beyond the int range still parses; an absent key leaves 0.
         */
        @SerializedName("reward_num")
        private long rewardNum;
        @SerializedName("rule_url")
        private String ruleUrl;

        public List<TrialPlayBean> getList() {
            return list;
        }

        public void setList(List<TrialPlayBean> list) {
            this.list = list;
        }

        public long getRewardNum() {
            return rewardNum;
        }

        public void setRewardNum(long rewardNum) {
            this.rewardNum = rewardNum;
        }

        public String getRuleUrl() {
            return ruleUrl;
        }

        public void setRuleUrl(String ruleUrl) {
            this.ruleUrl = ruleUrl;
        }


    }

    /**
     * Uses the same JSON keys as the top-level TrialPlayBean but has no desc, sort, take_trial_num
     * or task_content. Gson skips those keys if the server sends them in list entries.
     */
    public static class TrialPlayBean implements Serializable {

        @SerializedName("game_id")
        private String gameId;
        @SerializedName("game_title")
        private String gameTitle;
        @SerializedName("id")
        private String id;
        @SerializedName("task_reward")
        private String taskReward;
        @SerializedName("task_time")
        private String taskTime;
        @SerializedName("titlepic")
        private String titlepic;
        /**
         * A raw int that is 0 when the key is absent, so an absent status reads the same as a
         * status of 0.
         */
        @SerializedName("trial_status")
        private int trialStatus;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getGameTitle() {
            return gameTitle;
        }

        public void setGameTitle(String gameTitle) {
            this.gameTitle = gameTitle;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskReward() {
            return taskReward;
        }

        public void setTaskReward(String taskReward) {
            this.taskReward = taskReward;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public void setTaskTime(String taskTime) {
            this.taskTime = taskTime;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public int getTrialStatus() {
            return trialStatus;
        }

        public void setTrialStatus(int trialStatus) {
            this.trialStatus = trialStatus;
        }
    }
}
