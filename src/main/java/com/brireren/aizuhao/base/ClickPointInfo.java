/*
 * A plain get/set holder with no checks or logic; every field stays at its default of 0 or null
 * until set.
 */
package com.brireren.aizuhao.base;

import java.util.List;

/**
 * 一套连点配置：名称（唯一，按名称保存和删除）、所属应用和点位列表
 */
public class ClickPointInfo {
    private int id;
    private String name;
    private String packageName;
    private String appName;
    /**
     * setPoints keeps the given list itself, not a copy, so later changes by the caller show
     * through getPoints, and a null list stays null.
     */
    private List<PointInfo> points;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<PointInfo> getPoints() {
        return points;
    }

    public void setPoints(List<PointInfo> points) {
        this.points = points;
    }
}
