/*
 * A login picker screen that shows QQ, WeChat and a quick login for the last saved user, enabling
 * each according to the SDK config. The outcome goes back to the caller through the ResultReceiver
 * in the launching intent, by way of OpenSdkLoginManager.callReceiver: saved info for quick login,
 * and null for a cancel or a failure. Each stage reports an event to MiniGameStartupNotify. When
 * the screen is destroyed, it brings the task that launched it back to the front.
 */
package com.tencent.qqmini.minigame.opensdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qqmini.minigame.opensdk.account.MiniOpenSDKDataProvider;
import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.qqmini.sdk.utils.MiniGameStartupNotify;

import app.userinfo.UserInfo2;
import app.sdk.oauth.ChannelSdkOauthUtils;

public class MiniGameOpenSdkLoginActivity extends OpenSdkLoginActivity implements View.OnClickListener {

    public LinearLayout loadingContainer = null;
    public LinearLayout loginTypeContainer = null;
    /**
     * Stays -1 when the intent has no "key_origin_task_id" extra, and onDestroy then skips moving
     * a task to the front.
     */
    public int originTaskId = -1;
    /**
     * Read from saved storage in onCreate and may be null; the quick-login click reads it.
     */
    public UserInfo2 lastLoginInfo = null;

    /**
     * Sends a null result, which the receiver treats like a cancel; this is skipped only when
     * there is no intent.
     */
    public final void sendCancelResult() {
        Intent intent = getIntent();
        if (intent != null) {
            ResultReceiver rr = intent.getParcelableExtra(INTENT_KEY_LOGIN_RECEIVER);
            OpenSdkLoginManager.callReceiver(rr, null);
        }
    }

