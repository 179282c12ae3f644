// Stand-in for the QQ mini-game SDK: the OkHttp client it downloads with.
package com.tencent.qqmini.minigame.external.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MiniOkHttpClientFactory {
    private static final OkHttpClient DOWNLOAD = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient getDownloadClient() { return DOWNLOAD; }
}
