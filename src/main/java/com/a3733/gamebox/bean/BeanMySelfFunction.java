/*
 * Gson model of one entry of the user screen's functions: key and action ints, a title, a
 * description, an icon and a hint icon, a URL, a beta version code, a click id and a login flag.
 * The no-argument constructor serves Gson parsing. The action constructor and the setters let code
 * build or adjust entries locally.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One entry of the functions on the user screen: what it shows and the action or URL a tap opens.
 */
public class BeanMySelfFunction implements Serializable {

    @SerializedName("key")
    private int key;

    @SerializedName("action")
    private int action;

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("icon")
    private String icon;

    @SerializedName("hint_icon")
    private String hintIcon;

    @SerializedName("url")
    private String url;

    /**
     * Reads 0 when the reply omits it.
     */
    @SerializedName("beta_version_code")
    private int betaVersionCode;

    @SerializedName("click_id")
    private String click_id;

    /**
     * False when the reply omits it.
     */
    @SerializedName("is_need_login")
    private boolean is_need_login;

    public BeanMySelfFunction() {
    }

    /**
     * Builds an entry with only the action set; every other field stays null, 0 or false.
     */
    public BeanMySelfFunction(int action) {
        this.action = action;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getHintIcon() {
        return hintIcon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBetaVersionCode() {
        return betaVersionCode;
    }

    public void setBetaVersionCode(int betaVersionCode) {
        this.betaVersionCode = betaVersionCode;
    }

    public String getClick_id() {
        return click_id;
    }

    /**
     * Returns the login flag, named after the JSON key rather than in the usual isNeedLogin form.
     */
    public boolean is_need_login() {
        return is_need_login;
    }
}
