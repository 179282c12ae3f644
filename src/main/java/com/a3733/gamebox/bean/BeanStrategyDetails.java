/*
 * Carries one detail record decoded from JSON. Gson fills the private fields by the keys in each
 * @SerializedName, and callers read them through plain getters and setters. Nothing is computed:
 * every String getter turns a missing value into an empty string, and the numeric fields are
 * returned as stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 攻略详情
 */
public class BeanStrategyDetails {

    @SerializedName("id")
    private String id;
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    /**
     * The two click counters are separate ints, and nothing links them. A key that is absent from
     * the JSON leaves its field at 0.
     */
    @SerializedName("true_onclick")
    private int true_onclick;
    @SerializedName("onclick")
    private int onclick;
    @SerializedName("newstime")
    private long newstime;
    @SerializedName("newsdate")
    private String newsdate;
    @SerializedName("mg_id")
    private String mg_id;
    @SerializedName("content")
    private String content;

    /**
     * Returns "" rather than null when the key was absent or null, so callers can use the text
     * directly. Every String getter in this class follows the same rule.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getMg_id() {
        return mg_id == null ? "" : mg_id;
    }

    public String getNewsdate() {
        return newsdate == null ? "" : newsdate;
    }

    public long getNewstime() {
        return newstime;
    }

    public int getOnclick() {
        return onclick;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getTrue_onclick() {
        return true_onclick;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMg_id(String mg_id) {
        this.mg_id = mg_id;
    }

    public void setNewsdate(String newsdate) {
        this.newsdate = newsdate;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public void setOnclick(int onclick) {
        this.onclick = onclick;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrue_onclick(int true_onclick) {
        this.true_onclick = true_onclick;
    }
}
