/*
 * One answer entry: Gson fills its text, timestamp, game id, id, reward, status and answering user
 * from JSON, and the accessors pass these values through unchanged. Lists of it appear in
 * BeanAnswer and in JBeanGameQuestionDetail.DataBean.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.BeanUserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanAnswerDetail implements Serializable {

    private static final long serialVersionUID = 7625204453507152273L;

    @SerializedName("content")
    private String content;

    /**
     * Kept as a long exactly as sent; no unit or time zone is applied here, so callers decide how
     * to read and format it.
     */
    @SerializedName("create_time")
    private long createTime;

    @SerializedName("game_id")
    private int gameId;

    @SerializedName("id")
    private int id;

    @SerializedName("reward")
    private int reward;

    @SerializedName("status")
    private int status;

    /**
     * The JSON key is "user" while the field and accessors are named userInfo; the mapping holds
     * only while this annotation stays.
     */
    @SerializedName("user")
    private BeanUserInfo userInfo;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public BeanUserInfo getUserInfo() {
        return userInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserInfo(BeanUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
