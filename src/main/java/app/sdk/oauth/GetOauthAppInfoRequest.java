/*
 * Request for the get_oauth_app_info endpoint, whose body carries only the platform id taken from
 * MiniAppProxy at the moment the body is built.
 */
package app.sdk.oauth;

import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOauthAppInfoRequest extends ChannelSdkRequest {

    private static final String TAG = "GetOauthAppInfoRequest";

    public GetOauthAppInfoRequest() {

    }

    @Override
    public String getRequestPath() {
        return "/channel_sdk_oauth/get_oauth_app_info";
    }

    @Override
    public String getRequestJsonString() {
        JSONObject bodyObj = new JSONObject();
        // A JSONException from put is logged and the body built so far is still returned, which
        // here is the empty object {}.
        try {
            String platformId = ProxyManager.get(MiniAppProxy.class).getPlatformId();
            bodyObj.put("platform_id", platformId);
        } catch (JSONException e) {
            QMLog.e(TAG, "getRequestJsonString throw e:", e);
        }
        return bodyObj.toString();
    }

}
