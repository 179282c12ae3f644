/*
 * An abstract base for login screens. It creates the QQ and WeChat LoginHandler helpers in
 * onCreate and exposes them through loginHandler. It passes activity results to both helpers,
 * releases them on destroy, and sends outcomes to the ResultReceiver stored in the launching
 * intent. Subclasses start logins through loginHandler and report results through
 * handleLoginResult.
 */
package com.tencent.qqmini.minigame.opensdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.qqmini.minigame.opensdk.qq.QQLoginHelper;
import com.tencent.qqmini.minigame.opensdk.wx.WXLoginHelper;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

import app.login.LoginHandler;

public abstract class OpenSdkLoginActivity extends Activity {

    /**
     * Intent extra key under which the launcher stores the ResultReceiver; it is read each time a
     * result is delivered.
     */
    public static final String INTENT_KEY_LOGIN_RECEIVER = "intent_key_login_receiver";
    private static final String TAG = "OpenSdkLoginActivity";

    public interface IOpenSdkLoginHandler {
        boolean handleQQLogin();

        boolean handleWXLogin();
    }

    private LoginHandler qqLoginHelper = null;
    private LoginHandler wxLoginHelper = null;

    /**
     * Each method returns false when its helper is missing or the login did not start. In that
     * case it has already sent a null result, so callers need not.
     */
    public final IOpenSdkLoginHandler loginHandler = new IOpenSdkLoginHandler() {
        @Override
        public boolean handleQQLogin() {
            boolean result = false;
            if (qqLoginHelper != null) {
                result = qqLoginHelper.login(OpenSdkLoginActivity.this);
            }
            if (!result) {
                handleLoginResult(null);
            }
            return result;
        }

        @Override
        public boolean handleWXLogin() {
            boolean result = false;
            if (wxLoginHelper != null) {
                result = wxLoginHelper.login(OpenSdkLoginActivity.this);
            }
            if (!result) {
                handleLoginResult(null);
            }
            return result;
        }
    };

    /**
     * Null info means cancel or failure. getIntent is dereferenced without a null check.
     */
    public void handleLoginResult(@Nullable OpenSdkLoginInfo info) {
        Intent intent = getIntent();
        ResultReceiver rr = intent.getParcelableExtra(INTENT_KEY_LOGIN_RECEIVER);
        OpenSdkLoginManager.callReceiver(rr, info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both helpers receive every result, with no filtering on requestCode here.
        if (qqLoginHelper != null) {
            qqLoginHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (wxLoginHelper != null) {
            wxLoginHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        handleLoginResult(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The portrait lock is set before super.onCreate and skipped on API level 26 only.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(bundle);
        // The helpers exist only after this point; a loginHandler call made earlier finds them
        // null and reports failure.
        qqLoginHelper = new QQLoginHelper();
        wxLoginHelper = new WXLoginHelper();
    }

    @Override
    public void onDestroy() {
        if (qqLoginHelper != null) {
            // The helpers are released with this activity, before super.onDestroy.
            qqLoginHelper.onDestroy(this);
        }
        if (wxLoginHelper != null) {
            wxLoginHelper.onDestroy(this);
        }

        super.onDestroy();
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
