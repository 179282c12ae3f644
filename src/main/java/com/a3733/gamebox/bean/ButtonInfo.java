/*
 * Holds a button's label and type string, read from "btn_name" and "type".
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ButtonInfo implements Serializable {
    @SerializedName("btn_name")
    private String btnName;
    /**
     * A free-form string; this class does not check which values are allowed.
     */
    @SerializedName("type")
    private String type;

    public String getBtnName() {
        return btnName;
    }

    public String getType() {
        return type;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
