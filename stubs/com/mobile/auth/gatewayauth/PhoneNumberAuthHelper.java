// Stand-in for Aliyun's one-click (carrier number) login. There is no carrier gateway here: the
// environment check answers "not available", and a token or prefetch request fails with
// ResultCode.CODE_ERROR_ENV_CHECK_FAIL through the listener the code passed. No page is shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private TokenResultListener listener;
    private final Reporter reporter = new Reporter();

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    static String unavailable() {
        JSONObject o = new JSONObject();
        try {
            o.put("code", ResultCode.CODE_ERROR_ENV_CHECK_FAIL);
            o.put("msg", "one-click login not available");
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    public Reporter getReporter() { return reporter; }

    public void setAuthSDKInfo(String secretInfo) {}

    public boolean checkEnvAvailable() { return false; }

    /** The answer is the same as checkEnvAvailable(): not available (read by the caller there). */
    public void checkEnvAvailable(int type) {}

    public void expandAuthPageCheckedScope(boolean expand) {}

    public void setUIClickListener(AuthUIControlClickListener listener) {}

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", unavailable());
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed(unavailable());
        }
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {}

    public void removeAuthRegisterViewConfig() {}

    public void removeAuthRegisterXmlConfig() {}

    public void setAuthUIConfig(AuthUIConfig config) {}

    public void setProtocolChecked(boolean checked) {}

    public void hideLoginLoading() {}

    public void quitLoginPage() {}

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {}
    }
}
