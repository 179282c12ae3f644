package com.a3733.gamebox.util.share.login;

import android.content.Context;

import java.util.HashMap;

/**
 * Sign-in with a share platform (QQ, WeChat, ...). The platforms' SDK is not part of this build,
 * so login reports to the listener that the sign-in is not available.
 */
public class LoginApi {

    public String platform;
    public OnLoginListener loginListener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void login(Context context) {
        if (loginListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("platform", platform);
            loginListener.onLoginFailed("登录不可用", map);
        }
    }
}
