/*
 * Forwards tracking calls to the BDConvert SDK. init builds a BDConvertConfig, attaches a
 * JLBDConvertLifecycleCallback that logs SDK results, and starts the SDK on the Application. Each
 * track method then maps its bean onto one ConvertReportHelper call; a custom event goes out as
 * its action plus a JSON object of name and content.
 */
package com.c3733.sdk.tracking.platform;

import android.app.Application;
import android.content.Context;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.event.ConvertReportHelper;
import com.c3733.sdk.tracking.adapter.PlatformAdapter;
import com.c3733.sdk.tracking.bean.EventParser;
import com.c3733.sdk.tracking.bean.InitConfig;
import com.c3733.sdk.tracking.bean.PaymentEvent;
import com.c3733.sdk.tracking.bean.UserInfo2;
import com.c3733.sdk.tracking.help.JLBDConvertLifecycleCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToutiaoAdapter implements PlatformAdapter {
    /**
     * Set to "toutiao" by the constructor and not read within this class.
     */
    public final String platformId;

    public ToutiaoAdapter() {
        this.platformId = "toutiao";
    }

    @Override
    public final void init(Context context, InitConfig config) {
        BDConvertConfig convertConfig = new BDConvertConfig();
        // The debug flag from InitConfig goes to m; the next three calls pass a fixed true.
        convertConfig.m(config.isDebug());
        convertConfig.i(true);
        convertConfig.p(true);
        convertConfig.n(true);
        convertConfig.o(new JLBDConvertLifecycleCallback());
        // The cast needs getApplicationContext to return the Application, as it does for a normal
        // app context.
        BDConvert.e.d((Application) context.getApplicationContext(), convertConfig);
    }

    @Override
    public final void trackRegister(UserInfo2 info2) throws JSONException {
        ConvertReportHelper.c(info2.way, true);
    }

    @Override
    public final void trackPayment(PaymentEvent event) throws JSONException {
        ConvertReportHelper.b(event.getType(), event.getName(), event.getId(), event.getNumber(), event.getPayWay(), event.getCurrency(), event.isSuccess(), event.getAmount());
    }

    @Override
    public final void trackCustomEvent(EventParser event) {
        JSONObject eventData = new JSONObject();

        try {
            // JSONObject.put with a null value removes the key, so a null name or content is
            // simply absent.
            eventData.put("name", event.getName());
            eventData.put("content", event.content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ConvertReportHelper.d(event.getAction(), eventData);
    }
}
