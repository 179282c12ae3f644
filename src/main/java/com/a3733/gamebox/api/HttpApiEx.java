/*
 * A single shared instance supplies the Retrofit factory for the base pipeline and adds two
 * multipart upload calls. Each upload builds a form from client fields, token, user id and a
 * seconds timestamp, then attaches the file only if it exists. The Retrofit observable then goes
 * to requestObservableInternal, so connectivity checks, parsing and listener dispatch follow the
 * base class. An image upload may first compress a large file into a temporary copy that is
 * removed when the upload observable finishes.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import cn.melsavio.libraries.util.FileUtils;

import com.a3733.gamebox.bean.JBeanBaseString;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.cyan.util.StringUtil;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.BitmapUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpApiEx extends BaseHttpOkHttp {

    /**
     * Created eagerly at class load; init from the base class must still be called before any
     * upload.
     */
    public static final HttpApiEx INSTANCE = new HttpApiEx();

    public static HttpApiEx getInstance() {
        return INSTANCE;
    }

    /**
     * Posts to the full url given, with auto-unsubscribe off, so the listener still receives the
     * result after the activity is destroyed.
     */
    public void uploadFile(File file, String url, Activity activity, ResponseListener<JBeanBaseString> listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("versionCode", String.valueOf(appVersionCode));
        builder.addFormDataPart("channel", ChannelMagic.getInstance().getChannel());
        builder.addFormDataPart("uuid", SharedPreferMagic.getInstance().getUuid());
        builder.addFormDataPart("uuid_b", SharedPreferMagic.getInstance().getOrCreateUuidB());
        builder.addFormDataPart("token", UserMagic.getInstance().getToken());
        builder.addFormDataPart("userId", UserMagic.getInstance().getUserId());
        // Whole seconds since the epoch: 1234567 ms becomes "1234".
        builder.addFormDataPart("time", System.currentTimeMillis() / 1000 + "");
        builder.addFormDataPart("auth_key", "test");

        // A missing or null file still sends the form, just without an up_file part.
        if(file != null && file.exists()) {
            builder.addFormDataPart("up_file", file.getName(),
                    RequestBody.create(MediaType.parse("application/vnd.android.package-archive"), file));

        }

        Observable<Response<ResponseBody>> observable = apiService.uploadMultipart(url, builder.build());
        requestObservableInternal(activity, listener, JBeanBaseString.class, observable, false);
    }

    /**
     * Same as uploadImageInternal with auto-unsubscribe on.
     */
    public void uploadImage(String type, File file, Activity activity, ResponseListener<JBeanImageUpload> listener) {
        uploadImageInternal(type, file, activity, listener, true);
    }

    public void uploadImageInternal(String type, File file, Activity activity,
                                    ResponseListener<JBeanImageUpload> listener,
                                    boolean supportAutoUnsubscribe) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("versionCode", String.valueOf(appVersionCode));
        builder.addFormDataPart("channel", ChannelMagic.getInstance().getChannel());
        builder.addFormDataPart("uuid", SharedPreferMagic.getInstance().getUuid());
        builder.addFormDataPart("uuid_b", SharedPreferMagic.getInstance().getOrCreateUuidB());
        String token = UserMagic.getInstance().getToken();
        // token and userId are sent only when non-empty, unlike uploadFile, which always adds
        // them.
        if(!StringUtil.isEmpty(token)) {
            builder.addFormDataPart("token", token);
        }
        // In alpha test mode the caller's type is replaced with "test".
        if(ApiDomain.getInstance().isTestModeAlpha()) {
            type = "test";
        }
        builder.addFormDataPart("type", type);
        String userId = UserMagic.getInstance().getUserId();
        if(!StringUtil.isEmpty(userId)) {
            builder.addFormDataPart("userId", userId);
        }
        builder.addFormDataPart("time", System.currentTimeMillis() / 1000 + "");
        builder.addFormDataPart("auth_key", "test");

        File compressed = null;
        if(file != null && file.exists()) {
            // Taken before any compression, so the part keeps the original file name even when the
            // compressed copy is sent.
            String name = file.getName();
            // >7M压缩
            if(file.length() > 7 * 1024 * 1000) {
                String temp = FileUtils.getExternalStorageRoot() + "/temp_" + UUID.randomUUID() + ".jpg";
                // If compression reports failure, file stays the original and is sent at full
                // size.
                boolean b = BitmapUtils.compressToFile(file.getAbsolutePath(), 1080, temp);
                if(b) {
                    file = new File(temp);
                    compressed = file;
                }
            }
            builder.addFormDataPart("image", name,
                    RequestBody.create(MediaType.parse("image/*"), file));
        }

        Observable<Response<ResponseBody>> observable =
                apiService.uploadMultipart(ApiDomain.getInstance().getImageUrl() + "upload", builder.build());
        if (compressed != null) {
            // Each compressed copy has its own name, so it is deleted once its upload ends.
            final File sent = compressed;
            // doFinally runs on completion, error or disposal, so the copy is also removed when
            // the activity's destruction cancels the upload.
            observable = observable.doFinally(() -> sent.delete());
        }
        requestObservableInternal(activity, listener, JBeanImageUpload.class, observable, supportAutoUnsubscribe);
    }

    @Override
    public Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        // Only the RxJava2 adapter is added, so service methods rely on Retrofit's built-in
        // ResponseBody conversion; baseUrl must end in "/" or Retrofit rejects it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
