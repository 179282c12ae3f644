/*
 * Carries one hot game entry parsed by Gson: its id, title, cover image, rating, a rebate flag and
 * a download setting. All of them are read and written through plain accessors.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanNewsMessageHot implements Serializable {
    private static final long serialVersionUID = -6363057366036851217L;
    /**
     * app_id_i : 14776
     * title : 洪荒封神
     * rating : 5.0
     * enable_rebate : false
     * dl_config : 0
     */

    @SerializedName("app_id_i")
    private int appIdI;
    @SerializedName("title")
    private String title;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A number like 5.0
     * arrives as a Double and a quoted value as a String, so callers must check the type before
     * using it.
     */
    @SerializedName("rating")
    private Object rating;
    @SerializedName("titlepic")
    private String titlepic;
    /**
     * Read from a JSON true or false; its getter follows the boolean is-prefix form,
     * isEnableRebate.
     */
    @SerializedName("enable_rebate")
    private boolean enableRebate;
    @SerializedName("dl_config")
    private int dlConfig;

    public int getAppIdI() {
        return appIdI;
    }

    public int getDlConfig() {
        return dlConfig;
    }

    public Object getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public boolean isEnableRebate() {
        return enableRebate;
    }

    public void setAppIdI(int appIdI) {
        this.appIdI = appIdI;
    }

    public void setDlConfig(int dlConfig) {
        this.dlConfig = dlConfig;
    }

    public void setEnableRebate(boolean enableRebate) {
        this.enableRebate = enableRebate;
    }

    public void setRating(Object rating) {
        this.rating = rating;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }
}
