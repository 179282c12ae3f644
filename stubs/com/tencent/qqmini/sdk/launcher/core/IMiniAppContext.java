// Stand-in for the QQ mini-game SDK: the running mini app as the SDK hands it to hooks.
package com.tencent.qqmini.sdk.launcher.core;

import android.app.Activity;
import android.content.Context;

import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;

public interface IMiniAppContext {
    MiniAppInfo getMiniAppInfo();

    Activity getAttachedActivity();

    Context getContext();

    Object performAction(Object action);
}
