/*
 * One question about a game, as Gson builds it from JSON: the question text and ids, reward and
 * status, a nested BeanAnswer with its answer list, and game display data such as tags, rating,
 * icon and download count. Lists of it arrive inside JBeanGameQuestion.DataBean. isLocal is the
 * only field without a SerializedName key and is changed in code through setLocal.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanQuestion implements Serializable {

    private static final long serialVersionUID = 3753231800367470538L;

    /**
     * Nested answer count and answers for this question; Gson leaves it null when the JSON omits
     * "answer", so readers should check it.
     */
    @SerializedName("answer")
    private BeanAnswer answer;

    /**
     * The element type is BeanGame's nested AppTagBean, so this list deserializes into whatever
     * shape that class declares.
     */
    @SerializedName("app_tag")
    private List<BeanGame.AppTagBean> appTag;

    @SerializedName("content")
    private String content;

    @SerializedName("create_time")
    private long createTime;

    @SerializedName("game_id")
    private int gameId;

    @SerializedName("game_name")
    private String gameName;

    @SerializedName("id")
    private int id;

    @SerializedName("pid")
    private int pid;

    @SerializedName("rating")
    private BeanRating rating;

    @SerializedName("reward")
    private int reward;

    @SerializedName("status")
    private int status;

    @SerializedName("titlepic")
    private String titlepic;

    /**
     * The download count stays the raw JSON String, with no parsing here.
     */
    @SerializedName("totaldown")
    private String totaldown;

    //是否我提的问题
    @SerializedName("is_self")
    private boolean isSelf;

    /**
     * Not annotated, unlike every other field, so it is not tied to a named JSON key; it stays
     * false until setLocal(true).
     */
    private boolean isLocal;

    public BeanAnswer getAnswer() {
        return answer;
    }

    public List<BeanGame.AppTagBean> getAppTag() {
        return appTag;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public BeanRating getRating() {
        return rating;
    }

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTotaldown() {
        return totaldown;
    }

    /**
     * The getter is named isSelf and the setter setSelf; Gson maps the field itself, not these
     * methods.
     */
    public boolean isSelf() {
        return isSelf;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setAnswer(BeanAnswer answer) {
        this.answer = answer;
    }

    public void setAppTag(List<BeanGame.AppTagBean> appTag) {
        this.appTag = appTag;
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

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setTotaldown(String totaldown) {
        this.totaldown = totaldown;
    }
}
