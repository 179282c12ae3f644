/*
 * Holds one hot-search entry as eight strings mapped by Gson. It has no setters, so every value
 * stays as parsed, and a missing key leaves its field null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A game or ad of the hot search list.
 */
public class SearchHotGame implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("classid")
    private String classid;

    @SerializedName("title")
    private String title;

    /**
     * titlepic and img are two separate image strings, and nothing here chooses between them.
     */
    @SerializedName("titlepic")
    private String titlepic;

    @SerializedName("img")
    private String img;

    @SerializedName("tag")
    private String tag;

    /**
     * The fields and getters keep snake_case names such as getAd_type. The annotations, not these
     * names, drive parsing.
     */
    @SerializedName("ad_type")
    private String ad_type;

    @SerializedName("web_url")
    private String web_url;

    public String getId() {
        return id;
    }

    public String getClassid() {
        return classid;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getImg() {
        return img;
    }

    public String getTag() {
        return tag;
    }

    public String getAd_type() {
        return ad_type;
    }

    public String getWeb_url() {
        return web_url;
    }
}
