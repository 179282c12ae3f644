// Stand-in for the QQ mini-game SDK: the HTTP hook mini games use. The mini-game servers
// are not reachable here: every request fails (code -1) through its listener.
package com.tencent.qqmini.sdk.launcher.core.proxy;

import java.util.List;
import java.util.Map;

public class RequestProxy {
    public interface RequestListener {
        void onRequestSucceed(int code, byte[] body, Map<String, List<String>> headers);

        void onRequestFailed(int code, String msg);

        void onRequestHeadersReceived(int code, Map<String, List<String>> headers);
    }

    public boolean request(String url, byte[] body, Map<String, String> headers, String method, int timeoutSeconds,
                           RequestListener listener) {
        if (listener != null) {
            listener.onRequestFailed(-1, "mini-game server not available");
        }
        return false;
    }
}
