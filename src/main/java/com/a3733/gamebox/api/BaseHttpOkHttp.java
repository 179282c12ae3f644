/*
 * Builds and runs the app's HTTP calls on OkHttp, Retrofit and RxJava. init creates two clients, a
 * short-timeout one and a long-timeout one for uploads, and wraps each in an ApiService. The
 * builders (buildRequest and its wrappers, plus get) turn a parameter map into an ApiServerObj
 * holding a not-yet-subscribed observable. They can add the user token and, when busy is set, swap
 * the parameters for an AES-encrypted payload whose key and iv are RSA-encrypted. execute or
 * requestObservable hands that object to doRequest, which checks connectivity, reads and parses
 * the body off the main thread, may show a retry dialog, then dispatches to the listener. init
 * must run first, because the builders read the service fields it sets.
 */
package com.a3733.gamebox.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.cwbgamebox.utils.PhoneUtils;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.cwbgamebox.widget.dialog.NetworkDisconnectedDialog;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.DeviceEncodeMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.util.DebugUtils;
import com.a3733.gamebox.util.encrypt.RandomUtil;
import com.a3733.gamebox.util.encrypt.RsaUtil;
import com.a3733.gamebox.util.encrypt.SecurityUtil;
import com.blankj.utilcode.util.NetworkUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Subclasses supply only createRetrofit; building, sending, parsing and error routing all happen
 * here and in the inherited BaseHttp hooks.
 */
@SuppressLint("CheckResult")
public abstract class BaseHttpOkHttp extends BaseHttp {

    /**
     * Seconds, read only while init builds the normal client, so changing it afterwards leaves an
     * existing client unchanged.
     */
    public static int TIMEOUT = 8;
    /**
     * Seconds for the upload client; 999999 s is about 11.6 days, so uploads effectively wait
     * until they finish or the connection drops.
     */
    public static int TIMEOUT_UPLOAD = 999999;

    public OkHttpClient uploadOkHttpClient;
    public OkHttpClient okHttpClient;
    public ApiService apiService;
    public ApiService uploadApiService;
    public String rawChannel;

    public String packageName;
    public String appName;

    /**
     * Carries a built request from the builders to doRequest; doRequest itself reads only
     * observable, and requestObservableInternal fills nothing else.
     */
    public static class ApiServerObj {
        public String url;
        public LinkedHashMap<String, String> params;
        /**
         * Always the same map instance as params, because removeNullEntries edits its argument in
         * place and returns it.
         */
        public LinkedHashMap<String, String> cleanedParams;
        public Observable<Response<ResponseBody>> observable;
    }

    /**
     * Posts through the normal client with no token added; isBusy chooses between plain and
     * encrypted parameters.
     */
    public ApiServerObj prepareRequest(String url, LinkedHashMap<String, String> params, boolean isBusy) {
        return requestWithOptions(url, params, isBusy, false);
    }

    /**
     * Edits the given map in place: drops the null key and the empty-string key, then every entry
     * with a null value; a null map is returned as null.
     */
    public LinkedHashMap<String, String> removeNullEntries(LinkedHashMap<String, String> params) {
        if (params != null) {
            params.remove(null);
            params.remove("");
            Collection<String> values = params.values();
            // Each Collection.remove call drops one matching entry and returns false once none
            // remain, so the empty loop clears them all, and removal through values() writes
            // through to the map.
            while (values.remove(null)) {
            }
        }
        return params;
    }

    /** 用 baseUrl 创建普通与上传两套 ApiService */
    public final void initApiServices(String baseUrl) {
        // Both services share one base URL and differ only in the client, and so in timeouts.
        apiService = createRetrofit(okHttpClient, baseUrl).create(ApiService.class);
        uploadApiService = createRetrofit(uploadOkHttpClient, baseUrl).create(ApiService.class);
    }

    /**
     * Binds the subscription to the activity's lifetime when the activity supports it.
     */
    public <T> void execute(final Activity activity, final ResponseListener<T> listener,
                            final Class<T> klass, final ApiServerObj serverObj) {
        doRequest(activity, listener, klass, serverObj, true);
    }

    /** 断网弹窗中点击重试时重新发起请求 */
    private Unit retryRequest(Activity activity, ResponseListener listener, Class klass,
                              ApiServerObj serverObj, boolean supportAutoUnsubscribe) {
        // Reuses the same ApiServerObj, so the retry resubscribes to the observable built the
        // first time, with the same parameters and, if encrypted, the same payload.
        doRequest(activity, listener, klass, serverObj, supportAutoUnsubscribe);
        return null;
    }

