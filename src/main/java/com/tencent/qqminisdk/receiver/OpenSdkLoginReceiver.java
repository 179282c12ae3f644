package com.tencent.qqminisdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;

import org.json.JSONObject;

/**
 * Receives the outcome of a mini-game login started for an expired token
 * (QQMiniGameManager.ACTION_QQ_MINI_GAME_LOGIN, the login info JSON in "content", none when the
 * login failed) and answers the game's pending AsyncResult once.
 */
public class OpenSdkLoginReceiver extends BroadcastReceiver {
    /**
     * The game's callback waiting for a new login; set by MiniGameProxyImpl.handleTokenInvalid.
     */
    public static volatile AsyncResult asyncResult;

    @Override
    public void onReceive(Context context, Intent intent) {
        String content = intent.getStringExtra("content");
        JSONObject result = null;
        if (!TextUtils.isEmpty(content)) {
            try {
                result = new JSONObject(content);
            } catch (Exception e) {
                result = null;
            }
        }
        setResult(result);
    }

    /**
     * Success with the login info, or failure for null; the pending callback is answered once.
     */
    public void setResult(JSONObject loginInfo) {
        AsyncResult pending = asyncResult;
        asyncResult = null;
        if (pending != null) {
            pending.onReceiveResult(loginInfo != null, loginInfo);
        }
    }
}
