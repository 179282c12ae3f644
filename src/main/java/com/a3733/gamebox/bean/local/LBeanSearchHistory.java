/*
 * A plain entity read and written by LBeanSearchHistoryDao, with seven values. updatedAt and type
 * are primitives that match NOT NULL columns, so they read 0 when never set. searchKey,
 * searchKeyText, mId and bigId are nullable strings. SQLite allows many NULLs in a UNIQUE column,
 * so the uniqueness of searchKey only holds for rows whose key is non-null.
 */
package com.a3733.gamebox.bean.local;

/**
 * Entity stored by LBeanSearchHistoryDao. A game search keyword. searchKey is unique, so insertOrReplace of the same key keeps one row with the newest updatedAt.
 */
public class LBeanSearchHistory {
    /**
     * With a null id, a replace through a clashing searchKey removes the old row, and the new row
     * receives a fresh row id rather than the old one.
     */
    private Long id;
    private String searchKey;
    private String searchKeyText;
    private long updatedAt;
    private int type;
    private String mId;
    private String bigId;

    public LBeanSearchHistory(Long id, String searchKey, String searchKeyText, long updatedAt, int type, String mId, String bigId) {
        this.id = id;
        this.searchKey = searchKey;
        this.searchKeyText = searchKeyText;
        this.updatedAt = updatedAt;
        this.type = type;
        this.mId = mId;
        this.bigId = bigId;
    }

    public LBeanSearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchKey() {
        return this.searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchKeyText() {
        return this.searchKeyText;
    }

    public void setSearchKeyText(String searchKeyText) {
        this.searchKeyText = searchKeyText;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMId() {
        return this.mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public String getBigId() {
        return this.bigId;
    }

    public void setBigId(String bigId) {
        this.bigId = bigId;
    }

}
