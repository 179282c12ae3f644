/*
 * Describes one entry decoded by Gson, with each field mapped by @SerializedName and further
 * fields inherited from BeanStatistics. Its String getters replace a missing value with "" so
 * callers can use them without null checks, while status and the two time fields read 0 when their
 * keys are absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanGameSpecialZone extends BeanStatistics implements Serializable {

    @SerializedName("classid")
    private String classId;
    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    @SerializedName("recharge_url")
    private String recharge_url;
    @SerializedName("status")
    private int status;
    /**
     * Both times are raw longs with no unit or time zone applied here; an absent key gives 0.
     */
    @SerializedName("create_time")
    private long create_time;
    @SerializedName("update_time")
    private long update_time;
    /**
     * The id is kept as a String, and getId returns "" rather than null, so an absent id and an
     * empty one look the same to callers.
     */
    @SerializedName("id")
    private String id;

    public String getClassId() {
        if (classId == null) {
            return "";
        }
        return classId;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getIcon() {
        if (icon == null) {
            return "";
        }
        return icon;
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public String getRecharge_url() {
        if (recharge_url == null) {
            return "";
        }
        return recharge_url;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecharge_url(String recharge_url) {
        this.recharge_url = recharge_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
