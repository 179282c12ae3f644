/*
 * A Gson-mapped record for one trial-play task, read through JBeanTrialPlayDetail.Data.trialInfo.
 * Each field mirrors the JSON key named in its annotation and is exposed by a getter and setter
 * with no checks or conversion.
 */
package com.a3733.gamebox.bean.trial_play;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so it can travel inside the Serializable JBeanTrialPlayDetail. Every
 * field is a String or an int, so default serialization needs nothing more.
 */
public class TrialPlayBean implements Serializable {

    @SerializedName("desc")
    private String desc;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("game_title")
    private String gameTitle;
    @SerializedName("id")
    private String id;
    /**
     * Int keys default to 0 when absent, so an entry without "sort" looks the same as one with
     * sort 0.
     */
    @SerializedName("sort")
    private int sort;
    @SerializedName("take_trial_num")
    private int takeTrialNum;
    @SerializedName("task_content")
    private String taskContent;
    /**
     * Reward and time stay as the strings sent. A caller that needs numbers must parse them and
     * handle text that is not numeric.
     */
    @SerializedName("task_reward")
    private String taskReward;
    @SerializedName("task_time")
    private String taskTime;
    @SerializedName("titlepic")
    private String titlepic;
    /**
     * Same key and type as trial_status in the nested list record, so values from the list and the
     * detail responses can be compared directly.
     */
    @SerializedName("trial_status")
    private int trialStatus;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getTakeTrialNum() {
        return takeTrialNum;
    }

    public void setTakeTrialNum(int takeTrialNum) {
        this.takeTrialNum = takeTrialNum;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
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
