/*
 * Holds one platform entry, a device_from code with its display name and icon key, as Gson decodes
 * it from elements of BeanPickUp's platforms list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanPlatform implements Serializable {
    /**
     * A fixed UID keeps earlier serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 3536227279729515738L;
    /**
     * device_from : 1
     * name : 安卓
     * icon : android
     */

    @SerializedName("device_from")
    private int deviceFrom;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
