/*
 * Helpers for channel OAuth login. sendRequest builds an endpoint from a base address chosen by
 * the debug flag in OpenSdkConfig plus a ChannelSdkRequest's path. It posts that request's JSON
 * body on a network task and hands the parsed JSON object, or false and null, to an AsyncResult.
 * isQQInstalled and isWXInstalled ask the matching open SDK first and fall back to a
 * PackageManager lookup when that throws. bindLastLogin fills a "last login" row from a UserInfo2,
 * and showToast shows a short toast from any thread.
 */
package app.sdk.oauth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qqmini.minigame.opensdk.R;
import com.tencent.qqmini.minigame.opensdk.account.MiniOpenSDKDataProvider;
import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;
import com.tencent.qqmini.minigame.opensdk.qq.QQOpenSdkHelper;
import com.tencent.qqmini.minigame.opensdk.wx.WXOpenSDKHelper;
import com.tencent.qqmini.minigame.widget.RoundedImageView;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.AppLoaderFactory;
import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.core.proxy.RequestProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.utils.ViewUtils;
import com.tencent.tauth.Tencent;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.userinfo.UserInfo2;

import app.mainthread.MainHandler;

import org.json.JSONObject;

public class ChannelSdkOauthUtils {

    private static final String TAG = "ChannelSdkOauthUtils";

    private static final String REQ_URL = "https://api.qqminigame.qq.com";

    private static final String REQ_URL_TEST = "https://api.qqminigame.qq.com/test";

