/*
 * Starts the AppsFlyer SDK once and, when it reports success, keeps its device id and submits it
 * to the server. The medium device id returned by the server is then saved in shared preferences.
 * The singleton is created lazily, and uid stays empty until the SDK succeeds.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanMedium;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

public class AppsflyerMagic {

    /**
     * volatile, so the double-checked getInstance never hands out a partly built object.
     */
    public static volatile AppsflyerMagic instance;

    public boolean initialized = false;

    public String uid = "";

    public static AppsflyerMagic getInstance() {
        if (null == instance) {
            synchronized (AppsflyerMagic.class) {
                if (null == instance) {
                    instance = new AppsflyerMagic();
                }
            }
        }
        return instance;
    }

    public String getUid() {
        return uid;
    }

    public void init(Context context) {
        // Runs only once, and only when the config enables AppsFlyer; initialized is set right
        // after start, without waiting for its result.
        if (!initialized && ConfigsMagic.getInstance().isAccessAppsflyerIo()) {
            AppsFlyerLib.getInstance().init(ConfigsMagic.getInstance().getAccessAppsflyerKey(), null, context.getApplicationContext());
            AppsFlyerLib.getInstance().start(context, ConfigsMagic.getInstance().getAccessAppsflyerKey(), new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    uid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
                    reportMediumDeviceId(context);
                    Log.e(AppsflyerMagic.class.getSimpleName(), uid);
                }

                @Override
                public void onError(int errorCode, @NonNull String errorMessage) {
                    Log.e(AppsflyerMagic.class.getSimpleName(), errorMessage);
                }
            });

            initialized = true;
        }
    }

    public void reportMediumDeviceId(Context context) {
        // No request is sent until the id is known.
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        // The context is cast to Activity, so callers must pass an Activity here and to init.
        HttpApi.getInstance().submitMediaTracking((Activity) context, new ResponseListener<BeanMedium>() {
            @Override
            public void onNg(int errCode, String errMsg) {
            }

            @Override
            public void onOk(BeanMedium beanMedium) {
                // A null response or null data leaves the stored id unchanged.
                if (null == beanMedium || null == beanMedium.getData()) {
                    return;
                }

                SharedPreferMagic.getInstance().setMediumDeviceId(beanMedium.getData().getMedium_device_id());
            }

        });
    }

}
