package com.a3733.cwbgamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "info" object: type, version and download URL.
 */
public class BeanSimulatorInfo {

    @SerializedName("type")
    public int type;

    @SerializedName("version")
    public int version;

    @SerializedName("down_url")
    public String down_url;

    @Override
    public String toString() {
        return "BeanSimulatorInfo{" +
                "type=" + type +
                ", version=" + version +
                ", down_url='" + down_url + '\'' +
                '}';
    }
}
