/*
 * Maps one headline or banner item from JSON through Gson. It holds display fields (title,
 * subtitle, icon, bgImg, banner) and tap target fields (type with id, or url, plus extra). Every
 * field is private with only a getter, so its value comes from parsing alone.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One headline or banner of the user screens: what it shows and where a tap leads (type and id,
 * or url).
 */
public class BeanToutiao implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("icon")
    private String icon;

    @SerializedName("bg_img")
    private String bgImg;

    @SerializedName("banner")
    private String banner;

    @SerializedName("url")
    private String url;

    @SerializedName("extra")
    private String extra;

    /**
     * A long, so a missing "period" key leaves 0 rather than null, and readers cannot tell an
     * absent value from zero.
     */
    @SerializedName("period")
    private long period;

    /**
     * Follows the same default rule as period: an absent "scale" reads as 0.0f.
     */
    @SerializedName("scale")
    private float scale;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBanner() {
        return banner;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public long getPeriod() {
        return period;
    }

    public float getScale() {
        return scale;
    }
}
