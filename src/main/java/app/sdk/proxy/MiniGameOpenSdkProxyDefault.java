/*
 * Implements the mini-game open SDK proxy's WeChat login hooks against the channel OAuth backend.
 * wxAuth exchanges a login code through TransOauthCodeRequest, and wxRefreshToken refreshes with
 * the pay openid through RefreshTokenRequest. Both go through ChannelSdkOauthUtils.sendRequest and
 * turn its AsyncResult into IWXRequestListener success or failure calls, with -100090 as the
 * generic failure code.
 */
package app.sdk.proxy;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.qqmini.minigame.opensdk.proxy.IWXRequestListener;
import com.tencent.qqmini.minigame.opensdk.proxy.MiniGameOpenSdkProxy;
import com.tencent.qqmini.minigame.opensdk.wx.WXOpenSDKHelper$mdO6784Ooo;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.sdk.oauth.ChannelSdkOauthUtils;
import app.sdk.oauth.RefreshTokenRequest;
import app.sdk.oauth.TransOauthCodeRequest;

import org.json.JSONObject;

/**
 * 用于与服务器鉴权, 登录
 */
public class MiniGameOpenSdkProxyDefault implements MiniGameOpenSdkProxy {

    private static final String TAG = "MiniGameOpenSdkProxyDefault";

    @Override
    public void wxAuth(Context context, String code, @Nullable IWXRequestListener requestListener) {
        AsyncResult callBack = new AsyncResult() {

            @Override
            public void onReceiveResult(boolean isSuccess, JSONObject result) {
                // With a null listener the request is still sent but its outcome is dropped.
                if (requestListener != null) {
                    if (isSuccess && result != null) {
                        Bundle extra = new Bundle();
                        extra.putString("intent_key_wx_login_result", result.toString());
                        // The listener gets the server's JSON object exactly as parsed.
                        requestListener.onRequestSucceed(result);
                    } else {
                        // Any failure, including a transport error or a non-JSON reply, is
                        // reported as -100090 with no message.
                        requestListener.onRequestFailed(-100090, null);
                    }
                }
            }
        };

        ChannelSdkOauthUtils.sendRequest(new TransOauthCodeRequest(code), callBack);
    }

    @Override
    public void wxRefreshToken(Context context, @Nullable IWXRequestListener requestListener) {
        String openId = ProxyManager.get(MiniAppProxy.class).getPayOpenId();
        // A null or empty openid fails at once without any network call.
        if (TextUtils.isEmpty(openId)) {
            QMLog.e(TAG, "wxRefreshToken openId invalid " + openId);
            // Any listener implementation receives the failure on this path.
            if (requestListener != null) {
                requestListener.onRequestFailed(-100090, "wxRefreshToken openId invalid");
            }
            return;
        }

        AsyncResult callBack = new AsyncResult() {

            @Override
            public void onReceiveResult(boolean isSuccess, JSONObject result) {
                if (requestListener != null) {
                    if (isSuccess && result != null) {
                        requestListener.onRequestSucceed(result);
                    } else if (result != null) {
                        try {
                            // 返回给游戏
                            int errorCode = result.optInt("errcode", 0);
                            String errorMsg = result.optString("errmsg");

                            QMLog.d(TAG, "sendWXRequest errorCode:" + errorCode + ", errorMsg:" + errorMsg);

                            requestListener.onRequestFailed(errorCode, errorMsg);
                        } catch (Throwable e) {
                            QMLog.e(TAG, "sendWXRequest response get body string throw:", e);
                            requestListener.onRequestFailed(-100090, null);
                        }
                    } else {
                        // No body at all falls back to the generic -100090 code.
                        requestListener.onRequestFailed(-100090, null);
                    }
                }
            }
        };

        ChannelSdkOauthUtils.sendRequest(new RefreshTokenRequest(openId), callBack);
    }

}
