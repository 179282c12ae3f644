/*
 * Describes a pop-up notice decoded by Gson from snake_case keys, covering its text, display
 * schedule, click action and styling. The timing fields are stored as received, and nothing here
 * compares them with the clock. getTextColor is the only accessor that converts a value. A second
 * constructor builds a notice from a title alone, without any payload.
 */
package com.a3733.gamebox.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanNotice implements Serializable {

    /**
     * id : 113
     * title : 重磅接档 仙剑六 准备开测
     * subtitle : 第六部《仙剑奇侠传》系列游戏
     * content : 仙剑系列最新作！！
     * onceADay : 1
     * alertPeriod : 30
     * actionCode : 2
     * actionText :
     * createTime : 1560150387000
     * startTime : 1560150357000
     * endTime : 1560150360000
     * enabled : 1
     * textSize : 15
     * textColor : #ff2e00
     */

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("content")
    private String content;
    @SerializedName("once_a_day")
    private int onceADay;//1;//每天话通告弹窗
    @SerializedName("alert_period")
    private int alertPeriod;//30每日api_news，返回通告时检查，如果当前时间-lastshow大于此时间，那么再次弹出
    @SerializedName("action_code")
    private int actionCode;                //1,点击，无动作；2，跳转app; 3,跳转游戏
    @SerializedName("action_text")
    private String actionText;
    @SerializedName("create_time")
    private long createTime;            //时间戳
    @SerializedName("start_time")
    private long startTime;            //时间戳
    @SerializedName("end_time")
    private long endTime; //时间戳
    @SerializedName("enabled")
    private int enabled;    //是否生效 1生效
    /**
     * Defaults to 15 when the object is built through the no-argument constructor and the payload
     * has no text_size key. Any value the payload does send, 0 included, overwrites it.
     */
    @SerializedName("text_size")
    private int textSize = 15;
    @SerializedName("text_color")
    private String textColor;

    public BeanNotice() {
    }

    /**
     * Builds a notice without network data. Content is the title repeated three times, so "ab"
     * gives "ababab", and a null title gives "nullnullnull" through string concatenation. Every
     * other field keeps its default, textSize 15 included.
     */
    public BeanNotice(String title) {
        this.title = title;
        this.content = title + title + title;
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getActionText() {
        return actionText;
    }

    public int getAlertPeriod() {
        return alertPeriod;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEnabled() {
        return enabled;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getOnceADay() {
        return onceADay;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the parsed text_color, or a fixed fallback color whenever parsing throws, such as
     * for a malformed value. Unlike BeanNews, nothing is logged here, and the fallback literal is
     * parsed again on each failing call.
     */
    public int getTextColor() {
        try {
            return Color.parseColor(textColor);
        } catch (Exception e) {
            return Color.parseColor("#ff3200");
        }
    }

    public int getTextSize() {
        return textSize;
    }

    public String getTitle() {
        return title;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setAlertPeriod(int alertPeriod) {
        this.alertPeriod = alertPeriod;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnceADay(int onceADay) {
        this.onceADay = onceADay;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
