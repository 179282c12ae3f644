/*
 * Singleton HTTP client for this module's API. It adds the stored user token to request parameters
 * and sets the shared TIMEOUT to 30 before base setup runs. parseResponse turns a raw JSON reply
 * into a MapObject with a code, a message and a Gson-parsed bean, and it accepts both
 * errcode-style and retcode-style replies. createRetrofit builds a Retrofit with an RxJava2 call
 * adapter on the client it is given.
 */
package com.a3733.gamebox.vest.zuhao.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.a3733.gamebox.api.BaseHttp;
import com.a3733.gamebox.api.BaseHttpOkHttp;
import com.a3733.gamebox.vest.zuhao.magic.ZuHaoUserMagic;

import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpApiZh extends BaseHttpOkHttp {

    public static final HttpApiZh instance = new HttpApiZh();

    public static HttpApiZh getInstance() {
        return instance;
    }

    /**
     * Returns an insertion-ordered map with a single "token" entry only when the stored token is
     * non-empty; otherwise the map is empty, so no blank token is sent.
     */
    public LinkedHashMap<String, String> getAuthParams() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(ZuHaoUserMagic.getInstance().getToken()))
            map.put("token", ZuHaoUserMagic.getInstance().getToken());
        return map;
    }

    @Override
    public void init(Context context, String baseUrl) {
        // Assigned before super.init so the value is in place when base setup runs; it is static,
        // so every BaseHttpOkHttp instance shares it.
        BaseHttpOkHttp.TIMEOUT = 30;
        super.init(context, baseUrl);
    }

    @Override
    public <T> BaseHttp.MapObject<T> parseResponse(Activity context, String json, Class<T> claz) {
        BaseHttp.MapObject<T> javaBean = new BaseHttp.MapObject<>();
        // A null or empty json skips parsing and returns a MapObject whose code, msg and data keep
        // their defaults.
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObj = new JSONObject(json);
                // errcode wins when both keys exist. A retcode of 200 becomes code 1, and any
                // other retcode passes through unchanged, e.g. 404 stays 404.
                if (jsonObj.has("errcode")) {
                    int errcode = jsonObj.getInt("errcode");
                    javaBean.setCode(errcode);
                } else if (jsonObj.has("retcode")) {
                    int errcode = jsonObj.getInt("retcode");
                    javaBean.setCode(errcode == 200 ? 1 : errcode);
                }
                if (jsonObj.has("msg")) {
                    javaBean.setMsg(jsonObj.getString("msg"));
                }
                // Gson gets the whole reply, not a data sub-object, so claz must model the
                // top-level fields such as retcode, msg and data.
                javaBean.setData(gson.fromJson(json, claz));
            }
        } catch (JSONException e) {
            // Malformed JSON, or a code that is not an integer, ends here with code -10003 and the
            // message from getParseErrorMsg.
            javaBean.setCode(-10003);
            javaBean.setMsg(getParseErrorMsg(context, e));
        }
        return javaBean;
    }

    @Override
    public Retrofit createRetrofit(OkHttpClient httpClient, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
    }
}
