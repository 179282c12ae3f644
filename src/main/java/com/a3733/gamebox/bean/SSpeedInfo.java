/*
 * Holds a speed on/off value and its configuration text, which SandBoxGameConfig parses into JSON.
 */
package com.a3733.gamebox.bean;

import android.os.Parcel;

import java.io.Serializable;

public class SSpeedInfo implements Serializable {

    public int speed_enabled;
    public String text; // 加速配置的json文本

    /**
     * Reads an int and then a string, so the Parcel must have been written in that same order or
     * the values shift.
     */
    public SSpeedInfo(Parcel in) {
        speed_enabled = in.readInt();
        text = in.readString();
    }


    @Override
    public String toString() {
        return "SSpeedInfo{" +
                "speed_enabled=" + speed_enabled +
                ", text='" + text + '\'' +
                '}';
    }

}
