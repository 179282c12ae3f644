/*
 * Carries one game entry decoded from JSON, including two string lists. It implements
 * Serializable, so instances can go through Java serialization as a whole. Each getter replaces
 * null with an empty value instead of returning it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanStrategyGame implements Serializable{

    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("icon")
    private String icon;
    @SerializedName("banner")
    private String banner;
    @SerializedName("id")
    private String id;
    @SerializedName("intro")
    private String intro;
    @SerializedName("tag")
    private List<String> tag;
    @SerializedName("morepic")
    private List<String> morepic;

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    /**
     * A null list yields a fresh empty ArrayList on each call, and that list is not stored back.
     * Adding to it leaves the bean unchanged, so call setMorepic to attach a list.
     */
    public List<String> getMorepic() {
        return morepic == null ? new ArrayList<>() : morepic;
    }

    /**
     * Follows the same rule as getMorepic. An absent tag array gives a new, unattached empty list,
     * so size() is 0 and callers can iterate without a null check.
     */
    public List<String> getTag() {
        return tag == null ? new ArrayList<>() : tag;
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

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMorepic(List<String> morepic) {
        this.morepic = morepic;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
