/*
 * Sends an OAuth POST through the host's RequestProxy to the URL held in urlBuilder, with a JSON
 * body holding the platform id, and reports the outcome to result. A response body that parses as
 * a JSON object gives true with that object. A transport failure, or any error while reading or
 * parsing, gives false with null. As a Runnable it runs on whichever thread the caller chooses,
 * and a null result means the outcome is only logged.
 */
package app.oauth;

import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.core.proxy.RequestProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉起OAuth请求的RequestTask版
 */
public final class OauthRequestTask implements Runnable {
    public final StringBuilder urlBuilder;
    public final OauthContext context;
    public final AsyncResult result;

    public OauthRequestTask(StringBuilder urlBuilder, OauthContext context, AsyncResult result) {
        this.urlBuilder = urlBuilder;
        this.context = context;
        this.result = result;
    }

    public void run() {
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        RequestProxy proxy = ProxyManager.get(RequestProxy.class);
        // The builder is read only when run starts, so edits made to it before then are included
        // in the request.
        String url = urlBuilder.toString();
        // 请求体只包含平台id
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("platform_id", ProxyManager.get(MiniAppProxy.class).getPlatformId());
        } catch (JSONException e) {
            // If adding the id fails, the error is logged and the request still goes out with an
            // empty JSON object as its body.
            QMLog.e("GetOauthAppInfoRequest", "getRequestJsonString throw e:", e);
        }
        proxy.request(
                url,
                requestJson.toString().getBytes(StandardCharsets.UTF_8),
                header,
                "POST",
                60,
                new RequestProxy.RequestListener() {
                    @Override
                    public void onRequestSucceed(int code, byte[] bytes, Map<String, List<String>> headers) {
                        try {
                            // The status code is not checked and decoding uses the default
                            // charset; success depends only on the body parsing as a JSON object.
                            String res = new String(bytes);
                            if (ProxyManager.get(MiniAppProxy.class).isDebugVersion()) {
                                QMLog.i("ChannelSdkOauthUtils", "onRequestSucceed result:" + res);
                            }

                            JSONObject resJSON = new JSONObject(res);
                            if (result != null) {
                                result.onReceiveResult(true, resJSON);
                            }
                        } catch (Throwable t) {
                            // Catching Throwable means a null body or a body that is not JSON also
                            // ends in a false result.
                            QMLog.e("ChannelSdkOauthUtils", "onRequestSucceed map res throw t:", t);
                            if (result != null) {
                                result.onReceiveResult(false, null);
                            }
                        }
                    }

                    @Override
                    public void onRequestHeadersReceived(int code, Map<String, List<String>> headers) {
                    }

                    @Override
                    public void onRequestFailed(int code, String errorMsg) {
                        QMLog.e("ChannelSdkOauthUtils", "onRequestFailed code:" + code + ", errorMsg:" + errorMsg);
                        if (result != null) {
                            result.onReceiveResult(false, null);
                        }
                    }
                });
    }
}
