/*
 * Runs a one-tap phone-number login through the gateway auth SDK's PhoneNumberAuthHelper, held in
 * a lazily created singleton. initAuthSdk must run first: it creates the helper and installs the
 * token listener, and until then authHelper stays null and login reports a fall-back at once.
 * login stores the caller's ILoginResult, shows a progress dialog, rebuilds the auth page and asks
 * for a token. The SDK answers through the listener from createTokenListener, which turns the
 * result code into onLoginFinished and, on success, loginWithToken. The shared loginCallback and
 * useLongTimeout fields carry state between these calls.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.lahm.library.EasyProtectorLib;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class OneKeyLoginController {

    public static final String TAG = "OneKeyLoginController";

    /**
     * Reports back from the caller's token exchange; the success flag is ignored here, since both
     * outcomes hide the progress dialog and close the auth page.
     */
    public interface ILoginApiListener {
        void onApiResult(boolean success);
    }

    /**
     * onLoginFinished(true) means the one-tap path could not be used and the caller should switch
     * to another login way; false means the one-tap flow took the result. loginWithToken follows
     * only a success code, and the caller must call its listener so the auth page gets closed.
     */
    public interface ILoginResult {
        void onLoginFinished(boolean bSwitchToOther);

        void loginWithToken(String token, ILoginApiListener listener);
    }

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    public static volatile OneKeyLoginController instance;

    public static OneKeyLoginController getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginController.class) {
                if (instance == null) {
                    instance = new OneKeyLoginController();
                }
            }
        }
        return instance;
    }

    /**
     * Null until initAuthSdk succeeds, and stays null on an emulator or with no configured key;
     * login, preloadLoginToken and configAuthUi check for that, while requestLoginToken relies on
     * login's check.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Set by login or setLoginCallback and read by the SDK callbacks; it may be null, so each use
     * is guarded.
     */
    public ILoginResult loginCallback;
    /**
     * Becomes true once a token response contains CODE_UNSUPPORTED; nothing in this class sets it
     * back, so later requests wait 5000 ms instead of 1000 ms.
     */
    public boolean useLongTimeout = false;

    /**
     * Warms up the auth page through accelerateLoginPage. Passing true clears the stored callback
     * first, so no later SDK result reaches the previous caller. Both outcomes only log and hide
     * the progress dialog.
     */
    public void preloadLoginToken(boolean resetCallback) {
        if (resetCallback) {
            loginCallback = null;
        }
        if (authHelper == null) return;
        int timeout = 1000;
        if (useLongTimeout) {
            timeout = 5000;
        }
        authHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenFailed(String vendor, String ret) {
                Logger.debugWithTag(TAG, "预取号失败: vendor -> " + vendor + ", ret -> " + ret);
                // Posted to the main looper so the dialog is dismissed on the UI thread whatever
                // thread the SDK calls back on.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onTokenSuccess(String vendor) {
                Logger.debugWithTag(TAG, "预取号成功: vendor -> " + vendor);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                    }
                });
            }
        });
    }

    public final void configAuthUi(Activity activity) {
        if (authHelper == null) return;
        // Earlier registrations are removed first; otherwise each login call would add another
        // copy of the custom link view.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

        // The custom link is centered horizontally with a 320 dp top margin, below the number,
        // slogan and button offsets set further down.
        TextView tv = (TextView) View.inflate(activity, R.layout.one_key_other_way_login, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.setMargins(0, DisplayUtils.dpToPx(320), 0, 0);
        tv.setLayoutParams(lp);
        /**
         * 自定义控件
         */
        authHelper.addAuthRegistViewConfig("login_other_way", new AuthRegisterViewConfig.Builder()
                .setView(tv)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        hideProgressDialog();
                        // Taps within 500 ms of the last one are dropped, so one tap cannot close
                        // the page and report the switch twice.
                        if (FastClickUtils.isFastClickWithin(500)) {
                            return;
                        }
                        authHelper.quitLoginPage();
                        if (loginCallback != null) {
                            loginCallback.onLoginFinished(true);
                        }
                    }
                })
                .build());


        // Portrait following the sensor by default; on API 26 exactly it uses BEHIND, which takes
        // the orientation of the activity underneath.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        @ColorInt int statusBarColor = activity.getResources().getColor(R.color.colorPrimary);
        @ColorInt int navColor = activity.getResources().getColor(R.color.white);
        @ColorInt int navTextColor = activity.getResources().getColor(R.color.black);
        @ColorInt int checkBoxTextColor = activity.getResources().getColor(R.color.trade_grey666);
        @ColorInt int protocolTextColor = activity.getResources().getColor(R.color.trade_grey999);
        @ColorInt int protocolColor = activity.getResources().getColor(R.color.privacy_blue);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // The phone number sits at offset 160, the slogan at 210 and the login button at 270.
        // Privacy text uses checkBoxTextColor for plain words and colorPrimary for the agreement
        // links. The checkbox starts unchecked, and a 700002 event with isChecked false makes the
        // click listener from initAuthSdk open the agreement dialog.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarColor(navColor) //状态栏颜色
                .setLightColor(true)
                .setWebViewStatusBarColor(navColor) // WebView授权页面的状态栏颜色
                .setNavColor(navColor)
                .setNavText(activity.getString(R.string.one_click_login_with_local_number))
                .setNavTextColor(navTextColor)
                .setNavTextSize(18)
                .setNavReturnImgPath("icon_left")
                .setNavReturnImgWidth(DisplayUtils.dpToPx(10))
                .setNavReturnImgHeight(DisplayUtils.dpToPx(10))
                .setWebNavColor(navColor)
                .setWebNavTextColor(navTextColor)
                .setWebNavTextSize(18)
                .setWebNavReturnImgPath("icon_left")
                .setLogoHidden(true)
                .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                .setNumberColor(navTextColor)
                .setNumberSize(32)
                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setNumFieldOffsetY(160)
                .setSloganTextSize(12)
                .setSloganTextColor(activity.getResources().getColor(R.color.text_333))
                .setSloganOffsetY(210)
                .setSloganText("未注册手机号通过验证将自动注册")
                .setLogBtnText(activity.getString(R.string.one_click_login_with_local_number))
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(activity.getResources().getColor(R.color.white))
                .setLogBtnBackgroundPath("one_key_login_btn_bg")
                .setLogBtnOffsetY(270)
                .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setSwitchAccHidden(true)
                .setAppPrivacyOne(activity.getString(R.string.user_agreement_2), ApiUrl.App.agreementUrl())
                .setAppPrivacyTwo(activity.getString(R.string.privacy_policy_2), ApiUrl.App.privacyUrl())
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(checkBoxTextColor, statusBarColor)
                .setCheckBoxHeight(14)
                .setCheckBoxWidth(14)
                .setCheckedImgPath("ic_login_checked")
                .setUncheckedImgPath("ic_login_check_normal")
                .setPrivacyOffsetY_B(DisplayUtils.dpToPx(15))
                .setPrivacyState(false)
                .setPrivacyMargin(DisplayUtils.dpToPx(10))
                .setCheckboxHidden(false)
                .setLogBtnToastHidden(true)
                .setPrivacyBefore(activity.getString(R.string.login_means_consent))
                .setPrivacyEnd(activity.getString(R.string.authorization_to_obtain_local_number))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                .setPageBackgroundPath(null)
                .setScreenOrientation(orientation)
                .create());
    }

    /**
     * Called from many success, failure and click paths, sometimes more than once per attempt, so
     * any exception from dismissing is caught and only printed.
     */
    public final void hideProgressDialog() {
        try {
            ProgressDialogUtils.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result comes back asynchronously through the listener from createTokenListener, not as a
     * return value.
     */
    public final void requestLoginToken(Context context) {
        int timeout = 1000;
        if (useLongTimeout) {
            timeout = 5000;
        }
        authHelper.getLoginToken(context, timeout);
    }

    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    public static final String CODE_SUCCESS = "600000";//获取token成功
    /**
     * CODE_RETRY and CODE_UNSUPPORTED leave the auth page open and report nothing; CODE_SWITCH
     * counts as handled in onTokenFailed.
     */
    public static final String CODE_RETRY = "600001";
    public static final String CODE_UNSUPPORTED = "600024";
    public static final String CODE_SWITCH = "700000";

    /**
     * Does nothing when the emulator check reports an emulator or the configured key is empty,
     * leaving authHelper as it was. The same listener goes to getInstance and setAuthListener, so
     * token results reach createTokenListener's handler.
     */
    public void initAuthSdk(Activity activity) {
        if (EasyProtectorLib.checkIsRunningInEmulator(activity, null)) {
            return;
        }
        String aLiRzmy = ConfigsMagic.getInstance().getALiRzmy();
        if (!TextUtils.isEmpty(aLiRzmy)) {
            Logger.debugWithTag(TAG, "aLiRzmy -> " + aLiRzmy);
            // 初始化SDK，传入参数活动页面的上下文
            TokenResultListener tokenResultListener = createTokenListener();
            authHelper = PhoneNumberAuthHelper.getInstance(activity, tokenResultListener);
            authHelper.setAuthListener(tokenResultListener);
            // 关闭SDK日志
            authHelper.getReporter().setLoggerEnable(false);
            // 设置认证SDK的密钥信息
            authHelper.setAuthSDKInfo(aLiRzmy);
            // 检查认证环境
            authHelper.checkEnvAvailable(MODE_SECONDARY);
            authHelper.expandAuthPageCheckedScope(true);
            // Example: code 700002 with payload {"isChecked":false} opens the agreement dialog; a
            // null or empty payload gives null and no dialog; an unparsable payload becomes an
            // empty object, optBoolean then returns false, and the dialog opens too.
            authHelper.setUIClickListener(new AuthUIControlClickListener() {
                @Override
                public void onClick(String code, Context context, String obj) {
                    Logger.debugWithTag(TAG, "OnUIControlClick:code=" + code + ", jsonString=" + (obj == null ? "" : obj));
                    JSONObject json;
                    try {
                        json = !TextUtils.isEmpty(obj) ? new JSONObject(obj) : null;
                    } catch (Exception e) {
                        json = new JSONObject();
                    }

                    switch (code) {
                        case "700002":// 协议勾选框回调check状态
                            if (json != null && !json.optBoolean("isChecked")) {
                                promptAgreeProtocol(OneKeyLoginController.this, context);
                            }
                            break;
                    }
                }
            });
        }
    }

    public boolean isEnvUnavailable(Activity activity) {
        return authHelper == null || !authHelper.checkEnvAvailable();
    }

    /**
     * Builds the listener that decides each login outcome. Both callbacks parse the raw result
     * with fastjson into TokenRet; a parse failure leaves null, treated as a fall-back to another
     * login way.
     */
    public final TokenResultListener createTokenListener() {
        return new TokenResultListener() {
            @Override
            public void onTokenFailed(String ret) {
                Logger.debugWithTag(TAG, "onTokenFailed(): ret -> " + ret);
                // Run on the main thread because it dismisses the dialog, calls back into the UI
                // and closes the auth page.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        TokenRet tokenRet = null;
                        try {
                            tokenRet = JSON.parseObject(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // This early return skips hideLoginLoading and quitLoginPage, so the auth
                        // page is not closed on this path.
                        if (tokenRet == null) {
                            if (loginCallback != null) {
                                loginCallback.onLoginFinished(true);
                            }
                            return;
                        } else {
                            // Success or switch codes report false. Any other code reports true
                            // only when no user is logged in; a logged-in user gets false.
                            if (CODE_SUCCESS.equals(tokenRet.getCode())
                                    || CODE_SWITCH.equals(tokenRet.getCode())) {
                                if (loginCallback != null) {
                                    loginCallback.onLoginFinished(false);
                                }
                            } else {
                                if (loginCallback != null) {
                                    // 如果已经登录了，直接返回false
                                    boolean switchToOther = UserMagic.getInstance().isLoggedIn();
                                    loginCallback.onLoginFinished(!switchToOther);
                                }
                            }
                        }

                        authHelper.hideLoginLoading();
                        authHelper.quitLoginPage();
                    }
                });
            }

            @Override
            public void onTokenSuccess(String ret) {
                Logger.debugWithTag(TAG, "onTokenSuccess(): ret -> " + ret);
                if (ret != null) {
                    // Checked on the raw string before parsing and before posting, so the longer
                    // timeout applies to the next request even if parsing fails.
                    if (ret.contains(CODE_UNSUPPORTED)){// 将超时时长加大
                        setUseLongTimeout(OneKeyLoginController.this, true);
                    }
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        TokenRet tokenRet = null;
                        try {
                            tokenRet = JSON.parseObject(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (tokenRet == null) {
                            hideProgressDialog();
                            if (loginCallback != null) {
                                loginCallback.onLoginFinished(true);
                            }
                            return;
                        } else {
                            switch (tokenRet.getCode()) {
                                // The caller first learns no switch is needed, then exchanges the
                                // token; the dialog and auth page stay up until its
                                // ILoginApiListener fires, and the return skips the quitLoginPage
                                // below. Without a callback the dialog is hidden and the page
                                // closed.
                                case CODE_SUCCESS:
                                    String token = tokenRet.getToken();
                                    if (loginCallback != null) {
                                        loginCallback.onLoginFinished(false);
                                        loginCallback.loginWithToken(token, new ILoginApiListener() {
                                            @Override
                                            public void onApiResult(boolean success) {
                                                hideProgressDialog();
                                                authHelper.quitLoginPage();
                                            }
                                        });
                                        return;
                                    } else {
                                        hideProgressDialog();
                                    }
                                    break;
                                // These intermediate codes only hide the dialog; the early return
                                // keeps the auth page open and sends nothing to the callback.
                                case CODE_RETRY:
                                case CODE_UNSUPPORTED:
                                    hideProgressDialog();
                                    return;
                                default:
                                    hideProgressDialog();
                                    if (loginCallback != null) {
                                        loginCallback.onLoginFinished(true);
                                    }
                                    break;
                            }
                        }
                        authHelper.quitLoginPage();
                    }
                });
            }
        };
    }


    /**
     * Stores the callback before anything else so this attempt's SDK results reach it. With a
     * usable helper the steps run in order: show progress, configure the auth page, request the
     * token. Otherwise onLoginFinished(true) comes at once and no dialog is shown.
     */
    public void login(Activity activity, ILoginResult callback) {
        loginCallback = callback;
        if (authHelper != null) {
            if (!isEnvUnavailable(activity)) {
                ProgressDialogUtils.show(activity);
                configAuthUi(activity);
                requestLoginToken(activity);
            } else {
                if (loginCallback != null) {
                    loginCallback.onLoginFinished(true);
                }
            }
        } else {
            if (callback != null) {
                callback.onLoginFinished(true);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessors taking the instance; the anonymous listeners above use them to reach
     * authHelper, useLongTimeout and the dialog methods.
     */
    public static PhoneNumberAuthHelper getAuthHelper(OneKeyLoginController oneKeyLoginController) {
        return oneKeyLoginController.authHelper;
    }

    public static void setUseLongTimeout(OneKeyLoginController oneKeyLoginController, boolean useLong) {
        oneKeyLoginController.useLongTimeout = useLong;
    }

    public static void hideProgressFor(OneKeyLoginController oneKeyLoginController) {
        oneKeyLoginController.hideProgressDialog();
    }

    public static void promptAgreeProtocol(OneKeyLoginController oneKeyLoginController, Context context) {
        oneKeyLoginController.showPrivacyDialog(context);
    }

    /**
     * Replaces the callback without starting a login, so results of an attempt already under way
     * go to the new receiver.
     */
    public void setLoginCallback(ILoginResult callback) {
        this.loginCallback = callback;
    }

    /**
     * Repeated taps are dropped by isFastClick. When the SDK's LoginAuthActivity is on top, the
     * agreement text and link are read by reflection from its private fields mVendorProtocol and
     * mVendorClick; String.valueOf turns a null field into the text "null". Agreeing ticks the SDK
     * checkbox via setProtocolChecked(true); declining changes nothing.
     */
    public final void showPrivacyDialog(Context context) {
        if (FastClickUtils.isFastClick()) return;
        Context topActivity = ActivityUtils.getTopActivity();
        if (topActivity instanceof LoginAuthActivity) {
            try {
                LoginAuthActivity activity = (LoginAuthActivity) topActivity;
                Class<?> cl = Class.forName("com.mobile.auth.gatewayauth.LoginAuthActivity"); // 获取LoginAuthActivity的Class对象
                Field mVendorProtocolField = cl.getDeclaredField("mVendorProtocol");
                Field mVendorClickField = cl.getDeclaredField("mVendorClick");
                mVendorProtocolField.setAccessible(true);
                mVendorClickField.setAccessible(true);
                String mProtocol = String.valueOf(mVendorProtocolField.get(activity));
                String mVendorClick = String.valueOf(mVendorClickField.get(activity));
                Logger.debugWithTag(TAG, "LoginAuthActivity: mProtocol -> " + mProtocol
                        + " mVendorClick ->" + mVendorClick);
                mVendorProtocolField.setAccessible(false);
                mVendorClickField.setAccessible(false);
                UserPrivacyDialog privacyDialog = new UserPrivacyDialog(activity,
                        mProtocol,
                        mVendorClick);
                privacyDialog.setOnUserChoose(new UserPrivacyDialog.IUserChoose() {
                    @Override
                    public void onChoose(boolean agree) {
                        if (agree && getAuthHelper(OneKeyLoginController.this) != null) {
                            getAuthHelper(OneKeyLoginController.this).setProtocolChecked(true);
                        }
                    }
                });
                privacyDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(context, topActivity.getString(R.string.please_agree_to_the_terms_of_service));
            }
        } else {
            ToastUtils.show(context, context.getString(R.string.please_agree_to_the_terms_of_service));
        }
    }
}
