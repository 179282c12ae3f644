/*
 * Persists a user profile into a private SharedPreferences file as one JSON string, or deletes
 * that entry when given null. The Context from the constructor is the only state, and the request
 * error listeners clear the entry through saveUserInfo(null).
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.tencent.qqmini.sdk.launcher.log.QMLog;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.openapi.OpenSdkApi;
import app.userinfo.UserInfo2;

public final class LoginManager2 implements OpenSdkApi {

    private static final String TAG = "OpenSdkLoginManager";

    public final Context context;

    public LoginManager2(Context context) {
        this.context = context;
    }

    /**
     * Stores the user info as JSON, or removes the stored entry when it is null.
     */
    public void saveUserInfo(@Nullable UserInfo2 userInfo) {
        // The log relies on UserInfo2.toString, which prints only the nick name and avatar.
        QMLog.d(TAG, "queryAndSaveUserInfo userInfo:" + userInfo);
        SharedPreferences sp =
                context.getSharedPreferences("mini_game_sdk_open_sdk_external", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit;
        if (userInfo != null) {
            edit = sp.edit();
            JSONObject json = new JSONObject();
            try {
                json.put("user_info_key_nick_name", userInfo.nickName);
                json.put("user_info_key_avatar", userInfo.avatar);
                // loginInfo must be non-null here because only JSONException is caught, so a
                // NullPointerException would escape and nothing would be saved.
                json.put("user_info_key_login_info", userInfo.loginInfo.toLoginInfoJson());
            } catch (JSONException e) {
                QMLog.e("UserInfo", "toJsonString throw e:", e);
            }
            // Runs even after a caught JSONException, so a partly filled object may be stored, for
            // example one holding only the nick name key.
            edit.putString("key_open_sdk_user_info", json.toString());
        } else {
            edit = sp.edit().remove("key_open_sdk_user_info");
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        edit.apply();
    }
}