    @Override
    public void onBackPressed() {
        // The base class already sends a null result here, so this only adds the manual-cancel
        // event.
        super.onBackPressed();
        MiniGameStartupNotify.onLoginCancelManual();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        boolean result = false;
        // A tap on the outer container counts as a cancel and returns early, so the failure check
        // at the end never runs.
        if (v.getId() == R.id.login_container) {
            sendCancelResult();
            finish();
            MiniGameStartupNotify.onLoginCancelManual();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.qq_login) {
            // Switches to the loading view before the handler starts; on failure the handler has
            // already sent null to the receiver.
            if (loadingContainer != null) {
                loadingContainer.setVisibility(View.VISIBLE);
            }
            if (loginTypeContainer != null) {
                loginTypeContainer.setVisibility(View.GONE);
            }
            result = loginHandler.handleQQLogin();
            // These click codes match the saved login types used below: 1 is WeChat and 2 is QQ.
            MiniGameStartupNotify.onLoginClick(2);
        } else if (v.getId() == R.id.wx_login) {
            // Returns without touching the views, so the picker stays usable and the failure check
            // is skipped.
            if (!ChannelSdkOauthUtils.isWXInstalled(this)) {
                ChannelSdkOauthUtils.showToast(this, "未安装微信");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (loadingContainer != null) {
                loadingContainer.setVisibility(View.VISIBLE);
            }
            if (loginTypeContainer != null) {
                loginTypeContainer.setVisibility(View.GONE);
            }
            result = loginHandler.handleWXLogin();
            MiniGameStartupNotify.onLoginClick(1);
        } else if (v.getId() == R.id.last_login_user_container) {
            MiniGameStartupNotify.onLoginClick(4);
            if (lastLoginInfo != null) {
                OpenSdkLoginInfo info = lastLoginInfo.loginInfo;
                // A still-valid saved state is stored as the current login and delivered directly,
                // with no new OAuth round trip.
                if (info.isValidLoginState()) {
                    OpenSdkLoginManager.saveLoginInfo(this, info);
                    Intent intent = getIntent();
                    ResultReceiver rr = intent.getParcelableExtra(INTENT_KEY_LOGIN_RECEIVER);
                    OpenSdkLoginManager.callReceiver(rr, info);
                    MiniGameStartupNotify.onLoginSuccess(4);
                    finish();
                    result = true;
                } else {
                    // An invalid saved state restarts OAuth on the channel of its stored type. An
                    // unknown type only shows a toast, and result is set to true so the screen
                    // stays open.
                    int type = info.getLoginType();
                    if (type == 1) {
                        result = loginHandler.handleWXLogin();
                    } else if (type == 2) {
                        result = loginHandler.handleQQLogin();
                    } else {
                        ChannelSdkOauthUtils.showToast(this, "无法快捷登录，请使用其他登录方式");
                        result = true;
                    }
                }
            } else {
                ChannelSdkOauthUtils.showToast(this, "无法快捷登录，请使用其他登录方式");
                result = true;
            }
        }
        // A false result means the chosen handler could not start a login. The screen shows a
        // generic failure message and closes.
        if (!result) {
            ChannelSdkOauthUtils.showToast(getApplicationContext(), "登录失败");
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        QMLog.d("OpenSdkLoginActivity", "onCreate");
        setContentView(R.layout.mini_sdk_activity_oauth_login);
        findViewById(R.id.login_container).setOnClickListener(this);

        String tipsStr = null;
        // A missing intent or config stops setup before any view is wired, because everything
        // below reads both.
        boolean inputOk = true;
        OpenSdkConfig config = MiniOpenSDKDataProvider.getOpenSdkConfig(this);
        Intent intent = getIntent();
        if (intent == null) {
            tipsStr = "互联登录模块未初始化失败。";
            inputOk = false;
        } else if (config == null) {
            tipsStr = "互联登录模块未初始化，请稍后重试。";
            inputOk = false;
        }
        if (!inputOk) {
            ChannelSdkOauthUtils.showToast(this, tipsStr);
            sendCancelResult();
            finish();
            return;
        }

        originTaskId = intent.getIntExtra("key_origin_task_id", -1);

        loadingContainer = findViewById(R.id.loading_container);
        loginTypeContainer = findViewById(R.id.login_type_container);
        // Setting a listener, even a null one, makes the panel clickable, so taps on it are
        // consumed there.
        loginTypeContainer.setOnClickListener(null);
        boolean isQQLoginOk = false;
        LinearLayout qqLogin = findViewById(R.id.qq_login);
        View margin = findViewById(R.id.margin);
        if (qqLogin != null && config.isQqOauth()) {
            isQQLoginOk = true;
            qqLogin.setOnClickListener(this);
            qqLogin.setVisibility(View.VISIBLE);
        }
        boolean isWXLoginOk = false;
        LinearLayout wxLogin = findViewById(R.id.wx_login);
        if (wxLogin != null && config.isWxOauth()) {
            isWXLoginOk = true;
            wxLogin.setOnClickListener(this);
            wxLogin.setVisibility(View.VISIBLE);
        }
        // With neither channel enabled there is no way to log in, so the caller gets a cancel
        // result.
        if (!isQQLoginOk && !isWXLoginOk) {
            sendCancelResult();
            finish();
        }

        // The spacer is shown only when both buttons are.
        if (margin != null && config.isQqOauth() && config.isWxOauth()) {
            margin.setVisibility(View.VISIBLE);
        }

        LinearLayout lastLoginContainer = findViewById(R.id.last_login_container);
        lastLoginInfo = OpenSdkLoginManager.getUserInfoFromSp(this);
        // Quick login is considered only when bindLastLogin reports that it filled the last-login
        // area.
        boolean bindOk = ChannelSdkOauthUtils.bindLastLogin(this, lastLoginContainer, lastLoginInfo);
        if (bindOk) {
            RelativeLayout quickLoginContainer = findViewById(R.id.last_login_user_container);
            TextView quickLogin = findViewById(R.id.quick_login);
            boolean show = false;
            if (lastLoginInfo != null && lastLoginInfo.loginInfo != null) {
                OpenSdkLoginInfo info = lastLoginInfo.loginInfo;
                int loginType = info.getLoginType();
                boolean skip = false;
                // The saved entry is offered only if its type is 1 or 2, that channel is enabled,
                // and the state is valid. For example, a saved type 2 while QQ OAuth is off leaves
                // the area visible but not clickable.
                if (loginType == 1) {
                    if (!config.isWxOauth()) {
                        skip = true;
                    }
                } else if (loginType == 2) {
                    if (!config.isQqOauth()) {
                        skip = true;
                    }
                } else {
                    skip = true;
                }
                if (!skip && info.isValidLoginState()) {
                    show = true;
                }
            }
            if (show) {
                quickLoginContainer.setOnClickListener(this);
                quickLogin.setVisibility(View.VISIBLE);
            }
            lastLoginContainer.setVisibility(View.VISIBLE);
        }
        MiniGameStartupNotify.onOpenSdkLoginShow();
    }

    @Override
    public void onDestroy() {
        // A failure here is only logged, and destruction carries on.
        if (originTaskId != -1) {
            try {
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                am.moveTaskToFront(originTaskId, ActivityManager.MOVE_TASK_WITH_HOME);
            } catch (Exception e) {
                QMLog.w("OpenSdkLoginActivity", "Failed to moveTaskToFront", e);
            }
        }
        QMLog.d("OpenSdkLoginActivity", "onDestroy");
        // Runs before super.onDestroy, which releases the login helpers.
        MiniGameStartupNotify.onOpenSdkLoginHide();
        super.onDestroy();
    }
}
