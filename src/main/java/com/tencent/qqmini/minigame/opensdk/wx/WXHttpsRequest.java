/*
 * Calls the WeChat OAuth HTTPS endpoints to exchange an authorization code for tokens, refresh the
 * access token and fetch user info. Each public method fills placeholders in a fixed URL and
 * passes it to sendRequest, which issues a GET on a background handler thread through RequestProxy
 * and turns the body into a JSONObject or a failure. wxAuth saves the returned refresh_token in
 * SharedPreferences, and wxRefreshToken reads it back from the same file and key, so wxAuth must
 * have succeeded first. wxAuth and getUserInfo report every failure with code -100090, while
 * wxRefreshToken passes the code from sendRequest through.
 */
package com.tencent.qqmini.minigame.opensdk.wx;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tencent.qqmini.minigame.opensdk.proxy.IWXRequestListener;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.RequestProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import java.util.List;
import java.util.Map;

import app.sdk.oauth.ChannelSdkOauthUtils;

import org.json.JSONObject;

public class WXHttpsRequest {

    public static void getUserInfo(final String accessToken, final String openId, @Nullable final IWXRequestListener requestListener) {
        // String.replace substitutes every occurrence of each placeholder. A null token or openId
        // makes replace throw NullPointerException before any request is sent.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=${ACCESS_TOKEN}&openid=${OPENID}"
                .replace("${ACCESS_TOKEN}", accessToken)
                .replace("${OPENID}", openId);

        // 发送用户信息请求
        sendRequest(url, new IWXRequestListener() {
            @Override
            public void onRequestFailed(int code, String msg) {
                if (requestListener != null) {
                    // A WeChat errcode coming from sendRequest is folded into -100090 here, and
                    // the original code survives only in the message text.
                    requestListener.onRequestFailed(-100090, "request call on failure code: " + code + ", errorMsg:" + msg);
                }
            }

            @Override
            public void onRequestSucceed(@Nullable JSONObject response) {
                if (requestListener != null) {
                    requestListener.onRequestSucceed(response);
                }
            }
        });
    }

    // 请求 access_token 接口，并保存返回的 refresh_token
    public static void wxAuth(final Context context, final String appId, final String code, final String appSecret, @Nullable final IWXRequestListener requestListener) {
        // An empty or null code fails synchronously on the caller's thread, and no request is
        // made.
        if (TextUtils.isEmpty(code)) {
            if (requestListener != null) {
                requestListener.onRequestFailed(-100090, "code is empty");
            }
            return;
        }

        // 获取 access_token，请求的 url
        final String URL_AUTH = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=${APP_ID}&secret=${SECRET_KEY}&code=${CODE}&grant_type=authorization_code";
        String url = URL_AUTH.replace("${APP_ID}", appId)
                .replace("${SECRET_KEY}", appSecret)
                .replace("${CODE}", code);

        // 发送 auth 认证请求
        sendRequest(url, new IWXRequestListener() {
            @Override
            public void onRequestFailed(int code, String msg) {
                Log.d("WXHttpsRequest", "handleAuth failed code:" + code + ", errorMsg:" + msg);
                if (requestListener != null) {
                    requestListener.onRequestFailed(-100090, "handleAuth failed code:" + code + ", errorMsg:" + msg);
                }
            }

            @Override
            public void onRequestSucceed(@Nullable JSONObject response) {
                // Saves refresh_token under the key that wxRefreshToken reads. A response without
                // that field stores an empty string, which later makes wxRefreshToken fail without
                // sending a request. apply updates the in-memory value at once and writes to disk
                // in the background.
                if (response != null) {
                    context.getSharedPreferences("mini_game_sdk_demo", Context.MODE_PRIVATE)
                            .edit()
                            .putString("key_open_sdk_wx_refresh_token", response.optString("refresh_token", ""))
                            .apply();
                }
                if (requestListener != null) {
                    requestListener.onRequestSucceed(response);
                }
            }
        });
    }

