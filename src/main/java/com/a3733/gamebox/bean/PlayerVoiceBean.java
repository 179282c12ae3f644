/*
 * Holds three text values, two icon references and a description, with plain accessors; unset
 * values are null and nothing is checked or transformed.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class PlayerVoiceBean implements Serializable {

    private String bg_icon;
    private String btn_icon;
    private String desc;

    public String getBg_icon() {
        return bg_icon;
    }

    public String getBtn_icon() {
        return btn_icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setBg_icon(String bg_icon) {
        this.bg_icon = bg_icon;
    }

    public void setBtn_icon(String btn_icon) {
        this.btn_icon = btn_icon;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
