/*
 * Starts a QQ account login through the Tencent QQ SDK and reports the outcome to a ResultReceiver
 * carried in the launching activity's intent and to the startup notifier. login checks the stored
 * open SDK config, gets the Tencent instance, then creates a QQLoginCallback and keeps it in
 * loginListener. onActivityResult hands each returned activity result to the SDK along with that
 * callback, and onDestroy drops the callback. callbackResult is the shared reporting path; this
 * class calls it when the SDK rejects the login request outright.
 */
package com.tencent.qqmini.minigame.opensdk.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.ResultReceiver;

import com.tencent.qqmini.minigame.opensdk.OpenSdkLoginManager;
import com.tencent.qqmini.minigame.opensdk.account.MiniOpenSDKDataProvider;
import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.qqmini.sdk.utils.MiniGameStartupNotify;
import com.tencent.tauth.Tencent;

import app.login.LoginHandler;
import app.login.qq.QQLoginCallback;
import app.sdk.oauth.ChannelSdkOauthUtils;

public class QQLoginHelper implements LoginHandler {
    public QQLoginCallback loginListener = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (loginListener != null) {
            loginListener = null;
        }
    }

    /**
     * A null loginInfo means failure: the receiver gets null and the failure notifier fires. With
     * a null activity no receiver is looked up, but the notifier still fires.
     */
    public static void callbackResult(Activity activity, OpenSdkLoginInfo loginInfo) {
        if (activity != null) {
            final Intent intent = activity.getIntent();
            ResultReceiver receiver = intent.getParcelableExtra("intent_key_login_receiver");
            OpenSdkLoginManager.callReceiver(receiver, loginInfo);
        }
        if (loginInfo == null) {
            MiniGameStartupNotify.onLoginFailed(2);
        } else {
            MiniGameStartupNotify.onLoginSuccess(2);
        }
    }

    @Override
    public boolean login(Activity activity) {
        final OpenSdkConfig openSdkConfig = MiniOpenSDKDataProvider.getOpenSdkConfig(activity);
        // Login goes ahead only when a config exists and either the general oauth flag or the
        // QQ-specific flag is set.
        if (openSdkConfig == null || (!openSdkConfig.isUseOauth() && !openSdkConfig.isQqOauth())) {
            if (ProxyManager.get(MiniAppProxy.class).isDebugVersion()) {
                ChannelSdkOauthUtils.showToast(activity, "互联登录未初始化，请调用init初始化");
            }
            QMLog.e("QQLoginHelper", "互联登录未初始化，请调用init初始化");
            return false;
        }

        final Tencent tencent = QQOpenSdkHelper.getQQApi(activity);
        if (tencent == null) {
            QMLog.e("QQLoginHelper", "get tencent is null!");
            return false;
        }
        // The callback is stored in loginListener inside the call itself, so it is in place before
        // any activity result arrives. A negative return reports failure at once, yet login still
        // returns true because the outcome has already been delivered.
        int ret = tencent.login(activity, "get_simple_userinfo", loginListener = new QQLoginCallback(activity, tencent.getAppId()));
        if (ret < 0) {
            callbackResult(activity, null);
        }
        return true;
    }
}
