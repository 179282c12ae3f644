/*
 * Singleton that sets up the mini-game SDK and its open login, then launches mini games for the
 * signed-in user of the box. startMiniApp checks that init ran and that a user is logged in, then
 * loads the game's login data from the server. It turns the returned QQ or WeChat JSON into an
 * OpenSdkLoginInfo, registers the account through setUserInfo, and calls launchMiniApp by link or
 * by id. The initialized flag gates both launching and setUserInfo, so init must run first, and
 * startedGame records a successful launch reported to the default result receiver.
 * upQQMiniGameOpenLoginInfo refreshes the login data later, passes it to the SDK, broadcasts it
 * and uploads it.
 */
package com.tencent.qqminisdk.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.bean.BeanQQMiniGameFCM;
import com.a3733.cwbgamebox.ui.home.NewAppManagerActivity;
import com.a3733.cwbgamebox.ui.home.OnlinePlaySynthesisActivity;
import com.a3733.cwbgamebox.ui.home.UpGameTabActivity;
import com.a3733.cwbgamebox.ui.home.UpIndexActivity;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.util.ShareManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qqmini.minigame.opensdk.OpenSdkLoginManager;
import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;
import com.tencent.qqmini.sdk.MiniSDK;
import com.tencent.qqmini.sdk.launcher.model.AccountInfo;
import com.tencent.qqmini.sdk.launcher.model.ExtParams;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.qqminisdk.activity.JumpActivity;

import org.json.JSONObject;

/**
 * QQ小游戏管理类
 */
public class QQMiniGameManager {

    public final String logTag = QQMiniGameManager.class.getSimpleName();

    /**
     * JSON keys read from the server's login strings by jsonToWxInfo and jsonToQQInfo.
     */
    public static final String AUTH_KEY_ACCESS_TOKEN = "access_token";
    public static final String AUTH_KEY_EXPIRES_IN = "expires_in";
    public static final String AUTH_KEY_OPEN_ID = "openid";

    /**
     * pay_token is read only by the QQ parser, while expires_time is read by both parsers.
     */
    public static final String AUTH_KEY_PAY_TOKEN = "pay_token";
    public static final String AUTH_KEY_EXPIRES_TIME = "expires_time";

    /**
     * Action of the broadcast sent by sendLoginResult, which carries the login info JSON in the
     * "content" extra.
     */
    public static final String ACTION_QQ_MINI_GAME_LOGIN = "com.a3733.gamebox.action_QQ_MINI_GAME_LOGIN";

    /**
     * Created lazily in get; volatile so the double-checked locking there publishes a fully
     * constructed instance.
     */
    public static volatile QQMiniGameManager manager;
    /**
     * Set once by init and never reset; startMiniApp and setUserInfo both refuse to work while it
     * is false.
     */
    public boolean initialized = false;
    /**
     * Set true only by launchMiniApp's default receiver on result code 0; it is cleared from
     * outside through setStartedGame.
     */
    public boolean startedGame = false;

    public static QQMiniGameManager get() {
        if (manager == null) {
            synchronized (QQMiniGameManager.class) {
                if (manager == null) {
                    manager = new QQMiniGameManager();
                }
            }
        }
        return manager;
    }

    /**
     * Only the first call does any work and later calls return at once. The SDK gets the
     * application context rather than the caller's, and open login is configured with OAuth off,
     * the non-debug environment and the QQ and WeChat app ids from ShareManager.
     */
    public void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        MiniSDK.init(context.getApplicationContext());

