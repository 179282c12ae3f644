/*
 * Turns the SDK's token-invalid callback into an app-level login request. For error code 1 or 2
 * with app info present, it posts a QQMiniGameLoginEvent on RxBus from the main thread and stores
 * the SDK's AsyncResult in OpenSdkLoginReceiver's static field.
 */
package com.tencent.qqminisdk.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.magic.RxBus;

import com.tencent.qqmini.minigame.opensdk.proxy.MimiGameOpenSdkInfoProxyImpl;
import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqminisdk.event.QQMiniGameLoginEvent;
import com.tencent.qqminisdk.receiver.OpenSdkLoginReceiver;

public class MiniGameProxyImpl extends MimiGameOpenSdkInfoProxyImpl {
    public final String logTag = MiniGameProxyImpl.class.getSimpleName();

    @Override
    public boolean handleTokenInvalid(Context context, @Nullable MiniAppInfo appInfo, int errorCode, @Nullable AsyncResult result) {
        // Any other code, or null app info, returns false and posts nothing.
        if (appInfo != null && (errorCode == 1 || errorCode == 2)) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchLoginEvent(errorCode, appInfo, result));
            return true;
        }
        return false;
    }

    /**
     * The event carries an empty string as its third argument, and the result is stored right
     * after the post, in the same main-thread run.
     */
    public static void dispatchLoginEvent(int errorCode, MiniAppInfo appInfo, AsyncResult result) {
        // 发送登录事件
        RxBus.getDefault().post(new QQMiniGameLoginEvent(errorCode, appInfo.appId, ""));
        OpenSdkLoginReceiver.asyncResult = result;
    }

    @Override
    public boolean needCheckAntiAddictionToken() {
        return false;
    }
}
