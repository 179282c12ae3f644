/*
 * Singleton client that posts JSON requests for mini-game infos and reports through the Retrofit
 * service it inherits from BaseHttpOkHttp. Each public method builds fresh parameters with
 * newParams, fills one body field and hands them to post. post initialises the service on first
 * use, serialises the parameters with gson and sends them. Every response is parsed as
 * WeChatGameInfoBean and delivered to the listener.
 */
package com.tencent.wxgame.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.a3733.gamebox.api.BaseHttpOkHttp;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.tencent.wxgame.bean.WeChatGameInfoBean;
import com.tencent.wxgame.bean.WeChatGameRequestParams;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * WeChat mini-game service: game infos by app id, click and exposure reports. Every call posts a
 * WeChatGameRequestParams as JSON (head: device and busiAppid; body: the app ids or apps).
 */
public class HttpApiWeChatGame extends BaseHttpOkHttp {
    /**
     * Serves as both the Retrofit base URL and the prefix of GAME_INFO_URL; report URLs are passed
     * in by callers.
     */
    public static final String BASE_URL = "https://report.example/dlwxgame/";
    public static final String GAME_INFO_URL = BASE_URL + "api/getgameinfo";

    public static final HttpApiWeChatGame instance = new HttpApiWeChatGame();

    public static HttpApiWeChatGame getInstance() {
        return instance;
    }

    /**
     * Only the RxJava2 call adapter is added; request bodies are serialised by hand in post.
     */
    @Override
    public Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public void getWeChatGameInfo(Activity activity, List<String> appIds, ResponseListener<WeChatGameInfoBean> listener) {
        WeChatGameRequestParams params = newParams(activity);
        // Only the app id list is set; the app list stays unset for this request.
        params.getBody().setAppIDList(appIds);
        post(activity, GAME_INFO_URL, params, listener);
    }

    /** A click on one game, at operateTime in seconds. */
    public void report(Activity activity, String url, String appId, long operateTime, String recommendId,
                       ResponseListener<WeChatGameInfoBean> listener) {
        WeChatGameRequestParams.App app = new WeChatGameRequestParams.App(appId, operateTime);
        app.setRecommendID(recommendId);
        // A single click goes out as a one-element list, through the same request as exposures.
        report(activity, url, Collections.singletonList(app), listener);
    }

    /** Exposures of several games. */
    public void report(Activity activity, String url, List<WeChatGameRequestParams.App> apps,
                       ResponseListener<WeChatGameInfoBean> listener) {
        WeChatGameRequestParams params = newParams(activity);
        params.getBody().setAppList(apps);
        post(activity, url, params, listener);
    }

    @SuppressLint("HardwareIds")
    private WeChatGameRequestParams newParams(Activity activity) {
        WeChatGameRequestParams params = new WeChatGameRequestParams();
        WeChatGameRequestParams.Head head = params.getHead();
        // The first call must pass a non-null activity, because post only initialises the service
        // from one; with a null activity, androidId is left unset.
        if (activity != null) {
            head.setAndroidId(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        head.setBusiAppid(ConfigsMagic.getInstance().getBusiAppid());
        head.setManufacturer(Build.MANUFACTURER);
        // setMode receives the device model.
        head.setMode(Build.MODEL);
        return params;
    }

    private void post(Activity activity, String url, WeChatGameRequestParams params, ResponseListener<WeChatGameInfoBean> listener) {
        // The check and init share one lock, so two first calls on different threads do not both
        // initialise the service.
        synchronized (this) {
            if (apiService == null && activity != null) {
                // The application context keeps the long-lived service from holding on to the
                // activity.
                init(activity.getApplicationContext(), BASE_URL);
            }
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        // Runs with the activity and parses into WeChatGameInfoBean for the listener.
        requestObservable(activity, listener, WeChatGameInfoBean.class, apiService.postBody(url, body));
    }
}
