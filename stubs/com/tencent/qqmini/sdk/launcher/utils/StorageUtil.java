// Stand-in for the QQ mini-game SDK: the SDK's preferences (on the SDK's context).
package com.tencent.qqmini.sdk.launcher.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qqmini.sdk.launcher.AppLoaderFactory;

public class StorageUtil {
    public static SharedPreferences getPreference() {
        Context c = AppLoaderFactory.g().getContext();
        return c == null ? null : c.getSharedPreferences("qqmini_sdk", Context.MODE_PRIVATE);
    }
}
