/*
 * Callback for the outcome of a login, success or failure.
 */
package com.a3733.gamebox.util.share.login;

import java.util.HashMap;

public interface OnLoginListener {
    boolean onLoginSuccess(UserInfo info);
    boolean onLoginFailed(String errMsg, HashMap<String, Object> map);
}
