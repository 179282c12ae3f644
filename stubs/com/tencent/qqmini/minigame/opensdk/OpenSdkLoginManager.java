// Stand-in for the QQ mini-game SDK: keeps the open-login settings and the last login (in
// preferences) and hands a login result to the waiting receiver.
package com.tencent.qqmini.minigame.opensdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

import org.json.JSONObject;

import app.userinfo.UserInfo2;

public class OpenSdkLoginManager {
    public static final String KEY_LOGIN_INFO = "key_login_info";
    private static final String PREFS = "qqmini_open_sdk_login";
    private static volatile OpenSdkConfig config;

    public static void init(OpenSdkConfig c) { config = c; }

    public static OpenSdkConfig getConfig() { return config; }

    /** Result code 0 with the login in the bundle; 1 (failed or cancelled) when there is none. */
    public static void callReceiver(ResultReceiver receiver, OpenSdkLoginInfo info) {
        if (receiver == null) return;
        Bundle b = new Bundle();
        b.putParcelable(KEY_LOGIN_INFO, info);
        receiver.send(info != null ? 0 : 1, b);
    }

    public static void saveLoginInfo(Context context, OpenSdkLoginInfo info) {
        if (context == null || info == null) return;
        prefs(context).edit().putString(KEY_LOGIN_INFO, info.toLoginInfoJson().toString()).apply();
    }

    public static UserInfo2 getUserInfoFromSp(Context context) {
        if (context == null) return null;
        String json = prefs(context).getString(KEY_LOGIN_INFO, null);
        if (json == null) return null;
        try {
            UserInfo2 user = new UserInfo2();
            user.loginInfo = OpenSdkLoginInfo.fromLoginInfoJson(new JSONObject(json));
            return user;
        } catch (Exception e) {
            return null;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
