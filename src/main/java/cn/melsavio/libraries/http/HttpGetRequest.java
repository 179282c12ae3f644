/*
 * Performs a GET request on a background thread and relays the outcome to a RequestCallback on the
 * main thread. The constructor appends the encoded parameters to the URL at once, so url already
 * carries the query before execute runs. execute then checks for an Activity and connectivity,
 * switches the method to GET and starts the thread, whose inherited run reports through onSuccess
 * and onFailure into the MainThreadHandler.
 */
package cn.melsavio.libraries.http;

import android.app.Activity;

import cn.melsavio.libraries.util.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HttpGetRequest extends HttpRequestBase {
    public Activity activity;
    public MainThreadHandler handler;
    public Map<String, String> params;

    public HttpGetRequest(Activity activity, String url, Map<String, String> params, RequestCallback callback) {
        this.activity = activity;
        this.url = url;
        this.params = params;
        this.handler = new MainThreadHandler(callback);
        buildUrl();
    }

    @Override
    public HttpURLConnection openConnection2(String u) throws IOException {
        return super.openConnection2(u);
    }

    @Override
    public String readStream(InputStream inputStream) throws IOException {
        handler.onConnected(url);
        return super.readStream(inputStream);
    }

    @Override
    public void onFailure(int code, String msg) {
        handler.onFailure(code, msg);
    }

    @Override
    public void onSuccess(String resp) {
        handler.onSuccess(resp);
    }

    public final boolean checkNetwork() {
        if(!NetworkUtils.isNetworkAvailable(activity, false)) {
            // Failures detected before any connection is attempted use code 0, unlike the base
            // class, which reports -1 when no response code was read.
            handler.onFailure(0, "网络连接不可用");
            return false;
        }
        return true;
    }

    public void execute() {
        if(activity == null) {
            handler.onFailure(0, "Activity cannot be null");
            return;
        }

        if(checkNetwork()) {
            setRequestMethod("GET");
            // start() runs performRequest on a new thread; because this is a Thread, calling
            // execute twice on one instance throws IllegalThreadStateException.
            start();
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Keys are appended as-is and values are form-encoded, with null values skipped; flag marks
     * whether an ampersand is needed. For example {a:"1", b:"x y"} yields "?a=1&b=x+y", in HashMap
     * iteration order. Empty or null params leave just "?".
     */
    public final void buildUrl() {
        setContentType("application/json");

        if(params == null) {
            params = new HashMap<>();
        }
        Set<String> keys = params.keySet();
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        boolean flag = true;
        for(String key: keys) {
            String val = params.get(key);
            if(val == null) {
                continue;
            }
            if(!flag) {
                sb.append("&");
            }
            sb.append(key);
            sb.append("=");
            sb.append(URLEncoder.encode(val));
            flag = false;
        }
        // The query is kept separately so the base class can re-append it to a redirect target.
        query = sb.toString();
        url += query;
    }
}
