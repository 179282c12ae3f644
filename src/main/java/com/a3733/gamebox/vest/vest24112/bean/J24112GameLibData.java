/*
 * Response envelope for the game library, whose "data" key is a JSON array of Game24112Bean. A
 * missing key leaves it null.
 */
package com.a3733.gamebox.vest.vest24112.bean;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 游戏库数据
 */
public class J24112GameLibData extends JBeanBase {

    @SerializedName("data")
    public List<Game24112Bean> data;

    public List<Game24112Bean> getData() {
        return data;
    }

    public void setData(List<Game24112Bean> data) {
        this.data = data;
    }

}
