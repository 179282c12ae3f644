/*
 * Carries the device model name, taken from Build.MODEL when the object is created.
 */
package com.a3733.gamebox.bean;

import android.os.Build;

public class RBeanReportExtra {

    private String device = Build.MODEL; // 设备名称

    public String getDevice() {
        return device;
    }

}
