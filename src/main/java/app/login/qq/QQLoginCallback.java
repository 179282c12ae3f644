/*
 * Receives QQ SDK login callbacks for one Activity, reports the outcome through
 * QQLoginHelper.callbackResult and then finishes that Activity. A JSONObject result is posted to
 * the main handler, where handleLoginResult builds an OpenSdkLoginInfo with the given app id,
 * saves it and toasts success. Cancel, error, non-JSON results and JSON with missing fields report
 * null instead. The Activity is held only weakly, so once it is collected, toasts and finish calls
 * are skipped.
 */
package app.login.qq;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tencent.qqmini.minigame.opensdk.OpenSdkLoginManager;
import com.tencent.qqmini.minigame.opensdk.qq.QQLoginHelper;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import app.sdk.oauth.ChannelSdkOauthUtils;
import app.mainthread.MainHandler;

import org.json.JSONObject;

public class QQLoginCallback implements IUiListener {

    /**
     * Weak so a pending SDK callback does not keep the Activity alive; every use re-reads it and
     * may get null.
     */
    public final WeakReference<Activity> activityRef;

    public final String appId;

    public QQLoginCallback(Activity activity, String appId) {
        this.activityRef = new WeakReference<>(activity);
        this.appId = appId;
    }

    /**
     * Does nothing once the Activity has been collected.
     */
    public final void finishActivity() {
        final Activity activity = activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Converts the QQ login response, saves it and reports it to the caller.
     */
    public final void handleLoginResult(JSONObject obj) {
        final Activity activity = activityRef.get();
        if (activity != null) {
            OpenSdkLoginInfo info = null;
            // Any missing or mistyped field is reported as a failed login: nothing is saved and
            // null is passed to callbackResult.
            try {
                info = new OpenSdkLoginInfo();
                info.setAppId(appId);
                info.setLoginType(2);
                info.setPayOpenId(obj.getString("openid"));
                info.setPayOpenKey(obj.getString("pay_token"));
                info.setPayAccessToken(obj.getString("access_token"));
                info.setExpiresTime(obj.getLong("expires_time"));
            } catch (Exception e) {
                Log.e("QQLoginCallback", "qqJsonToOpenSdkLoginInfo: failed.", e);
                info = null;
                ChannelSdkOauthUtils.showToast(activity.getApplicationContext(), "QQ登录失败");
                QQLoginHelper.callbackResult(activity, null);
                finishActivity();
                return;
            }
            //保存账号信息
            OpenSdkLoginManager.saveLoginInfo(activity.getApplicationContext(), info);
            ChannelSdkOauthUtils.showToast(activity, "QQ登录成功");
            Log.i("QQLoginCallback", "onComplete: callReceiver");
            QQLoginHelper.callbackResult(activityRef.get(), info);
        }
        // Also reached when the Activity was already collected; then nothing is saved or reported
        // and this call does nothing.
        finishActivity();
    }

    @Override
    public void onCancel() {
        final Activity activity = activityRef.get();
        if (activity != null) {
            ChannelSdkOauthUtils.showToast(activity.getApplicationContext(), "QQ登录取消");
        }
        // Reports null even when the Activity is gone, so the helper may receive a null Activity
        // here.
        QQLoginHelper.callbackResult(activityRef.get(), null);
        finishActivity();
        Log.i("QQLoginCallback", "onCancel");
    }

    @Override
    public void onComplete(Object o) {
        Log.i("QQLoginCallback", "onComplete");
        if (o instanceof JSONObject) {
            final JSONObject obj = (JSONObject) o;
            // Deferred through MainHandler.mainHandler, so the parsing, toast and finish() run from
            // that posted task rather than in this callback.
            MainHandler.mainHandler.post(() -> handleLoginResult(obj));
        } else {
            // Non-JSONObject results, including null, count as failure; this path shows no toast
            // and runs synchronously instead of being posted.
            QQLoginHelper.callbackResult(activityRef.get(), null);
            finishActivity();
        }
    }

    @Override
    public void onError(UiError uiError) {
        final Activity activity = activityRef.get();
        if (activity != null) {
            ChannelSdkOauthUtils.showToast(activity.getApplicationContext(), "QQ登录失败");
        }
        QQLoginHelper.callbackResult(activityRef.get(), null);
        finishActivity();
        Log.i("QQLoginCallback", "onError:" + uiError);
    }

    @Override
    public void onWarning(int i) {
        // Only logs; the Activity stays open and no result is reported.
        Log.i("QQLoginCallback", "onWarning:" + i);
    }
}
