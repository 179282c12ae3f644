/*
 * A plain get/set holder whose setters store values as given, with no range checks, so zero or
 * negative counts and times pass through unchanged.
 */
package com.brireren.aizuhao.base;

/**
 * 一个点击点位：屏幕坐标、重复次数、间隔和按压时长（毫秒）
 */
public class PointInfo {
    /**
     * x and y are int coordinates, and nothing here checks them against the screen bounds.
     */
    private int x;
    private int y;
    /**
     * Like the other numeric fields, this stays 0 until its setter is called.
     */
    private int repeatCount;
    private long delayTime;
    private long touchDuration;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public long getTouchDuration() {
        return touchDuration;
    }

    public void setTouchDuration(long touchDuration) {
        this.touchDuration = touchDuration;
    }
}
