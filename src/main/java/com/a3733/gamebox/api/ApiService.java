/*
 * Declares Retrofit calls that each take an absolute @Url, which overrides the base URL. Every
 * call returns an RxJava Observable of the full Response with a raw ResponseBody, so callers read
 * the status, headers and body themselves. downloadStream's @Streaming stops Retrofit from
 * buffering the whole body in memory.
 */
package com.a3733.gamebox.api;

import com.tencent.wxgame.bean.WeChatGameRequestParams;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * LinkedHashMap keeps insertion order, so query and form fields are sent in the order callers add
 * them; postGameParams serialises its body with the converter configured on the Retrofit instance.
 */
public interface ApiService {

    /** GET 带 Query 参数（QueryMap，动态键值对），返回原始 ResponseBody */
    @GET
    Observable<Response<ResponseBody>> getWithQuery(@Url String url,
                                                     @QueryMap LinkedHashMap<String, String> params);

    /** POST application/x-www-form-urlencoded（FormUrlEncoded + FieldMap，动态键值对） */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> postForm(@Url String url,
                                                 @FieldMap LinkedHashMap<String, String> params);

    /** POST 预构建 RequestBody */
    @POST
    Observable<Response<ResponseBody>> postBody(@Url String url,
                                                 @Body RequestBody body);

    /** 流式下载（Streaming，返回原始响应） */
    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadStream(@Url String url);

    /** Multipart 上传 */
    @POST
    Observable<Response<ResponseBody>> uploadMultipart(@Url String url,
                                                        @Body MultipartBody body);

    /** 提交微信小游戏请求参数（WeChatGameRequestParams 作为请求体） */
    @POST
    Observable<Response<ResponseBody>> postGameParams(@Url String url,
                                                       @Body WeChatGameRequestParams params);

}
