package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The background of a pay level badge; android is a comma-separated list of colours.
 */
public class PayLevelBgBean implements Serializable {

    @SerializedName("android")
    private String android;

    public String getAndroid() {
        return android;
    }
}
