package com.a3733.gamebox.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.a3733.gamebox.magic.StatisticsMagic;
import com.blankj.utilcode.util.ActivityUtils;

public class BeanActionConverter {

    /**
     * Reports a tap on an element the server gave a click id, as a click event; what names the
     * tap in the log.
     */
    public static void click(String clickId, String what) {
        if (TextUtils.isEmpty(clickId)) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        Log.d("BeanActionConverter", what + " " + clickId);
        StatisticsMagic.getInstance().recordEvent(activity, clickId);
    }
}
