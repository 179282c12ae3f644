package com.brireren.aizuhao.utils;

import android.annotation.TargetApi;
import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class SystemStateTool {

    @TargetApi(21)
    public static void setTransparentStatusBar(Activity activity) {
    }

    public static void setDarkStatusBar(Activity activity,boolean flag){
        ImmersionBar.with(activity)
                .statusBarDarkFont(flag,0.2f)
                .init();
    }
}
