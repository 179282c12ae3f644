// Stand-in for OkGo 2's BaseRequest (not served): a request's URL and read timeout, run
// synchronously over the served OkHttp.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected long readTimeOut;
    protected AbsCallback callback;

    protected BaseRequest(String url) {
        this.url = url;
    }

    /** Read timeout in milliseconds for this request. */
    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    public R setCallback(AbsCallback callback) {
        this.callback = callback;
        return (R) this;
    }

    protected abstract Request buildRequest(Request.Builder builder);

    /** Runs the request on this thread and returns OkHttp's response; the caller closes its body. */
    public Response execute() throws IOException {
        OkHttpClient client = OkGo.getOkHttpClient();
        if (readTimeOut > 0) {
            client = client.newBuilder().readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build();
        }
        return client.newCall(buildRequest(new Request.Builder().url(url))).execute();
    }
}