    // 用保存的 refresh_token 刷新 access_token
    public static void wxRefreshToken(final Context context, final String appId, @Nullable final IWXRequestListener requestListener) {
        // 刷新 access_token，请求的 url
        final String URL_AUTH = "https://api.weixin.qq.com/sns/oauth2/refresh_token?" +
                "appid=${APP_ID}&grant_type=refresh_token&refresh_token=${REFRESH_TOKEN}";
        String refreshToken = context.getSharedPreferences("mini_game_sdk_demo", Context.MODE_PRIVATE)
                .getString("key_open_sdk_wx_refresh_token", "");
        // With no saved token, the user sees a toast and the listener gets a failure; no request
        // is sent.
        if (TextUtils.isEmpty(refreshToken)) {
            ChannelSdkOauthUtils.showToast(context, "请先进行微信授权登录");
            if (requestListener != null) {
                requestListener.onRequestFailed(-100090, "请先进行微信授权登录");
            }
            return;
        }
        String url = URL_AUTH.replace("${APP_ID}", appId).replace("${REFRESH_TOKEN}", refreshToken);

        // 发送刷新请求
        sendRequest(url, new IWXRequestListener() {
            @Override
            public void onRequestFailed(int code, String msg) {
                if (requestListener != null) {
                    // Unlike the other two methods, this one passes the code from sendRequest
                    // through unchanged, so a WeChat errcode reaches the caller as is.
                    requestListener.onRequestFailed(code, msg);
                }
            }

            @Override
            public void onRequestSucceed(@Nullable JSONObject response) {
                Bundle rst = new Bundle();
                if (response != null) {
                    rst.putString("intent_key_wx_login_result", response.toString());
                }

                if (requestListener != null) {
                    requestListener.onRequestSucceed(response);
                }
            }
        });
    }

    // 在子线程发送 GET 请求，并把结果解析为 JSON
    public static void sendRequest(final String url, @Nullable final IWXRequestListener requestListener) {
        // Posting to the sub-thread handler keeps the network call off the caller's thread, so
        // this method returns before any listener method runs.
        ThreadManager.getSubThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                ProxyManager.get(RequestProxy.class).request(url, null, null, "GET", 60, new RequestProxy.RequestListener() {
                    @Override
                    public void onRequestHeadersReceived(int code, Map<String, List<String>> headers) {
                    }

                    @Override
                    public void onRequestSucceed(int code, byte[] response, Map<String, List<String>> headers) {
                        // errcode defaults to 0 when the field is absent, so a normal token or
                        // user-info body counts as success.
                        int errorCode = 0;
                        String errorMsg = null;
                        JSONObject resultJson = null;
                        try {
                            // new String decodes with the platform default charset. A null body
                            // throws inside the try and leaves resultJson null.
                            String responseStr = new String(response);
                            QMLog.d("WXHttpsRequest", "sendWXRequest response length:" + responseStr.length());
                            resultJson = new JSONObject(responseStr);
                            errorCode = resultJson.optInt("errcode", 0);
                            errorMsg = resultJson.optString("errmsg");
                            QMLog.d("WXHttpsRequest", "sendWXRequest errorCode:" + errorCode + ", errorMsg:" + errorMsg);
                        } catch (Throwable e) {
                            // A parse failure is only logged here; the null check on resultJson
                            // below turns it into a -100090 failure.
                            QMLog.e("WXHttpsRequest", "sendWXRequest response get body string throw:", e);
                        }
                        if (resultJson == null) {
                            if (requestListener != null) {
                                requestListener.onRequestFailed(-100090, "wx response result format json is null");
                            }
                            return;
                        }

                        // Failure needs both a non-zero errcode and a non-empty errmsg. For
                        // example, {"errcode":5,"errmsg":"x"} gives onRequestFailed(5, "x"), but
                        // {"errcode":5} gets an empty errmsg from optString, falls through and is
                        // reported as success.
                        if (errorCode != 0 && !TextUtils.isEmpty(errorMsg)) {
                            if (requestListener != null) {
                                requestListener.onRequestFailed(errorCode, errorMsg);
                            }
                            return;
                        }

                        if (requestListener != null) {
                            requestListener.onRequestSucceed(resultJson);
                        }
                    }

                    @Override
                    public void onRequestFailed(int code, String msg) {
                        Log.d("WXHttpsRequest", "sendWXRequest failed code:" + code + ", errorMsg:" + msg);
                        if (requestListener != null) {
                            // Transport failures are reported as -100090, and the proxy's own code
                            // and message are kept only in the text.
                            requestListener.onRequestFailed(-100090, "request call on failure code: " + code + ", errorMsg:" + msg);
                        }
                    }
                });
            }
        });
    }


}
