/*
 * Gives every error callback of the QQ request listener one shared behaviour and leaves the
 * remaining listener methods to subclasses. Each handler reads the val$mdO6784Ooo field by casting
 * this to QQOpenSdkHelper$mdO6784Ooo, so any other subclass would throw ClassCastException. The
 * field's value must be a LoginManager2 or null. All seven handlers ignore their exception
 * argument.
 */
package app.login.qq;

import com.tencent.open.utils.HttpUtils;
import com.tencent.qqmini.minigame.opensdk.qq.QQOpenSdkHelper$mdO6784Ooo;
import com.tencent.tauth.IRequestListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import app.login.LoginManager2;
import app.sdk.openapi.OpenSdkApi;

/**
 * Any failed request clears the saved user info of the helper's login manager.
 */
public abstract class QQRequestErrorListener implements IRequestListener {

    @Override
    public void onHttpStatusException(HttpUtils.HttpStatusException e) {
        OpenSdkApi openSDKAPI = ((QQOpenSdkHelper$mdO6784Ooo) this).val$mdO6784Ooo;
        // With no API attached the error is dropped silently; otherwise the null branch of
        // saveUserInfo removes the stored user info.
        if (openSDKAPI != null) {
            ((LoginManager2) openSDKAPI).saveUserInfo(null);
        }
    }

    @Override
    public void onIOException(IOException e) {
        // Connection or read failures also clear the entry, so a transient network problem removes
        // the stored profile.
        OpenSdkApi openSDKAPI = ((QQOpenSdkHelper$mdO6784Ooo) this).val$mdO6784Ooo;
        if (openSDKAPI != null) {
            ((LoginManager2) openSDKAPI).saveUserInfo(null);
        }
    }

    @Override
    public void onJSONException(JSONException e) {
        // A response that fails to parse as JSON is treated the same as a transport failure.
        OpenSdkApi openSDKAPI = ((QQOpenSdkHelper$mdO6784Ooo) this).val$mdO6784Ooo;
        if (openSDKAPI != null) {
            ((LoginManager2) openSDKAPI).saveUserInfo(null);
        }
    }

    @Override
    public void onMalformedURLException(MalformedURLException e) {
        OpenSdkApi openSDKAPI = ((QQOpenSdkHelper$mdO6784Ooo) this).val$mdO6784Ooo;
        if (openSDKAPI != null) {
            ((LoginManager2) openSDKAPI).saveUserInfo(null);
        }
    }

    @Override
    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
        OpenSdkApi openSDKAPI = ((QQOpenSdkHelper$mdO6784Ooo) this).val$mdO6784Ooo;
        // Having no network at all still removes the stored profile, like every other error here.
        if (openSDKAPI != null) {
            ((LoginManager2) openSDKAPI).saveUserInfo(null);
        }
    }

    @Override
    public void onSocketTimeoutException(SocketTimeoutException e) {
        OpenSdkApi openSDKAPI = ((QQOpenSdkHelper$mdO6784Ooo) this).val$mdO6784Ooo;
        if (openSDKAPI != null) {
            ((LoginManager2) openSDKAPI).saveUserInfo(null);
        }
    }

    @Override
    public void onUnknowException(Exception e) {
        // Catch-all for errors outside the specific types above; it clears the entry just like
        // them.
        OpenSdkApi openSDKAPI = ((QQOpenSdkHelper$mdO6784Ooo) this).val$mdO6784Ooo;
        if (openSDKAPI != null) {
            ((LoginManager2) openSDKAPI).saveUserInfo(null);
        }
    }
}
