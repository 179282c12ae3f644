// Stand-in for SensorsData's JSHookAop (plugin-inserted hook before WebView loads; the original
// load call follows it in the code). Does nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import java.util.Map;

public class JSHookAop {
    public static void loadUrl(Object webView, String url) {}

    public static void loadUrl(Object webView, String url, Map<String, String> additionalHttpHeaders) {}

    public static void loadDataWithBaseURL(Object webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {}
}
