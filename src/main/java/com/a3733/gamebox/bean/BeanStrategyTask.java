/*
 * Carries one task row decoded from JSON: a title, content text, an icon, two count strings, a
 * numeric status with its display name, and a rule id.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanStrategyTask {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * count and countNum are distinct JSON keys, both kept as strings. Each annotation string must
     * match the server key exactly, including the camelCase spelling of countNum while the other
     * keys use underscores.
     */
    @SerializedName("count")
    private String count;
    /**
     * status is an int code, and no constants for it are defined here. status_name carries its
     * text form, and an absent status reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("icon")
    private String icon;
    @SerializedName("status_name")
    private String status_name;
    @SerializedName("rule_id")
    private String rule_id;
    @SerializedName("countNum")
    private String countNum;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public String getCountNum() {
        return countNum == null ? "" : countNum;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getRule_id() {
        return rule_id == null ? "" : rule_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name == null ? "" : status_name;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
