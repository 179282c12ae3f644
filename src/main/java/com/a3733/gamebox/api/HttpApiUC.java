/*
 * Fetches one page of game data as a single shared client. The JSON for the page comes from
 * UcAdMagic and is posted through the inherited Retrofit service. The result goes to
 * requestObservable, typed as BeanUcGame.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import com.a3733.gamebox.bean.uc.BeanUcGame;
import com.a3733.gamebox.magic.UcAdMagic;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpApiUC extends BaseHttpOkHttp {

    public static final HttpApiUC instance = new HttpApiUC();

    public static HttpApiUC getInstance() {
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

    public void requestGameData(Activity activity, int page, ResponseListener<BeanUcGame> listener) {
        RequestBody requestBody;
        // The JSON for the requested page is built by UcAdMagic and sent with content type
        // application/json.
        requestBody = RequestBody.create(MediaType.parse("application/json"),
                UcAdMagic.getInstance().buildRequest(page).toString());
        // The full address is given here instead of a path under the base URL.
        requestObservable(activity, listener, BeanUcGame.class,
                apiService.postBody("http://interface.9game.cn/datasync/getdata", requestBody));
    }

}