    public <T> void doRequest(final Activity activity, final ResponseListener<T> listener,
                              final Class<T> klass, final ApiServerObj serverObj,
                              final boolean supportAutoUnsubscribe) {
        // Errors surface through dialogs unless the caller is the splash screen or the listener
        // opts out; a null listener counts as opting in.
        boolean showErrToast = !(activity instanceof SplashActivity)
                && (listener == null || listener.isShowErrToast());

        // Offline: the listener is told through handleRequestError with a null throwable, and
        // nothing is subscribed, so no request is sent.
        if (!NetworkUtils.isConnected()) {
            handleRequestError(null, activity, klass, serverObj, listener);
            if (showErrToast) {
                // When isFastClick reports true, the error above is still delivered but no further
                // dialog is opened.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                new NetworkDisconnectedDialog(activity, 0,
                        () -> retryRequest(activity, listener, klass, serverObj, supportAutoUnsubscribe))
                        .show();
            }
            return;
        }

        // The network call and body read run on the io scheduler, and the parsed result is
        // delivered on the main thread.
        Observable<MapObject<T>> observable = serverObj.observable
                .subscribeOn(Schedulers.io())
                .map(new Function<Response<ResponseBody>, MapObject<T>>() {
                    @Override
                    public MapObject<T> apply(@NonNull Response<ResponseBody> responseBodyResponse) throws Exception {
                        String responseBody = null;
                        // A non-2xx response leaves responseBody null, so parseResponse gets null
                        // rather than the error body.
                        if (responseBodyResponse.isSuccessful()) {
                            ResponseBody resBody = responseBodyResponse.body();
                            if (resBody != null) {
                                // string() reads the whole body into memory, which is why this
                                // runs before observeOn switches to the main thread.
                                responseBody = resBody.string();
                            }
                            DebugUtils.warnTagged(BaseHttp.TAG, "responseBody = " + responseBody);
                        }
                        return parseResponse(activity, responseBody, klass);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        // Binding disposes the subscription on DESTROY, so neither consumer runs for a destroyed
        // activity; plain activities or supportAutoUnsubscribe false keep it alive until the call
        // ends.
        if (supportAutoUnsubscribe && activity instanceof RxAppCompatActivity) {
            observable = observable.compose(((RxAppCompatActivity) activity)
                    .bindUntilEvent(ActivityEvent.DESTROY));
        }

        final boolean showErrToastFinal = showErrToast;
        observable.subscribe(new Consumer<MapObject<T>>() {
            @Override
            public void accept(MapObject<T> result) throws Exception {
                if (showErrToastFinal) {
                    // These result codes open the disconnected dialog in the mode passed as its
                    // second argument, each with the same retry; other codes show nothing.
                    switch (result.getCode()) {
                        case -10001:
                        case -10002:
                        case -10003:
                            new NetworkDisconnectedDialog(activity, 1,
                                    () -> retryRequest(activity, listener, klass, serverObj, supportAutoUnsubscribe))
                                    .show();
                            break;
                        case -10005:
                            new NetworkDisconnectedDialog(activity, 1,
                                    () -> retryRequest(activity, listener, klass, serverObj, supportAutoUnsubscribe))
                                    .show();
                            break;
                        case -10006:
                            new NetworkDisconnectedDialog(activity, 0,
                                    () -> retryRequest(activity, listener, klass, serverObj, supportAutoUnsubscribe))
                                    .show();
                            break;
                        case -44:
                            new NetworkDisconnectedDialog(activity, 2,
                                    () -> retryRequest(activity, listener, klass, serverObj, supportAutoUnsubscribe))
                                    .show();
                            break;
                        default:
                            break;
                    }
                }
                // Runs whether or not a dialog was shown, so the listener always receives parsed
                // results.
                dispatchResult(result, activity, listener);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Covers transport failures such as timeouts after TIMEOUT seconds and exceptions
                // thrown while reading or parsing.
                handleRequestError(throwable, activity, klass, serverObj, listener);
            }
        });
    }

    public <T> void requestObservable(final Activity activity, final ResponseListener<T> listener,
                                      final Class<T> clazz, Observable<Response<ResponseBody>> observable) {
        // For callers that already have a Retrofit observable, such as multipart uploads, with
        // auto-unsubscribe on.
        requestObservableInternal(activity, listener, clazz, observable, true);
    }

    public <T> void requestObservableInternal(final Activity activity, final ResponseListener<T> listener,
                                              final Class<T> clazz, Observable<Response<ResponseBody>> observable,
                                              boolean supportAutoUnsubscribe) {
        // Only observable is set; url and params stay null for anything that later reads this
        // object.
        ApiServerObj serverObj = new ApiServerObj();
        serverObj.observable = observable;
        doRequest(activity, listener, clazz, serverObj, supportAutoUnsubscribe);
    }

    @Override
    public void init(final Context context, String apiHost) {
        // The parent init runs first, before the clients are built.
        super.init(context, apiHost);
        this.packageName = context.getPackageName();
        this.appName = context.getResources().getString(com.a3733.gamebox.R.string.app_name);
        this.rawChannel = ChannelMagic.getInstance().resolveChannel(context);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // Restricting to HTTP/1.1 keeps OkHttp from negotiating HTTP/2 with the server.
        okHttpBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        okHttpBuilder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);

        // Replaces any User-Agent set by the request or service with a fixed value before the
        // request continues down the chain.
        okHttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder newBuilder = originalRequest.newBuilder();
                newBuilder.removeHeader("User-Agent").addHeader("User-Agent", "okhttp/xmyy");
                return chain.proceed(newBuilder.build());
            }
        });
        okHttpClient = okHttpBuilder.build();

        // Same setup as the normal client except for the much longer TIMEOUT_UPLOAD.
        OkHttpClient.Builder uploadBuilder = new OkHttpClient.Builder();
        uploadBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        uploadBuilder.connectTimeout(TIMEOUT_UPLOAD, TimeUnit.SECONDS);
        uploadBuilder.readTimeout(TIMEOUT_UPLOAD, TimeUnit.SECONDS);
        uploadBuilder.writeTimeout(TIMEOUT_UPLOAD, TimeUnit.SECONDS);

        uploadBuilder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder newBuilder = originalRequest.newBuilder();
                newBuilder.removeHeader("User-Agent").addHeader("User-Agent", "okhttp/xmyy");
                return chain.proceed(newBuilder.build());
            }
        });
        uploadOkHttpClient = uploadBuilder.build();

        // Must come after both clients are built, since createRetrofit receives these client
        // fields.
        initApiServices(apiHost);
    }

    /**
     * Adds offline caching to a builder the caller still has to build; it must be applied before
     * build() to take effect.
     */
    @Deprecated
    public final void configureCache(final Context context, OkHttpClient.Builder okHttpBuilder) {
        okHttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder builder = originalRequest.newBuilder();
                // When offline, FORCE_CACHE makes OkHttp answer only from the cache, returning a
                // 504 if nothing is stored.
                if (!NetworkUtils.isConnected()) {
                    builder.cacheControl(CacheControl.FORCE_CACHE);
                }
                return chain.proceed(builder.build());
            }
        });
        // Network interceptors see only responses fetched from the server, so headers are
        // rewritten before storage and cached hits pass unchanged.
        okHttpBuilder.addNetworkInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                okhttp3.Response response = chain.proceed(chain.request());
                okhttp3.Response.Builder newBuilder = response.newBuilder();
                newBuilder.header("Cache-Control", "max-age=10");
                newBuilder.removeHeader("Pragma");
                newBuilder.removeHeader("Expires");
                // Dates freshness from the moment the response arrived rather than from the server
                // clock.
                newBuilder.header("Date", new Date((response.receivedResponseAtMillis())).toGMTString());
                return newBuilder.build();
            }
        });
        File cacheDir = new File(context.getCacheDir(), "okhttp_cache");
        // 2 * 1024 * 1024 = 2097152 bytes; OkHttp evicts older entries beyond that size.
        Cache cache = new Cache(cacheDir, 2 * 1024 * 1024);
        okHttpBuilder.cache(cache);
    }

    /**
     * Sends a GET with the map as query parameters, after stripping null keys and values.
     */
    public Observable<Response<ResponseBody>> get(String url, LinkedHashMap<String, String> params) {
        return apiService.getWithQuery(url, removeNullEntries(params));
    }

    /**
     * Returns a fresh ordered map each call, so callers can add or remove keys without affecting
     * one another.
     */
    public LinkedHashMap<String, String> getCommonParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("versionCode", String.valueOf(appVersionCode));
        params.put("channel", ChannelMagic.getInstance().getChannel());
        params.put("uuid", SharedPreferMagic.getInstance().getUuid());
        params.put("uuid_b", SharedPreferMagic.getInstance().getOrCreateUuidB());
        params.put("model", Build.MODEL);
        params.put("from", "6");
        params.put("packageName", packageName);
        params.put("appName", appName);
        // raw_channel is added only when the resolved channel is non-empty, so the key may be
        // absent.
        if (!TextUtils.isEmpty(rawChannel)) {
            params.put("raw_channel", rawChannel);
        }
        params.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("r", DeviceEncodeMagic.getInstance().getEncodedSerial());
        params.put("e", DeviceEncodeMagic.getInstance().getEncodedImei());
        params.put("d", DeviceEncodeMagic.getInstance().getEncodedAndroidId());
        params.put("i", DeviceEncodeMagic.getInstance().getEncodedOaid());
        params.put("v", DeviceEncodeMagic.getInstance().getEncodedTrackingId());
        params.put("medium_device_id", SharedPreferMagic.getInstance().getMediumDeviceId());
        String simOperatorName = PhoneUtils.INSTANCE.getPhoneNumber();
        params.put("sim_operator_name", simOperatorName);
        params.put("is_kefu", SharedPreferMagic.getInstance().getDebugIsKefu());
        params.put("personal_recd_open", SharedPreferMagic.getInstance().isCustomRecommend() ? "1" : "0");
        // isUseVpn appears only when the flag is set; there is no "0" form.
        if (SharedPreferMagic.getInstance().isBlankKeyDisabled()) {
            params.put("isUseVpn", "1");
        }
        params.put("anonymous_id", SensorsDataMagic.INSTANCE.getAnonymousId2());
        return params;
    }

    public abstract Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl);

    /**
     * Uses the instance isBusy field, so one switch decides encryption for every default request,
     * and always adds the token.
     */
    public ApiServerObj requestDefault(String methodPath, LinkedHashMap<String, String> params) {
        return requestWithToken(methodPath, params, isBusy);
    }

    public ApiServerObj requestWithToken(String methodPath, LinkedHashMap<String, String> params, boolean isBusy) {
        return requestWithOptions(methodPath, params, isBusy, true);
    }

    public ApiServerObj requestWithOptions(String methodPath, LinkedHashMap<String, String> params,
                                           boolean isBusy, boolean addToken) {
        return buildRequest(methodPath, params, isBusy, addToken, false);
    }

    /**
     * Pipeline: optionally add token, record the cleaned plain params, optionally replace them
     * with an encrypted envelope, strip nulls, then pick the normal or upload service for a form
     * POST.
     */
    public ApiServerObj buildRequest(String methodPath, LinkedHashMap<String, String> params,
                                     boolean isBusy, boolean addToken, boolean uploadMultipart) {
        // params must be non-null here, because put is called on it directly.
        if (addToken) {
            params.put("token", UserMagic.getInstance().getToken());
        }
        ApiServerObj serverObj = new ApiServerObj();
        serverObj.url = methodPath;
        serverObj.params = params;
        serverObj.cleanedParams = removeNullEntries(params);

        if (isBusy) {
            // The AES key and iv are made once and then reused for later busy requests, and RSA
            // encryption of them happens only at that first creation.
            if (aesKey == null || aesIv == null) {
                aesKey = RandomUtil.randomBytes(32);
                aesIv = RandomUtil.randomBytes(16);
                try {
                    encryptedKey = RsaUtil.publicEncryptBytes(aesKey, RsaUtil.PUBLIC_KEY);
                    encryptedIv = RsaUtil.publicEncryptBytes(aesIv, RsaUtil.PUBLIC_KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                // The cleaned plain parameters, token included, become JSON and are then
                // AES-encrypted into the data field.
                String json = SecurityUtil.encrypt(GsonUtils.getGson().toJson(removeNullEntries(params)),
                        aesKey, aesIv);
                LinkedHashMap<String, String> encryptedParams = new LinkedHashMap<>();
                encryptedParams.put("code", "112");
                encryptedParams.put("data", json);
                encryptedParams.put("key", encryptedKey);
                encryptedParams.put("iv", encryptedIv);
                // From here only the four-field envelope is sent, while serverObj.params still
                // points to the plain map.
                params = encryptedParams;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Strips nulls again, which also removes key or iv entries left null.
        LinkedHashMap<String, String> rm = removeNullEntries(params);
        // uploadMultipart picks the upload client and its long timeouts, but the body is still a
        // form post of rm.
        serverObj.observable = uploadMultipart ? uploadApiService.postForm(methodPath, rm)
                : apiService.postForm(methodPath, rm);
        return serverObj;
    }

    /**
     * Uses the instance isBusy field, like requestDefault.
     */
    public ApiServerObj requestEncryptedDefault(String url, LinkedHashMap<String, String> params) {
        return requestEncrypted(url, params, isBusy);
    }

    /**
     * Always adds the token and always posts through the upload service.
     */
    public ApiServerObj requestEncrypted(String url, LinkedHashMap<String, String> params, boolean isBusy) {
        return buildRequest(url, params, isBusy, true, true);
    }

}
