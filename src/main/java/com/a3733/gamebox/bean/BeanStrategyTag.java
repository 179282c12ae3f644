/*
 * Pairs an id and a title decoded from JSON with a local selected flag, so SelectManager can
 * toggle tags through its Selectable interface.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.util.select.SelectManager;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanStrategyTag implements Serializable, SelectManager.Selectable {

    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;

    private boolean select;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isSelected() {
        return this.select;
    }

    @Override
    public void setSelected(boolean selected) {
        this.select = selected;
    }
}
