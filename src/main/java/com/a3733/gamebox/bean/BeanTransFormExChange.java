/*
 * Carries one exchange option decoded from JSON. It pairs a money amount with a zyd value, adds
 * display strings, a reach amount, content, a period, a task flag and a coupon id. The class is
 * Serializable with a fixed serialVersionUID.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 转游点兑换投文
 */
public class BeanTransFormExChange implements Serializable {


    /**
     * Fixing the UID keeps previously serialized instances readable after compatible edits.
     * Changing it makes Java deserialization of older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6316984206477923964L;

    @SerializedName("id")
    private int id;
    @SerializedName("money")
    private String money;
    /**
     * zyd is an int, while zyd_str and rmb_str are separate display strings. Nothing here keeps
     * them consistent with the numeric values.
     */
    @SerializedName("zyd")
    private int zyd;
    @SerializedName("rmb_str")
    private String rmbStr;
    @SerializedName("zyd_str")
    private String zydStr;
    @SerializedName("reach_money")
    private String reachMoney;
    @SerializedName("content")
    private String content;
    /**
     * period is a plain int with no unit defined here, and it is 0 when the key is absent.
     */
    @SerializedName("period")
    private int period;
    /**
     * Because the field is named isTask, the getter is isIsTask and the setter is setIsTask. The
     * annotation maps it to the JSON key is_task.
     */
    @SerializedName("is_task")
    private boolean isTask;
    @SerializedName("coupon_id")
    private int couponId;

    public String getContent() {
        return content;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getPeriod() {
        return period;
    }

    public String getReachMoney() {
        return reachMoney;
    }

    public String getRmbStr() {
        return rmbStr;
    }

    public int getZyd() {
        return zyd;
    }

    public String getZydStr() {
        return zydStr;
    }

    public boolean isIsTask() {
        return isTask;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsTask(boolean isTask) {
        this.isTask = isTask;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setReachMoney(String reachMoney) {
        this.reachMoney = reachMoney;
    }

    public void setRmbStr(String rmbStr) {
        this.rmbStr = rmbStr;
    }

    public void setZyd(int zyd) {
        this.zyd = zyd;
    }

    public void setZydStr(String zydStr) {
        this.zydStr = zydStr;
    }
}
