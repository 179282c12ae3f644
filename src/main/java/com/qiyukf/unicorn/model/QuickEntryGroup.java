/*
 * Serializable group of quick entries. The entries arrive as a JSON array string in entriesJson
 * and are turned into QuickEntry objects only when parseEntries is called. entryType decides which
 * of the two id getters returns entryId. The public fields are assigned directly by callers.
 */
package com.qiyukf.unicorn.model;

import android.text.TextUtils;

import com.qiyukf.nimlib.util.JsonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QuickEntryGroup implements Serializable {

    private List<QuickEntry> entries;

    public int entryType;

    public long entryId;

    public long timestamp;

    public String name;

    private long createTime;

    private long updateTime;

    public String entriesJson;

    public final long getIdForType1() {
        // Returns entryId only when entryType is 1, else 0. With entryType 2 and entryId 42 this
        // gives 0, while getIdForType2 gives 42.
        return entryType == 1 ? entryId : 0;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final long getIdForType2() {
        return entryType == 2 ? entryId : 0;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final long getCreateTime() {
        return createTime;
    }

    /**
     * Each call rebuilds the list from entriesJson. When the string is empty or parseArray returns
     * null, the previous result is returned, which is null before any successful parse.
     */
    public final List<QuickEntry> parseEntries() {
        JSONArray jsonArray = null;
        if (!TextUtils.isEmpty(entriesJson)) {
            jsonArray = JsonHelper.parseArray(entriesJson);
        }
        if (jsonArray != null) {
            entries = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                QuickEntry entry = new QuickEntry();
                JSONObject jsonObject = JsonHelper.getObject(jsonArray, i);
                // Elements that are not objects are skipped, so the list can be shorter than the
                // array.
                if (jsonObject != null) {
                    entry.setId(JsonHelper.getLong(jsonObject, "id"));
                    entry.setLabel(JsonHelper.getString(jsonObject, "label"));
                    entry.setType(JsonHelper.getInt(jsonObject, "type"));
                    // Keys are read exactly as spelled here, including the lowercase "entryid".
                    entry.setEntryId(JsonHelper.getLong(jsonObject, "entryid"));
                    entry.setEntryLevel(JsonHelper.getInt(jsonObject, "entryLevel"));
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

}