        OpenSdkLoginManager.init(new OpenSdkConfig.Builder()
                .setUseOauth(false)
                .setQqOpenAppId(ShareManager.getInstance().getQqAppId())
                .setWxOpenAppId(ShareManager.getInstance().getWxAppId())
                .setIsDebugEnv(false)
                .build());
    }

    /**
     * 启动小游戏
     *
     * @param appId  小游戏的编号
     * @param appUrl 小游戏的地址
     */
    public void startMiniApp(Activity activity, String appId, String appUrl, ResultReceiver receiver) {
        // Each early exit finishes the caller if it is a JumpActivity.
        if (!initialized) {
            ToastUtils.show(activity, "小游戏sdk未初始化");
            if (activity instanceof JumpActivity) {
                ((JumpActivity) activity).finish();
            }
            return;
        }

        // When no user is logged in, the login screen opens for a result and this launch is
        // dropped, so the caller has to start the game again after login.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            if (activity instanceof JumpActivity) {
                ((JumpActivity) activity).finish();
            }
            return;
        }

        // The game launches only from onOk; onNg shows the message and launches nothing.
        HttpApi.getInstance().loadQqGameFcm(activity, appId, appUrl, "1", new ResponseListener<BeanQQMiniGameFCM>() {
            @Override
            public void onOk(BeanQQMiniGameFCM data) {
                // info stays null if the response or its data is missing or if both strings are
                // empty, and setUserInfo is still called with that null.
                OpenSdkLoginInfo info = null;
                if (data != null && data.getData() != null) {
                    String wechatInfo = data.getData().getWechat_info();
                    String qqInfo = data.getData().getQq_info();
                    if (!TextUtils.isEmpty(wechatInfo)) {
                        info = jsonToWxInfo(activity, wechatInfo);
                    }

                    // QQ is parsed after WeChat, so when both strings are present the QQ result
                    // replaces the WeChat one, and a QQ string that fails to parse leaves info
                    // null.
                    if (!TextUtils.isEmpty(qqInfo)) {
                        info = jsonToQQInfo(activity, qqInfo);
                    }
                }

                setUserInfo(activity, info);
                // A non-empty link wins and the id is passed as empty, so launchMiniApp takes its
                // by-link branch.
                if (!TextUtils.isEmpty(appUrl)) {
                    launchMiniApp(activity, "", appUrl, receiver);
                } else {
                    launchMiniApp(activity, appId, "", receiver);
                }
                // Finishes every open JumpActivity, whichever activity made the call.
                ActivityUtils.finishActivity(JumpActivity.class);
            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(activity, msg);
                // Codes -30 and -31 keep a JumpActivity caller open after the toast, and every
                // other code finishes it.
                switch (code) {
                    case -30:
                    case -31:
                        break;
                    default:
                        if (activity instanceof JumpActivity) {
                            ((JumpActivity) activity).finish();
                        }
                        break;
                }
            }
        });

    }

    /**
     * Builds ExtParams from the stored custom info and a result receiver, then starts by link when
     * appUrl is non-empty and by id otherwise.
     */
    public final void launchMiniApp(Activity activity, String appId, String appUrl, ResultReceiver receiver) {
        ExtParams params = new ExtParams();
        params.setCustomInfo(SharedPreferMagic.getInstance().getQQMiniGameCustomInfo());

        // With no receiver from the caller, a default one on the main looper handles the result: a
        // non-zero code opens MainActivity unless the caller is already one of the
        // isQQMiniGamePage pages, and code 0 sets startedGame.
        if (receiver == null) {
            receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onReceiveResult(int resultCode, Bundle resultData) {
                    // resultCode为0表示启动成功，不为0表示启动失败
                    if (resultCode != 0) {
                        if (!isQQMiniGamePage(activity)) {
                            MainActivity.start(activity, null);
                        }
                    }

                    if (resultCode == 0) {
                        startedGame = true;
                    }
                }
            };
        }

        params.setResultReceiver(receiver);
        if (!TextUtils.isEmpty(appUrl)) {
            MiniSDK.startMiniAppByLink(activity, appUrl, params);
        } else {
            MiniSDK.startMiniAppById(activity, appId, params);
        }
    }

    /**
     * Both convenience entry points go through startMiniApp's login and server checks with a null
     * receiver, so launchMiniApp installs its default receiver.
     */
    public void startMiniAppById(Activity activity, String appId) {
        startMiniApp(activity, appId, "", null);
    }

    public void startMiniAppByLink(Activity activity, String appUrl) {
        startMiniApp(activity, "", appUrl, null);
    }

    /**
     * Pages that count as a home page after a failed launch; when the caller is one of them, no
     * MainActivity is opened on top of it.
     */
    public boolean isQQMiniGamePage(Activity activity) {
        return activity instanceof UpIndexActivity ||
                activity instanceof MainActivity ||
                activity instanceof SearchActivity ||
                activity instanceof UpGameTabActivity ||
                activity instanceof OnlinePlaySynthesisActivity ||
                activity instanceof NewAppManagerActivity;
    }

    /**
     * Builds the AccountInfo from the user id, the username and the bytes of the session token,
     * and sends it to the SDK together with the open login info, which may be null. The log value
     * is true when the user is missing and false when only init is missing.
     */
    public void setUserInfo(Activity activity, OpenSdkLoginInfo openSdkLoginInfo) {
        BeanUser beanUser = UserMagic.getInstance().getUser();
        if (!initialized || beanUser == null) {
            Log.e(logTag, "未初始化或未登录=" + (beanUser == null));
            return;
        }

        AccountInfo accountInfo = new AccountInfo(beanUser.getUserId(), beanUser.getUsername(), UserMagic.getInstance().getToken().getBytes());
        MiniSDK.setLoginInfo(activity, accountInfo, openSdkLoginInfo);
    }

    /**
     * Login type 1 marks a WeChat login, and the app id comes from ShareManager. Each field is set
     * only when its key is present, and access_token fills both the pay open key and the pay
     * access token. Empty input or malformed JSON returns null.
     */
    public OpenSdkLoginInfo jsonToWxInfo(Activity activity, String loginJson) {
        if (TextUtils.isEmpty(loginJson)) {
            return null;
        }
        try {
            OpenSdkLoginInfo info = new OpenSdkLoginInfo();
            JSONObject jsonObject = new JSONObject(loginJson);
            info.setAppId(ShareManager.getInstance().getWxAppId());
            // 设置登录平台 微信 | QQ
            info.setLoginType(1);
            // 设置 token 过期时间
            if (jsonObject.has(AUTH_KEY_EXPIRES_TIME)) {
                info.setExpiresTime(jsonObject.optLong(AUTH_KEY_EXPIRES_TIME));
            }

            // 设置 token
            if (jsonObject.has(AUTH_KEY_ACCESS_TOKEN)) {
                String token = jsonObject.optString(AUTH_KEY_ACCESS_TOKEN);
                info.setPayOpenKey(token);
                info.setPayAccessToken(token);
            }

            // 设置 微信 openid
            if (jsonObject.has(AUTH_KEY_OPEN_ID)) {
                info.setPayOpenId(jsonObject.optString(AUTH_KEY_OPEN_ID));
            }

            return info;
        } catch (Exception e) {
            Log.e(logTag, "fromJson:Wechat failed.", e);
        }

        return null;
    }

    /**
     * QQ counterpart of jsonToWxInfo, using login type 2 and the QQ app id. Here the pay open key
     * comes from pay_token, not from access_token. Empty input or malformed JSON returns null.
     */
    public OpenSdkLoginInfo jsonToQQInfo(Activity activity, String loginJson) {
        if (TextUtils.isEmpty(loginJson)) {
            return null;
        }
        try {
            OpenSdkLoginInfo info = new OpenSdkLoginInfo();
            JSONObject jsonObject = new JSONObject(loginJson);
            info.setAppId(ShareManager.getInstance().getQqAppId());
            // 设置登录平台 微信 | QQ
            info.setLoginType(2);
            // 设置 token 过期时间
            if (jsonObject.has(AUTH_KEY_EXPIRES_TIME)) {
                info.setExpiresTime(jsonObject.optLong(AUTH_KEY_EXPIRES_TIME));
            }

            // 设置 token
            if (jsonObject.has(AUTH_KEY_ACCESS_TOKEN)) {
                String token = jsonObject.optString(AUTH_KEY_ACCESS_TOKEN);
                info.setPayAccessToken(token);
            }

            // 设置 qq openid
            if (jsonObject.has(AUTH_KEY_OPEN_ID)) {
                info.setPayOpenId(jsonObject.optString(AUTH_KEY_OPEN_ID));
            }

            // 设置 pay_token
            if (jsonObject.has(AUTH_KEY_PAY_TOKEN)) {
                info.setPayOpenKey(jsonObject.optString(AUTH_KEY_PAY_TOKEN));
            }

            return info;
        } catch (Exception e) {
            Log.e(logTag, "fromJson:QQ failed.", e);
        }

        return null;
    }

    /**
     * 刷新QQ授权登录信息
     */
    public void upQQMiniGameOpenLoginInfo(Activity activity, String qqInfo, String wxInfo) {

        // WeChat is tried first, and QQ only when the WeChat string is empty or fails to parse; if
        // both strings are valid, the WeChat login is used.
        OpenSdkLoginInfo sdkLoginInfo = jsonToWxInfo(activity, wxInfo);
        if (sdkLoginInfo == null) {
            sdkLoginInfo = jsonToQQInfo(activity, qqInfo);
        }

        // The SDK and the broadcast are updated only when one parse succeeded, but the upload
        // below runs in every case with both raw strings.
        if (sdkLoginInfo != null) {
            setUserInfo(activity, sdkLoginInfo);
            sendLoginResult(activity, sdkLoginInfo);
        }

        // 上报给服务器
        HttpApi.getInstance().uploadQQMiniGameLoginInfo(activity, qqInfo, wxInfo);


    }

    /**
     * The broadcast is limited to one fixed package, and a null loginInfo puts a null "content"
     * extra.
     */
    public void sendLoginResult(Activity mActivity, OpenSdkLoginInfo loginInfo) {
        Intent intent = new Intent(ACTION_QQ_MINI_GAME_LOGIN);
        intent.setPackage("com.zhekouo.yyx");
        intent.putExtra("content", loginInfo == null ? null : loginInfo.toLoginInfoJson().toString());
        mActivity.sendBroadcast(intent);
    }

    public boolean isStartedGame() {
        return startedGame;
    }

    public void setStartedGame(boolean startedGame) {
        this.startedGame = startedGame;
    }
}
