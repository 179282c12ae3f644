/*
 * Holds an action code, an active time window, an icon, a tag, a title and a web URL. Its
 * underscore field names are what a reflection-based mapper uses as-is.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class SearchSugTopActBean implements Serializable {
    /**
     * Primitive int, so an absent value reads as 0.
     */
    private int action_code;
    /**
     * Boxed Long, so both times can be null when absent. Unboxing a null into a long throws
     * NullPointerException, so check before arithmetic or comparison; no unit conversion happens
     * here.
     */
    private Long active_ed_time;
    private Long active_st_time;
    private String icon;
    private String tag;
    private String title;
    private String web_url;

    public int getAction_code() {
        return action_code;
    }

    public Long getActive_ed_time() {
        return active_ed_time;
    }

    public Long getActive_st_time() {
        return active_st_time;
    }

    public String getIcon() {
        return icon;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setAction_code(int action_code) {
        this.action_code = action_code;
    }

    public void setActive_ed_time(Long active_ed_time) {
        this.active_ed_time = active_ed_time;
    }

    public void setActive_st_time(Long active_st_time) {
        this.active_st_time = active_st_time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
