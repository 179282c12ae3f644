// Stand-in for the QQ mini-game SDK entry. There is no mini-game engine here: a start
// answers "failed" (result code 1) to the ResultReceiver of its ExtParams, and the caller goes on.
package com.tencent.qqmini.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.tencent.qqmini.sdk.launcher.AppLoaderFactory;
import com.tencent.qqmini.sdk.launcher.model.AccountInfo;
import com.tencent.qqmini.sdk.launcher.model.ExtParams;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.qqmini.sdk.manager.LoginManager;

public class MiniSDK {
    public static final int RESULT_NOT_AVAILABLE = 1;
    private static volatile AccountInfo accountInfo;

    public static void init(Context context) {
        AppLoaderFactory.g().init(context);
    }

    public static void setLoginInfo(Context context, AccountInfo account, OpenSdkLoginInfo loginInfo) {
        accountInfo = account;
        LoginManager.getInstance().setOpenSdkLoginInfo(loginInfo);
    }

    public static AccountInfo getAccountInfo() { return accountInfo; }

    private static void notAvailable(ExtParams params) {
        ResultReceiver r = params == null ? null : params.getResultReceiver();
        if (r != null) {
            Bundle b = new Bundle();
            b.putString("errMsg", "mini-game engine not available");
            r.send(RESULT_NOT_AVAILABLE, b);
        }
    }

    public static void startMiniAppById(Activity activity, String appId, ExtParams params) {
        notAvailable(params);
    }

    public static void startMiniAppByLink(Activity activity, String link, ExtParams params) {
        notAvailable(params);
    }

    public static void stopMiniApp(Context context, MiniAppInfo appInfo, boolean killProcess) {}
}
