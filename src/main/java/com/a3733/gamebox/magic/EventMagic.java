/*
 * Reports package and sign errors to the server. reportEvent maps a PackageError to type 1 and a
 * SignError to type 2, serialises it with the shared Gson, logs the JSON and sends it through
 * HttpApi.reportDebugEvent.
 */
package com.a3733.gamebox.magic;

import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.Logger;

import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.bean.error.PackageError;
import com.a3733.gamebox.bean.error.SignError;
import com.google.gson.Gson;

public class EventMagic {

    public static final int PACKAGE_ERROR_TYPE = 1;
    public static final int SIGN_ERROR_TYPE = 2;

    public static final EventMagic instance = new EventMagic();

    public static EventMagic getInstance() {
        return instance;
    }

    public final Gson gson = GsonUtils.getGson();

    public void reportEvent(Object o) {
        int type;
        if (o instanceof PackageError) {
            type = PACKAGE_ERROR_TYPE;
        } else if (o instanceof SignError) {
            type = SIGN_ERROR_TYPE;
        } else {
            // Any other object, including null, is dropped without a report.
            return;
        }

        String json = gson.toJson(o);
        Logger.verbose("onEvent -> " + json);
        HttpApi.getInstance().reportDebugEvent(type, json);
    }

}
