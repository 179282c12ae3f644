/*
 * Holds six strings, qq, qqUrl, qqQun, btQun, vipQun and gmQun, filled by Gson from the matching
 * JSON keys or by BeanConfigKefuDao from six text columns; any of them may be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigKefu {
    @SerializedName("qq")
    private String qq;
    @SerializedName("qq_url")
    private String qqUrl;
    @SerializedName("qq_qun")
    private String qqQun;
    @SerializedName("bt_qun")
    private String btQun;
    @SerializedName("vip_qun")
    private String vipQun;
    @SerializedName("gm_qun")
    private String gmQun;

    /**
     * Leaves every field null; Gson can build through it, and the DAO's refill form of readEntity
     * then sets each value.
     */
    public BeanConfigKefu() {
    }

    /**
     * Parameter order matches the DAO's column order, QQ first and GM_QUN last, so swapping two
     * here would swap the values read back.
     */
    public BeanConfigKefu(String qq, String qqUrl, String qqQun, String btQun, String vipQun, String gmQun) {
        this.qq = qq;
        this.qqUrl = qqUrl;
        this.qqQun = qqQun;
        this.btQun = btQun;
        this.vipQun = vipQun;
        this.gmQun = gmQun;
    }

    public String getBtQun() {
        return btQun;
    }

    public String getGmQun() {
        return gmQun;
    }

    public String getQq() {
        return qq;
    }

    public String getQqQun() {
        return qqQun;
    }

    public String getQqUrl() {
        return qqUrl;
    }

    public String getVipQun() {
        return vipQun;
    }

    public void setBtQun(String btQun) {
        this.btQun = btQun;
    }

    public void setGmQun(String gmQun) {
        this.gmQun = gmQun;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public void setQqUrl(String qqUrl) {
        this.qqUrl = qqUrl;
    }

    public void setVipQun(String vipQun) {
        this.vipQun = vipQun;
    }
}
