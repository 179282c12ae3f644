/*
 * Holds one server listing that Gson fills from JSON through the @SerializedName keys and that
 * BeanServerDao stores as a row of its table. The countdown is a snapshot: countdownSecond is the
 * value that held at the moment in initTimeMillis, and getRealCountdownSecond subtracts the whole
 * seconds passed since then. BeanServerDao rebuilds instances through the eleven-argument
 * constructor and setters, while status, isToday and game exist only on the object and are not
 * columns.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanServer implements Serializable {

    /**
     * Kept fixed so that Java serialization still accepts instances written with this value;
     * changing it makes those instances fail to load.
     */
    private static final long serialVersionUID = -8790242704997908550L;

    @SerializedName("id")
    private long id;

    @SerializedName("newstime")
    private long newstime;

    @SerializedName("title")
    private String title;

    @SerializedName("down_a")
    private String downA;

    @SerializedName("state")
    private String state;

    @SerializedName("status")
    private int status;

    @SerializedName("countdown_second")
    private long countdownSecond;

    /**
     * Wall-clock milliseconds at which countdownSecond was valid; it must be set along with the
     * countdown, or elapsed time is measured from the epoch.
     */
    private long initTimeMillis;

    @SerializedName("is_today")
    private boolean isToday;
    @SerializedName("game")
    private BeanGame game;

    private String content;
    private long remindTime;
    private long createdAt;
    private boolean reminded;

    /**
     * Takes exactly the persisted columns, in the order BeanServerDao.readEntity reads them;
     * status, isToday and game keep 0, false and null.
     */
    public BeanServer(long id, long newstime, String title, String downA, String state,
            long countdownSecond, long initTimeMillis, String content, long remindTime,
            long createdAt, boolean reminded) {
        this.id = id;
        this.newstime = newstime;
        this.title = title;
        this.downA = downA;
        this.state = state;
        this.countdownSecond = countdownSecond;
        this.initTimeMillis = initTimeMillis;
        this.content = content;
        this.remindTime = remindTime;
        this.createdAt = createdAt;
        this.reminded = reminded;
    }

    public BeanServer() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getNewstime() {
        return newstime;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownA() {
        return downA;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getCountdownSecond() {
        return countdownSecond;
    }

    public void setCountdownSecond(long countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    /**
     * An int argument picks this overload and is widened to long, so both overloads store the same
     * value.
     */
    public void setCountdownSecond(int countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    public long getInitTimeMillis() {
        return initTimeMillis;
    }

    public void setInitTimeMillis(long initTimeMillis) {
        this.initTimeMillis = initTimeMillis;
    }

    /**
     * Gives the seconds left now, which turns negative once the countdown has passed. Example:
     * countdownSecond 120 stored 5,800 ms ago gives 5800 / 1000 = 5 elapsed, so 115.
     */
    public long getRealCountdownSecond() {
        // Integer division drops the partial second, so the result falls by one only after each
        // full 1,000 ms.
        int subSecond = (int) ((System.currentTimeMillis() - initTimeMillis) / 1000);
        return countdownSecond - subSecond;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public boolean getReminded() {
        return reminded;
    }

    public void setReminded(boolean reminded) {
        this.reminded = reminded;
    }

    /**
     * Sets the four locally kept fields together, the same ones the constructor's last four
     * arguments carry, leaving the JSON fields untouched.
     */
    public void setDdInfos(String content, long remindTime, long createdAt, boolean reminded) {
        this.content = content;
        this.remindTime = remindTime;
        this.createdAt = createdAt;
        this.reminded = reminded;
    }
}
