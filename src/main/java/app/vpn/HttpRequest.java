/*
 * Builds and sends OkHttp POST, GET and multipart requests through one shared client whose
 * interceptor retries each call with two alternative request rewrites. A caller sets the URL and
 * either parameters or a JSON string, then calls one prepare method, which fixes the body and URL
 * in requestBuilder, and finally one execute method. Each execute method first copies the static
 * header map and a cid header onto that builder. The JSON path AES-encrypts the payload and wraps
 * it in a DataToJsonBean, and executeSync decrypts the data of a BaseResponse whose code is "200".
 * The first constructor call creates the client and the shared headers, and every later instance
 * reuses them.
 */
package app.vpn;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zx.a2_quickfox.bean.requestJson.BaseResponse;
import com.zx.a2_quickfox.bean.requestJson.DataToJsonBean;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import api.ServerApi;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    /**
     * Per-instance Gson, used only to serialise params in prepareBody; the wrapper and the
     * responses go through the registry's Gson instead.
     */
    public final Gson gson = new Gson();
    /**
     * A non-empty jsonBody takes precedence over params in prepareBody(true); url must be set
     * before any prepare method, since each one reads it.
     */
    public String jsonBody, url;
    /**
     * Assigned only by a prepare method and read by every execute method, so a prepare call must
     * come first.
     */
    public Request.Builder requestBuilder;
    /**
     * Insertion-ordered and null until the first addParam; each prepare method checks for null
     * before reading it.
     */
    public Map<String, String> params;
    /**
     * Volatile so that the double-checked creation in the constructor publishes a fully built
     * client to other threads.
     */
    public volatile static OkHttpClient client;
    /**
     * Created lazily with five permits by ensureSemaphore.
     */
    public volatile static Semaphore requestSemaphore;
    /**
     * Static, so a header added through any instance is sent by every later request from every
     * instance.
     */
    public static Map<String, String> headers;

    public static Semaphore getRequestSemaphore() {
        return ensureSemaphore();
    }

    /**
     * Runs the blocking and the asynchronous path once each, with form-encoded bodies, and
     * discards both results.
     */
    public static void runDebugRequests(String[] ignored) {
        HttpRequest r1 = new HttpRequest();
        r1.setUrl("");
        r1.prepareBody(false);
        r1.executeBlocking();

        HttpRequest r2 = new HttpRequest();
        r2.setUrl("");
        r2.prepareBody(false);
        r2.executeAsync(new ResponseCallback() {
            @Override
            public void onSuccess(Call c, String s) {
            }

            @Override
            public void onFailure2(Call c, String e) {
            }
        });
    }

    public static HttpRequest create() {
        return new HttpRequest();
    }

    /**
     * Takes the class lock on every call, so concurrent first callers all receive the same
     * semaphore.
     */
    public static Semaphore ensureSemaphore() {
        synchronized (HttpRequest.class) {
            if (requestSemaphore == null) {
                requestSemaphore = new Semaphore(5);
            }
        }
        return requestSemaphore;
    }

    public HttpRequest setJsonBody(String str) {
        jsonBody = str;
        return this;
    }

    /**
     * A repeated key replaces the earlier value in the shared map.
     */
    public HttpRequest addHeader(String k, String v) {
        if (headers == null) headers = new LinkedHashMap<>(16);
        headers.put(k, v);
        return this;
    }

    /**
     * onSuccess receives the raw body text whatever the HTTP status; onFailure2 receives only the
     * IOException message.
     */
    public interface ResponseCallback {
        void onSuccess(Call call, String response);

        void onFailure2(Call call, String errorMsg);
    }

    /**
     * The first instance builds the client with 10-second timeouts and the retry interceptor and
     * seeds the shared headers; later instances find a non-null client and skip both steps.
     */
    public HttpRequest() {
        if (client == null) {
            synchronized (HttpRequest.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .addInterceptor(new VpnRetryInterceptor())
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                    // Token and nonce are read once here, so later requests keep sending the
                    // values captured when the client was built.
                    addHeader("token", Session.getUserStore().getToken());
                    addHeader("version", "1.0.0");
                    addHeader("channel", "3733");
                    addHeader("platformType", String.valueOf(10));
                    addHeader("deviceCode", AppUtils2.getAndroidId());
                    addHeader("nonce", AppUtils2.randomHexId());
                    addHeader("Content-Type", "application/json; charset=utf-8");
                }
            }
        }
    }

    /**
     * With isJson the plaintext is the trimmed jsonBody, else params as a JSON object, else the
     * empty string; it is encrypted and sent as a serialised DataToJsonBean. Otherwise params
     * become a form body, or an empty form when null.
     */
    public HttpRequest prepareBody(boolean isJson) {
        RequestBody body;
        if (isJson) {
            String jsonStr = "";
            if (!TextUtils.isEmpty(jsonBody)) {
                jsonStr = jsonBody.trim();
            } else if (params != null) {
                jsonStr = gson.toJson(params);
            }
            String enc = AesCipher.encrypt(jsonStr.trim());
            DataToJsonBean wrapper = InstanceRegistry.getOrCreate(DataToJsonBean.class);
            wrapper.setData(enc);
            Gson gson = InstanceRegistry.getOrCreate(Gson.class);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(wrapper));
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            if (params != null) {
                params.forEach(fb::add);
            }
            body = fb.build();
        }
        // Always a POST; a fresh builder replaces the old one, so anything set on a previous
        // builder is dropped.
        requestBuilder = new Request.Builder().post(body).url(url);
        return this;
    }

    /**
     * Blocks the calling thread. Returns null on transport or parse failure, or when the envelope
     * code is not "200"; otherwise decrypts the envelope's data and parses it as cls.
     */
    public <T> T executeSync(Class<T> cls) {
        addCommonHeaders(requestBuilder);
        try {
            Response r = client.newCall(requestBuilder.build()).execute();
            assert r.body() != null;
            BaseResponse d = InstanceRegistry.getOrCreate(Gson.class).fromJson(r.body().string(), BaseResponse.class);
            // An empty body parses to a null envelope; any code other than the exact string "200"
            // uploads a failure log.
            if (d == null || !"200".equals(d.getCode())) {
                ServerApi.uploadLog("5", "请求失败");
                return null;
            }
            Gson gson = InstanceRegistry.getOrCreate(Gson.class);
            String clear = AesCipher.decrypt(d.getData());
            return gson.fromJson(clear, cls);
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * OkHttp runs the callback on its own worker thread; a non-2xx response still reaches
     * onSuccess, and the body is passed on undecrypted.
     */
    public void executeAsync(ResponseCallback cb) {
        addCommonHeaders(requestBuilder);
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                cb.onFailure2(call, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                assert response.body() != null;
                cb.onSuccess(call, response.body().string());
            }
        });
    }

    /**
     * OkHttp's addHeader appends, so calling this twice on one builder sends each header twice.
     * cid is added only when the shared map exists, and an exception from any header, such as a
     * null value, skips the remaining ones.
     */
    public final void addCommonHeaders(Request.Builder b) {
        if (headers != null) {
            try {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    b.addHeader(e.getKey(), e.getValue());
                }
                b.addHeader("cid", Session.getCid());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public HttpRequest setUrl(String u) {
        this.url = u;
        return this;
    }

    /**
     * Insertion order sets the field order of the form, JSON or query string; a repeated name
     * replaces its value in place.
     */
    public HttpRequest addParam(String n, String v) {
        if (params == null) params = new LinkedHashMap<>(16);
        params.put(n, v);
        return this;
    }

    /**
     * Makes an asynchronous call blocking: the callback fills buf and releases a zero-permit
     * semaphore the caller waits on. Returns the body text or an error prefix with the exception
     * message.
     */
    public String executeBlocking() {
        StringBuilder buf = new StringBuilder("");
        Semaphore done = new Semaphore(0);
        addCommonHeaders(requestBuilder);
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                buf.append("请求出错：").append(e.getMessage());
                done.release();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    assert response.body() != null;
                    buf.append(response.body().string());
                } finally {
                    done.release();
                }
            }
        });
        try {
            done.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /**
     * Multipart form with the log zip as part "file", named zip_log.zip, plus "{}" as part
     * "params"; OkHttp reads the file only when the request is written.
     */
    public HttpRequest prepareFileUpload() {
        MultipartBody.Builder mb = new MultipartBody.Builder();
        JsonObject obj = new JsonObject();
        RequestBody best = RequestBody.create(MediaType.parse("application/octet-stream"), new File(AppConstants.getLogZipPath()));
        mb.addFormDataPart("file", "zip_log.zip", best);
        mb.addFormDataPart("params", obj.toString());
        mb.setType(MultipartBody.FORM);
        MultipartBody body = mb.build();
        requestBuilder = new Request.Builder().post(body).url(url);
        return this;
    }

    /**
     * Blocks; any response, whatever its status, clears the log directory, while an IOException
     * leaves the files in place.
     */
    public void sendLogs() {
        addCommonHeaders(requestBuilder);
        try (Response r = client.newCall(requestBuilder.build()).execute()) {
            assert r.body() != null;
            Log.d("ssssss", "ssssss");
            LogFileManager.clearLogDir();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each pair is URL-encoded and followed by '&', then the last character is dropped; url "u"
     * with {a=1, b=x y} gives "u?a=1&b=x+y".
     */
    public HttpRequest prepareGet() {
        requestBuilder = new Request.Builder().get();
        StringBuilder sb = new StringBuilder(url);
        if (params != null) {
            sb.append("?");
            try {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    sb.append(URLEncoder.encode(e.getKey(), "utf-8")).append("=").append(URLEncoder.encode(e.getValue(), "utf-8")).append("&");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With an empty but non-null map this removes the '?' itself, leaving the bare url.
            sb.deleteCharAt(sb.length() - 1);
        }
        requestBuilder.url(sb.toString());
        return this;
    }

    /**
     * Blocks until the response arrives, then closes it unread; failures are only printed.
     */
    public void postNoResponse() {
        addCommonHeaders(requestBuilder);
        try (Response r = client.newCall(requestBuilder.build()).execute()) {
            assert r.body() != null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class VpnRetryInterceptor implements Interceptor {
        /**
         * Set to the rewrite chosen after the latest failure, so later calls on the shared client
         * start with it; volatile because OkHttp threads share it.
         */
        public volatile boolean useVpn = true;

        // Alternates between the two request rewrites after each failed attempt
        @Override
        public Response intercept(Chain chain) throws IOException {
            boolean vpn = useVpn;
            // If RETRY_LIMIT were 3 and useVpn true, the attempts would be host, IP, host, then
            // the exception below.
            for (int attempt = 0; attempt < AppConstants.RETRY_LIMIT; attempt++) {
                // Each attempt rewrites the unmodified chain request, so rewrites never stack.
                Request req = chain.request();
                Request alt;
                if (vpn) {
                    alt = RequestRewriter.rewriteHostForEnv(req);
                } else {
                    alt = RequestRewriter.rewriteIpForEnv(req);
                }
                try {
                    return chain.proceed(alt);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    vpn = !vpn;
                    useVpn = vpn;
                }
            }
            // Reached only after every attempt threw, or at once if RETRY_LIMIT is zero or less.
            throw new IOException("VPN网络异常");
        }
    }
}
