/*
 * Starts a WeChat login through the WeChat open SDK and carries the result back to the app by a
 * package-local broadcast. login checks the stored open SDK config, registers a WXLoginReceiver on
 * the activity for the action mini_game_wx_login_action, then sends a SendAuth request whose state
 * is kept in loginState. callbackLoginResult broadcasts that same action, with or without a login
 * info extra, and onDestroy unregisters the receiver. onActivityResult is deliberately empty.
 */
package com.tencent.qqmini.minigame.opensdk.wx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qqmini.minigame.opensdk.account.MiniOpenSDKDataProvider;
import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

import app.login.LoginHandler;
import app.minigame.opensdk.login.impl.wx.WXLoginReceiver;
import app.sdk.oauth.ChannelSdkOauthUtils;

public class WXLoginHelper implements LoginHandler {
    public BroadcastReceiver loginReceiver = null;

    /**
     * Holds the state string of the latest login request. It is static, so it is shared across
     * instances, and each login call overwrites it.
     */
    public static String loginState;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // wx 微信登录不需要在这里处理
    }

    @Override
    public void onDestroy(Activity activity) {
        if (loginReceiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered with this activity.
                // The error is only logged, and the field is still cleared.
                activity.unregisterReceiver(loginReceiver);
            } catch (Throwable t) {
                Log.w("WXLoginHelper", "unregisterReceiver t:", t);
            }
            loginReceiver = null;
        }
    }

    public static void callbackLoginResult(Context context, @Nullable OpenSdkLoginInfo loginInfo) {
        Intent intent = new Intent();
        intent.setAction("mini_game_wx_login_action");
        // setPackage limits delivery to this app. A null loginInfo still sends the broadcast, just
        // without the login info extra.
        intent.setPackage(context.getPackageName());
        if (loginInfo != null) {
            intent.putExtra("intent_key_wx_login_info", loginInfo);
        }
        context.sendBroadcast(intent);
    }

    @Override
    public boolean login(Activity activity) {
        final OpenSdkConfig openSdkConfig = MiniOpenSDKDataProvider.getOpenSdkConfig(activity);
        if (openSdkConfig == null || (!openSdkConfig.isUseOauth() && !openSdkConfig.isWxOauth())) {
            if (ProxyManager.get(MiniAppProxy.class).isDebugVersion()) {
                ChannelSdkOauthUtils.showToast(activity, "互联登录未初始化，请调用init初始化");
            }
            QMLog.e("WXLoginHelper", "互联登录未初始化，请调用init初始化");
            return false;
        }

        final IWXAPI api = WXOpenSDKHelper.getWXAPI(activity);
        if (api == null) {
            QMLog.e("WXLoginHelper", "get tencent is null!");
            return false;
        }

        // 注册登录监听广播
        loginReceiver = new WXLoginReceiver(activity);
        IntentFilter loginFilter = new IntentFilter("mini_game_wx_login_action");
        // The receiver is registered before the request goes out, so no result broadcast can
        // arrive before anyone is listening. On API 33 and later, RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering this action to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(loginReceiver, loginFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(loginReceiver, loginFilter);
        }

        // 拉取登录页面
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // nanoTime makes each request's state differ from earlier ones: the fixed prefix followed
        // by the current nanosecond counter.
        loginState = "qqminigame_sdk_" + System.nanoTime();
        req.state = loginState;
        boolean wxLoginHandle = api.sendReq(req);
        QMLog.i("WXLoginHelper", "login wxLoginHandle:" + wxLoginHandle);

        // If WeChat does not accept the request, the failure is broadcast at once through the
        // receiver just registered. login still returns true because the result has already been
        // delivered.
        if (!wxLoginHandle) {
            callbackLoginResult(activity, null);
        }
        return true;
    }
}
