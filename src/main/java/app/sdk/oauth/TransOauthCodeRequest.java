/*
 * Builds the trans_oauth_code request. The body pairs the platform id with the code passed to the
 * constructor, and wxAuth sends it through ChannelSdkOauthUtils.sendRequest.
 */
package app.sdk.oauth;

import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于微信登陆后，与服务器交换微信code
 */
public class TransOauthCodeRequest extends ChannelSdkRequest {

    private static final String TAG = "TransOauthCodeRequest";

    public final String code;

    public TransOauthCodeRequest(String code) {
        this.code = code;
    }

    @Override
    public String getRequestPath() {
        return "/channel_sdk_oauth/trans_oauth_code";
    }

    @Override
    public String getRequestJsonString() {
        JSONObject bodyObj = new JSONObject();
        try {
            String platformId = ProxyManager.get(MiniAppProxy.class).getPlatformId();
            bodyObj.put("platform_id", platformId);
            // A null code drops the key, since JSONObject.put with null removes it, leaving a body
            // with platform_id alone.
            bodyObj.put("code", code);
        } catch (JSONException e) {
            // The failure is only logged; the partially filled object is returned as the body.
            QMLog.e(TAG, "getRequestJsonString throw e:", e);
        }

        return bodyObj.toString();
    }
}
