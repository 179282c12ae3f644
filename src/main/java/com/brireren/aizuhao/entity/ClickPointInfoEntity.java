/*
 * Room entity for table click_point_info, one row per saved tap configuration, holding its name,
 * the target app's package and label, and three long timestamps; Room reads and writes the private
 * fields through the paired getters and setters.
 */
package com.brireren.aizuhao.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 表 click_point_info：一行一套连点配置
 */
@Entity(tableName = "click_point_info")
public class ClickPointInfoEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int rowId;

    /**
     * Point rows link to a configuration by this name, not by id, so renaming a row without
     * updating their click_point_id detaches its points.
     */
    @ColumnInfo(name = "name")
    private String clickPointName;

    @ColumnInfo(name = "package_name")
    private String packageName;

    @ColumnInfo(name = "app_name")
    private String appName;

    @ColumnInfo(name = "created_time")
    private long createdTime;

    @ColumnInfo(name = "updated_time")
    private long updatedTime;

    @ColumnInfo(name = "last_open_time")
    private long lastOpenTime;

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public String getClickPointName() {
        return clickPointName;
    }

    public void setClickPointName(String clickPointName) {
        this.clickPointName = clickPointName;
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

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public long getLastOpenTime() {
        return lastOpenTime;
    }

    public void setLastOpenTime(long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }
}
