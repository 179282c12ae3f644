/*
 * Room entity for table point_info: each row is one screen tap with coordinates, repeat count,
 * delay and press duration, tied to its configuration by name; values are fixed at construction
 * and only rowId has a setter.
 */
package com.brireren.aizuhao.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 表 point_info：一行一个点位，click_point_id 存所属配置的名称
 */
@Entity(tableName = "point_info")
public class PointInfoEntity {
    /**
     * Left at 0 by the constructor, so Room assigns a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int rowId;

    @ColumnInfo(name = "x")
    private int posX;

    @ColumnInfo(name = "y")
    private int posY;

    @ColumnInfo(name = "repeat_count")
    private int repeatCount;

    @ColumnInfo(name = "delay_time")
    private long delayTime;

    @ColumnInfo(name = "touch_duration")
    private long touchDuration;

    /**
     * Holds the configuration's name column value, not its numeric id; ClickPointWithPoints
     * matches on it.
     */
    @ColumnInfo(name = "click_point_id")
    private String clickPointName;

    /**
     * Room also builds loaded rows through this constructor, matching parameter names to fields,
     * so renaming a parameter breaks loading.
     */
    public PointInfoEntity(int posX, int posY, int repeatCount, long delayTime, long touchDuration, String clickPointName) {
        this.posX = posX;
        this.posY = posY;
        this.repeatCount = repeatCount;
        this.delayTime = delayTime;
        this.touchDuration = touchDuration;
        this.clickPointName = clickPointName;
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public long getTouchDuration() {
        return touchDuration;
    }

    public String getClickPointName() {
        return clickPointName;
    }
}
