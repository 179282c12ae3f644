/*
 * Sends the requests behind the news, wallpaper and circle screens along two paths. The JSON calls
 * and the Zyb calls go through the inherited Retrofit methods and report to a ResponseListener.
 * The wallpaper and page calls put their fields in a query map and run an HttpGetRequest that
 * reports to a RequestCallback. The JSON calls share one envelope from buildRequestJson, which
 * adds app and device details kept in static fields.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.os.Build;

import cn.melsavio.libraries.http.HttpGetRequest;
import cn.melsavio.libraries.http.RequestCallback;

import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.a3733.gamebox.bean.JBeanZybNewsDetail;
import com.a3733.gamebox.bean.JBeanZybTag;
import com.a3733.gamebox.magic.SharedPreferMagic;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpApiMaJia extends BaseHttpOkHttp {
    /**
     * Static fields are set in the order written, so this instance is built before osVersion,
     * deviceId and deviceModel are assigned. Nothing that runs while it is being built may read
     * them.
     */
    public static final HttpApiMaJia instance = new HttpApiMaJia();

    /**
     * This is a compile-time constant, so it is ready even while the instance is being built.
     * requestHomeHot sends it as the count per page.
     */
    public static final String pageSize = "20";
    public static final String osVersion = Build.VERSION.RELEASE;
    /**
     * The value is read once, when the class loads, so an ID stored after that is not seen.
     */
    public static final String deviceId = SharedPreferMagic.getInstance().getImei();
    public static final String deviceModel = Build.MODEL;

    public static HttpApiMaJia getInstance() {
        return instance;
    }

    /* 新闻相关 */
    public void requestHomeHot(Activity activity, String parentNodeId, String type, String footMarkNodeIds,
                               String pageIndex, ResponseListener<JBeanHomeHot> listener) {
        // Every value here is a String. org.json drops a key whose value is null, so a null
        // argument is simply left out of the request.
        JSONObject request = new JSONObject();
        try {
            request.put("parentNodeId", parentNodeId);
            request.put("type", type);
            // The caller's footMarkNodeIds goes out under the key nodeIds.
            request.put("nodeIds", footMarkNodeIds);
            request.put("pageIndex", pageIndex);
            request.put("elementsCountPerPage", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The plain-text body is the wrapped JSON returned by buildRequestJson.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"),
                buildRequestJson(request));
        requestObservable(activity, listener, JBeanHomeHot.class,
                apiService.postBody(MaJiaUrl.NewsUrl.channelListUrl, requestBody));
    }

    public void requestHomeHotDetail(Activity activity, String contentId, String pageIndex, ResponseListener<JBeanHomeHotDetail> listener) {
        JSONObject request = new JSONObject();
        try {
            request.put("contentId", contentId);
            request.put("pageIndex", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"),
                buildRequestJson(request));
        requestObservable(activity, listener, JBeanHomeHotDetail.class,
                apiService.postBody(MaJiaUrl.NewsUrl.twoArticleUrl, requestBody));
    }

    /* 壁纸相关 */
    public void requestWallpapers(Activity activity, String url, int page, RequestCallback callback) {
        // LinkedHashMap keeps the parameters in the order they are put.
        AbstractMap<String, String> params = new LinkedHashMap<>();
        params.put("action", "l");
        params.put("albumsTag", "wallpaper");
        // Page 1 sends the literal text null and later pages send their number, so page 1 gives
        // p=null and page 3 gives p=3.
        params.put("p", page == 1 ? "null" : String.valueOf(page));
        params.put("ver", "439");
        params.put("os", "2");
        params.put("channel", "yingyongbao");
        params.put("uid", "");
        params.put("token", "");

        new HttpGetRequest(activity, url, params, callback).execute();
    }

    public void requestWallpaperAlbum(Activity activity, String url, String albumId, RequestCallback callback){
        AbstractMap<String, String> params = new LinkedHashMap<>();
        params.put("action", "d");
        params.put("ver", "439");
        params.put("os", "2");
        params.put("channel", "yingyongbao");
        params.put("uid", "");
        params.put("token", "");
        // Unlike requestWallpapers, it sends action d and the album ID, and no page.
        params.put("albumId", albumId);

        new HttpGetRequest(activity, url, params, callback).execute();
    }

    /**
     * Puts the caller's object under the key request, next to fixed app fields and the device
     * fields read at class load. If a put throws, the error is ignored and the string is returned
     * with the keys added before it.
     */
    public final String buildRequestJson(JSONObject request) {
        JSONObject json = new JSONObject();
        try {
            json.put("app", "GSAPP");
            json.put("os", "android");
            json.put("osVersion", osVersion);
            json.put("appVersion", "4.8.9");
            json.put("deviceId", deviceId);
            json.put("deviceType", deviceModel);
            json.put("request", request);
        } catch (Exception e) {
        }
        return json.toString();
    }

    public void requestZybTags(Activity activity, ResponseListener<JBeanZybTag> listener) {
        // No parameter map is passed for the tag list.
        execute(activity, listener, JBeanZybTag.class, prepareRequest(MaJiaUrl.ZybUrl.tagListUrl, null, isBusy));
    }

    /**
     * Sends only the page number as a query parameter, to whatever url the caller passes.
     */
    public void requestPage(Activity activity, String url, int page, RequestCallback callback) {
        AbstractMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        new HttpGetRequest(activity, url, params, callback).execute();
    }

    public void requestCircleComments(Activity activity, String userId, String quanziId, int page, ResponseListener<JBeanZybCircleComment> listener) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", userId);
        params.put("quanzi_id", quanziId);
        // The page number goes out under the key type, so page 2 gives type=2.
        params.put("type", String.valueOf(page));
        execute(activity, listener, JBeanZybCircleComment.class,
                prepareRequest(MaJiaUrl.ZybUrl.circleCommentUrl, params, isBusy));
    }

    public void requestCircles(Activity activity, String gameTag, int type, int page, ResponseListener<JBeanZybCircle> listener) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("game_tag_id", gameTag);
        // Here type and page are separate fields, unlike in the two comment requests.
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanZybCircle.class,
                prepareRequest(MaJiaUrl.ZybUrl.circleListUrl, params, isBusy));
    }

    public void requestNewsComments(Activity activity, String newId, int page, ResponseListener<JBeanZybNewsComment> listener) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("new_id", newId);
        // As in requestCircleComments, the page number is sent as type.
        params.put("type", String.valueOf(page));
        execute(activity, listener, JBeanZybNewsComment.class,
                prepareRequest(MaJiaUrl.ZybUrl.newsCommentUrl, params, isBusy));
    }

    public void requestNewsDetail(Activity activity, String newId, ResponseListener<JBeanZybNewsDetail> listener) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("new_id", newId);
        execute(activity, listener, JBeanZybNewsDetail.class,
                prepareRequest(MaJiaUrl.ZybUrl.newsInfoUrl, params, isBusy));
    }

    public void requestNews(Activity activity, String gameTag, int page, ResponseListener<JBeanZybNews> listener) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("game_tag_id", gameTag);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanZybNews.class,
                prepareRequest(MaJiaUrl.ZybUrl.newsListUrl, params, isBusy));
    }

    @Override
    public Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

}
