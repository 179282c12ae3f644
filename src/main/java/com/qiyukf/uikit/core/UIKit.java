/*
 * Holds the application context, session helper and app key in static fields that the rest of the
 * UI kit reads. Until init and the setters run, each getter returns null.
 */
package com.qiyukf.uikit.core;

import android.content.Context;

import com.qiyukf.nimlib.NimCore;
import com.qiyukf.nimlib.sdk.uinfo.UserInfoProvider;
import com.qiyukf.uikit.session.SessionHelper;

public final class UIKit {

    private static Context context;

    private static SessionHelper sessionHelper;

    private static String appKey;

    public static Context getContext() {
        return context;
    }

    public static void init(final Context context, UserInfoProvider userInfoProvider) {
        // The application context is stored rather than the given one, while EmptyHolder receives
        // the original context argument.
        UIKit.context = context.getApplicationContext();
        NimCore.setUserInfoProvider(userInfoProvider);
        EmptyHolder.init(context);
    }

    public static void setSessionHelper(SessionHelper sessionHelper) {
        UIKit.sessionHelper = sessionHelper;
    }

    public static void setAppKey(String appKey) {
        UIKit.appKey = appKey;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static SessionHelper getSessionHelper() {
        return sessionHelper;
    }

}
