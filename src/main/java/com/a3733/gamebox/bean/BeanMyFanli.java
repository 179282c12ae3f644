/*
 * Gson model of one rebate application. It holds the game and role info, the role id, the activity
 * title and threshold text, and a numeric status with its display text and color. It also holds
 * the text about what was sent, the gift card and the rejection reason. All fields are read-only
 * after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One rebate application of the user: the game, the role, its status and the gift code sent.
 */
public class BeanMyFanli implements Serializable {

    @SerializedName("game_info")
    private BeanGame gameInfo;

    @SerializedName("role_info")
    private RoleInfo roleInfo;

    @SerializedName("role_id")
    private String roleId;

    @SerializedName("activity_title")
    private String activityTitle;

    @SerializedName("threshold_text")
    private String thresholdText;

    /**
     * Reads 0 when the reply omits it; statusStr and statusColor carry what is displayed for it.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("status_str")
    private String statusStr;

    /**
     * The color stays the string the server sends; turning it into a color value is up to the
     * caller.
     */
    @SerializedName("status_color")
    private String statusColor;

    @SerializedName("send_str")
    private String sendStr;

    @SerializedName("card")
    private String card;

    /**
     * Null when the reply has no rejection, as for applications that were not rejected.
     */
    @SerializedName("rejection")
    private String rejection;

    public BeanGame getGameInfo() {
        return gameInfo;
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getThresholdText() {
        return thresholdText;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getSendStr() {
        return sendStr;
    }

    public String getCard() {
        return card;
    }

    public String getRejection() {
        return rejection;
    }

    public static class RoleInfo implements Serializable {

        @SerializedName("name")
        private String name;

        @SerializedName("role_area_name")
        private String roleAreaName;

        public String getName() {
            return name;
        }

        public String getRoleAreaName() {
            return roleAreaName;
        }
    }
}
