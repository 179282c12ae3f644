/*
 * Request for the refresh_token endpoint. The body pairs the current platform id with the openid
 * fixed at construction, and MiniGameOpenSdkProxyDefault.wxRefreshToken builds it from the pay
 * openid.
 */
package app.sdk.oauth;

import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RefreshTokenRequest extends ChannelSdkRequest {

    private static final String TAG = "RefreshTokenRequest";

    public final String openId;

    public RefreshTokenRequest(String openId) {
        this.openId = openId;
    }

    @Override
    public String getRequestPath() {
        return "/channel_sdk_oauth/refresh_token";
    }

    @Override
    public String getRequestJsonString() {
        JSONObject bodyObj = new JSONObject();
        try {
            String platformId = ProxyManager.get(MiniAppProxy.class).getPlatformId();
            bodyObj.put("platform_id", platformId);
            // JSONObject.put with a null value removes the key, so a null openId leaves a body
            // carrying only platform_id.
            bodyObj.put("openid", openId);
        } catch (JSONException e) {
            // The error is logged and whatever fields were already added are still sent.
            QMLog.e(TAG, "getRequestJsonString throw e:", e);
        }
        return bodyObj.toString();
    }

}
