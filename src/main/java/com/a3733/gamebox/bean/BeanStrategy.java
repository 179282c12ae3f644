/*
 * Carries a strategy entry parsed from JSON by Gson, plus the selection flag read and written
 * through the two SelectManager.Selectable methods.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.util.select.SelectManager;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 攻略计划
 */
public class BeanStrategy implements Serializable, SelectManager.Selectable {

    /**
     * A fixed value; changing it makes Java serialization reject instances written with this one.
     */
    public static final long serialVersionUID = 12L;

    @SerializedName("id")
    private String id;

    @SerializedName("banner")
    private String banner;

    @SerializedName("icon")
    private String icon;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelect;

    /**
     * Each getter turns a null field into "", so callers never receive null, while the setters
     * store null as given.
     */
    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelect = selected;
    }

}
