/*
 * Holds one sign-in entry: id, reward, title, state, a share requirement, icon, an svip value, a
 * type and gold text. An entry is built either empty and filled through setters, or in one step
 * through the nine-argument constructor. Getters return fields as stored, so unset strings come
 * back null.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 签到
 */
public class BeanClockIn implements Serializable {

    private String id;
    private String reward;
    private String title;
    private int state;
    /**
     * need_share and svip are plain ints with no range enforced here; the no-argument constructor
     * leaves both at 0.
     */
    private int need_share;
    private String icon;
    private int svip;
    private String type;
    private String goldText;

    public BeanClockIn() {
    }

    /**
     * Arguments follow the field order, and six of the nine are Strings, so mixing up neighbours
     * such as reward and title still compiles.
     */
    public BeanClockIn(String id, String reward, String title, int state, int need_share, String icon, int svip, String type, String goldText) {
        this.id = id;
        this.reward = reward;
        this.title = title;
        this.state = state;
        this.need_share = need_share;
        this.icon = icon;
        this.svip = svip;
        this.type = type;
        this.goldText = goldText;
    }

    public String getGoldText() {
        return goldText;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getNeed_share() {
        return need_share;
    }

    public String getReward() {
        return reward;
    }

    public int getState() {
        return state;
    }

    public int getSvip() {
        return svip;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setGoldText(String goldText) {
        this.goldText = goldText;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeed_share(int need_share) {
        this.need_share = need_share;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSvip(int svip) {
        this.svip = svip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
