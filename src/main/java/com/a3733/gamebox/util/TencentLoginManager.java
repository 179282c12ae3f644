/*
 * Wraps QQ and WeChat sign-in and reports outcomes as integer codes posted on the RxBus as
 * QQMiniGameLoginResultEvent. init must run first: it sets initialized, builds the QQ instance and
 * its listener, then the WeChat API. The login methods post code 2 when these are missing. The
 * codes used here are 1 for QQ success, 2 for failure or not ready, 3 for cancel and 5 for a
 * missing client. WeChat login only sends an auth request and stores accreditType on
 * WXEntryActivity; no code is posted for a request that is sent.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qqminisdk.event.QQMiniGameLoginResultEvent;
import com.tencent.qqminisdk.manager.QQMiniGameManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ与微信登录管理类
 */
public class TencentLoginManager {
    public final String tag = TencentLoginManager.class.getSimpleName();

    /**
     * Declared volatile so the double-checked locking in getInstance never publishes a partly
     * built instance.
     */
    public static volatile TencentLoginManager instance;

    public static TencentLoginManager getInstance() {
        if (instance == null) {
            synchronized (TencentLoginManager.class) {
                if (instance == null)
                    instance = new TencentLoginManager();
            }
        }
        return instance;
    }

    /**
     * Posts on the calling thread right away. postLoginResult defers the same post through a
     * Handler.
     */
    public static void emitLoginResult(int result) {
        RxBus.getDefault().post(new QQMiniGameLoginResultEvent(result));
    }

    //wx
    public IWXAPI wxApi;                       //IWXAPI 是第三方app和微信通信的openApi接口
    public String userOpenId;
    public String userUnionId;
    public String userToken;

    //qq
    public Tencent tencent;

    public IUiListener loginListener;                 //QQ回调监听
    public String scope;
    public IUiListener authListener;
    public boolean initialized = false;

    /**
     * 启动企业微信客服
     *
     * @param activity Activity
     */
    public void openCustomerService(Activity activity) {
        IWXAPI api = wxApi;
        // When the installed client reports an API level below the fixed threshold, nothing
        // happens, not even a toast.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity, activity.getString(R.string.wechat_client_is_not_installed));
        } else if (api.getWXAppSupportAPI() >= 0x2800073A) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }

    public IUiListener getLoginListener() {
        return loginListener;
    }

    public final void initQq(final Activity activity) {
        try {
            tencent = Tencent.createInstance(ShareManager.getInstance().getQqAppId(), activity.getApplicationContext());
            Tencent.setIsPermissionGranted(true);
            scope = "all";
            loginListener = new IUiListener() {
                @Override
                public void onCancel() {
                    Log.e(tag, "onCancel");
                    postLoginResult(3);
                }

                @Override
                public void onComplete(final Object response) {
                    Log.e(tag, "onComplete");
                    // The response is treated as a JSONObject, and ret 0 means success. On success
                    // the raw JSON goes to QQMiniGameManager. A JSON error is only printed, and no
                    // code is posted.
                    JSONObject obj = (JSONObject) response;
                    try {
                        int ret = obj.getInt("ret");
                        if (ret == 0) {
                            QQMiniGameManager.get().upQQMiniGameOpenLoginInfo(activity, response.toString(), "");
                            postLoginResult(1);
                        } else
                            postLoginResult(2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    Log.e(tag, "onError=" + uiError.toString());
                    postLoginResult(2);
                }

                @Override
                public void onWarning(int i) {
                    // Warnings are only logged and post no result.
                    Log.e(tag, "onWarning=" + i);
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initWechat(Activity activity) {
        // Through init this always sees true. A direct call before init posts 2 and leaves wxApi
        // unset.
        if (initialized) {
            String appId = ShareManager.getInstance().getWxAppId();
            wxApi = WXAPIFactory.createWXAPI(activity, appId, false);
            wxApi.registerApp(appId);
        } else postLoginResult(2);
    }

    public void init(Activity activity) {
        if (!initialized) {
            // The flag is set before initQq and initWechat, so initWechat proceeds. Later init
            // calls do nothing, even if initQq failed.
            initialized = true;
            initQq(activity);
            initWechat(activity);
        }
    }

    // 手动登录
    public void loginQq(final Activity activity) {
        // The QQ instance is null when init has not run or when initQq threw.
        if (tencent == null) {
            postLoginResult(2);
            return;
        }
        if (!tencent.isQQInstalled(activity)) {
            postLoginResult(5);
            ToastUtils.show(activity, activity.getString(R.string.qq_client_is_not_installed));
            return;
        }
        // Login starts once initialized. An existing session is cleared first so a fresh login
        // runs and the listener receives its result.
        if (initialized) {
            // A valid session is logged out first so a fresh login runs and the listener receives
            // its result.
            if (tencent.isSessionValid()) tencent.logout(activity);
            tencent.login(activity, scope, loginListener);
        } else postLoginResult(2);
    }

    public void loginWechat(Activity activity) {
        sendWechatAuth(activity, 0);
    }

    public void sendWechatAuth(Activity activity, int accreditType) {
        if (wxApi == null) {
            postLoginResult(2);
            return;
        }
        if (!wxApi.isWXAppInstalled()) {
            postLoginResult(5);
            ToastUtils.show(activity, activity.getString(R.string.wechat_client_is_not_installed));
        } else {
            WXEntryActivity.accreditType = accreditType;
            SendAuth.Req req = new SendAuth.Req();
            // Requests the listed scopes with the fixed state "none".
            req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
            req.state = "none";
            wxApi.sendReq(req);
        }
    }

    public void postLoginResult(final int result) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread. The post runs after the current call returns.
        new Handler().post(() -> emitLoginResult(result));
    }
}
