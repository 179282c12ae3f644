package app.minigame.opensdk.login.impl.wx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import com.tencent.qqmini.minigame.opensdk.OpenSdkLoginManager;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.qqmini.sdk.utils.MiniGameStartupNotify;

import java.lang.ref.WeakReference;

/**
 * Receives the WeChat login result that WXLoginHelper.callbackLoginResult broadcasts (the login in
 * "intent_key_wx_login_info", none when it failed or was cancelled): saves a login, answers the
 * login activity's caller and closes the activity, as the QQ login does.
 */
public class WXLoginReceiver extends BroadcastReceiver {
    public final WeakReference<Activity> activityRef;

    public WXLoginReceiver(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        OpenSdkLoginInfo info = intent.getParcelableExtra("intent_key_wx_login_info");
        Activity activity = activityRef.get();
        if (info != null) {
            OpenSdkLoginManager.saveLoginInfo(context.getApplicationContext(), info);
        }
        if (activity != null) {
            ResultReceiver receiver = activity.getIntent().getParcelableExtra("intent_key_login_receiver");
            OpenSdkLoginManager.callReceiver(receiver, info);
        }
        if (info == null) {
            MiniGameStartupNotify.onLoginFailed(1);
        } else {
            MiniGameStartupNotify.onLoginSuccess(1);
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
