/*
 * Holds a label's title, an int type and an is_ok flag; with no @SerializedName, Gson matches JSON
 * keys to these exact field names.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BeanGameLabel implements Serializable {
    private boolean is_ok;
    private String title;
    private int type;

    public boolean getIs_ok() {
        return is_ok;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setIs_ok(boolean is_ok) {
        this.is_ok = is_ok;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
