/*
 * One quick entry with no JSON mapping of its own, filled through its setters.
 * QuickEntryGroup.parseEntries, for instance, fills it from the keys "id", "label", "type",
 * "entryid" and "entryLevel".
 */
package com.qiyukf.unicorn.model;

import com.qiyukf.nimlib.ysf.attach.EmptyHolder;

public final class QuickEntry implements EmptyHolder {

    private long id;

    private String label;

    private int type;

    private long entryId;

    private int entryLevel;

    public final long getId() {
        return id;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final int getType() {
        return type;
    }

    public final void setEntryLevel(int entryLevel) {
        this.entryLevel = entryLevel;
    }

    public final void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public final String getLabel() {
        return label;
    }

    public final long getEntryId() {
        return entryId;
    }

}
