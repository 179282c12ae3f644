/*
 * Plain mutable record for one row of LBEAN_UPDATE_ALERT. It is filled either through the
 * four-argument constructor, which takes values in column order, or through the empty constructor
 * plus setters.
 */
package com.a3733.gamebox.bean.local;

/**
 * Entity stored by LBeanUpdateAlertDao. How often and when the app-update dialog was last shown for one update (AppVersionMagic).
 */
public class LBeanUpdateAlert {
    /**
     * Null until the row is inserted; the DAO then writes back the row id that SQLite assigned.
     */
    private Long id;
    /**
     * Unique in the table, so there is at most one row per update id.
     */
    private long updateId;
    private int alertCount;
    /**
     * Stored as a plain long, so it is zero when never set.
     */
    private long lastAlertAt;

    public LBeanUpdateAlert(Long id, long updateId, int alertCount, long lastAlertAt) {
        this.id = id;
        this.updateId = updateId;
        this.alertCount = alertCount;
        this.lastAlertAt = lastAlertAt;
    }

    public LBeanUpdateAlert() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUpdateId() {
        return this.updateId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public int getAlertCount() {
        return this.alertCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public long getLastAlertAt() {
        return this.lastAlertAt;
    }

    public void setLastAlertAt(long lastAlertAt) {
        this.lastAlertAt = lastAlertAt;
    }

}