    public static void sendRequest(ChannelSdkRequest request, @Nullable AsyncResult callback) {
        OpenSdkConfig config = MiniOpenSDKDataProvider.getOpenSdkConfig(AppLoaderFactory.g().getContext());
        // A missing config counts as a release build, so the request goes to REQ_URL.
        boolean isLogServer = config != null ? config.isDebugVersion : false;

        StringBuilder url = new StringBuilder();
        // For example, a debug config with a RefreshTokenRequest yields REQ_URL_TEST followed by
        // /channel_sdk_oauth/refresh_token. Paths are appended as they are, so each must start
        // with a slash.
        if (isLogServer) {
            url.append(REQ_URL_TEST);
        } else {
            url.append(REQ_URL);
        }
        url.append(request.getRequestPath());

        // The HTTP call runs as a ThreadManager network task, so sendRequest returns before any
        // response and results arrive only through the callback.
        ThreadManager.runNetTask(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                // The body is the request's JSON string encoded as UTF-8, posted with a JSON
                // content type and a timeout argument of 60.
                ProxyManager.get(RequestProxy.class).request(url.toString(), request.getRequestJsonString().getBytes(StandardCharsets.UTF_8), headers,
                        "POST", 60, new RequestProxy.RequestListener() {
                            @Override
                            public void onRequestSucceed(int i, byte[] bytes, Map<String, List<String>> map) {
                                try {
                                    String result = new String(bytes);
                                    // Full response bodies are logged only when MiniAppProxy
                                    // reports a debug version.
                                    if (ProxyManager.get(MiniAppProxy.class).isDebugVersion()) {
                                        QMLog.i(TAG, "onRequestSucceed result:" + result);
                                    }

                                    // A reply that is not a JSON object throws here and lands in
                                    // the catch, which reports false with a null result.
                                    JSONObject resultObj = new JSONObject(result);

                                    if (callback != null) {
                                        callback.onReceiveResult(true, resultObj);
                                    }
                                } catch (Throwable t) {
                                    QMLog.e(TAG, "onRequestSucceed map res throw t:", t);

                                    if (callback != null) {
                                        callback.onReceiveResult(false, null);
                                    }
                                }
                            }

                            @Override
                            public void onRequestFailed(int i, String s) {
                                // Transport failures reach the callback as false and null; the
                                // code and message are only logged.
                                QMLog.e(TAG, "onRequestFailed code:" + i + ", errorMsg:" + s);

                                if (callback != null) {
                                    callback.onReceiveResult(false, null);
                                }
                            }

                            // Response headers are not used.
                            @Override
                            public void onRequestHeadersReceived(int i, Map<String, List<String>> map) {

                            }
                        });
            }
        });
    }

    /**
     * Check whether QQ is installed.
     */
    public static boolean isQQInstalled(Context context) {
        // The SDK check comes first. A null SDK instance gives false with no fallback, while an
        // exception switches to asking PackageManager for the QQ package directly.
        try {
            Tencent tencent = QQOpenSdkHelper.getQQApi(context);
            if (tencent != null) {
                return tencent.isQQInstalled(context);
            } else {
                return false;
            }
        } catch (Throwable t) {
            QMLog.e("PackageUtils", "tencent.isQQInstalled throw t", t);

            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo("com.tencent.mobileqq", PackageManager.GET_ACTIVITIES);
                return pi != null;
            } catch (PackageManager.NameNotFoundException e) {
                QMLog.e("PackageUtils", "getPackageInfo com.tencent.mobileqq throw e", e);
                return false;
            }
        }
    }

    /**
     * Check whether WeChat is installed.
     */
    public static boolean isWXInstalled(Context context) {
        // Same two-step check as isQQInstalled, using the WeChat SDK instance first and then the
        // WeChat package name.
        try {
            IWXAPI api = WXOpenSDKHelper.getWXAPI(context);
            if (api != null) {
                return api.isWXAppInstalled();
            } else {
                return false;
            }
        } catch (Throwable t) {
            QMLog.e("PackageUtils", "iwxapi.isWXAppInstalled throw t", t);

            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
                return pi != null;
            } catch (PackageManager.NameNotFoundException e) {
                QMLog.e("PackageUtils", "getPackageInfo com.tencent.mm throw e", e);
                return false;
            }
        }
    }

    /**
     * Fills the last-login row and returns true only when a view, a user with loginInfo, and a
     * login type of 1 or 2 are all present. Otherwise it returns false and leaves the view
     * untouched.
     */
    public static boolean bindLastLogin(Context context, @Nullable View itemView, UserInfo2 user) {
        if (itemView == null) {
            return false;
        }
        if (user == null || user.loginInfo == null) {
            return false;
        }

        // 2: QQ登录, 1: 微信登录
        int loginType = user.loginInfo.getLoginType();
        if (loginType != 2 && loginType != 1) {
            return false;
        }

        // itemView must contain the last_user_avatar, last_user_nick and last_login_type views;
        // findViewById returns null otherwise and the calls below would throw.
        RoundedImageView accountAvatar = itemView.findViewById(R.id.last_user_avatar);
        // A 19dp radius is half of the 38dp size requested below, so the avatar is drawn as a
        // circle.
        accountAvatar.setRadius(ViewUtils.dpToPx(19));
        MiniAppProxy miniAppProxy = ProxyManager.get(MiniAppProxy.class);
        accountAvatar.setImageDrawable(miniAppProxy.getDrawable(context, user.avatar,
                ViewUtils.dpToPx(38), ViewUtils.dpToPx(38),
                null));

        TextView accountName = itemView.findViewById(R.id.last_user_nick);
        accountName.setText(user.nickName);

        ImageView accountTypeImg = itemView.findViewById(R.id.last_login_type);
        // Type 2 selects the QQ badge. Only 1 and 2 pass the check above, so every other case here
        // is 1 and gets the WeChat badge.
        accountTypeImg.setImageResource(loginType == 2 ? R.drawable.mini_sdk_ic_login_qq_type : R.drawable.mini_sdk_ic_login_wx_type);

        return true;
    }

    public static void showToast(final Context context, final String text) {
        // Toasts are shown directly on the main thread; from any other thread the same call is
        // posted to MainHandler so it runs on the main looper.
        if (android.os.Looper.getMainLooper() == Looper.myLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            Runnable runnable = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            MainHandler.mainHandler.post(runnable);
        }
    }


}
