/*
 * Sends click statistics as a single shared client built on the inherited Retrofit setup. The
 * constructor sets the inherited isBusy flag, and reportClickEvent passes that flag to
 * prepareRequest. Each report begins with the common parameters and then adds the click's ID and
 * time.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanBase;

import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpApiStatistics extends BaseHttpOkHttp {

    public static final HttpApiStatistics instance = new HttpApiStatistics();

    public static HttpApiStatistics getInstance() {
        return instance;
    }

    @Override
    public Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * The flag is set before any request is built, so every prepareRequest call in this class gets
     * true.
     */
    public HttpApiStatistics(){
        isBusy = true;
    }

    //上报点击事件
    public void reportClickEvent(Activity activity, String clickId, long clickTime, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("click_id", clickId);
        // The time is sent as its decimal text, so 1500 becomes "1500".
        params.put("click_time", String.valueOf(clickTime));
        doRequest(activity, listener, JBeanBase.class, prepareRequest(StatisticsUrl.clickEventUrl, params, isBusy), false);
    }
}
