/*
 * Forwards tracking calls to TurboAgent. init builds a TurboConfig from the application context
 * and the InitConfig fields. A registration ignores the user data. A payment is reported only when
 * successful, and only with its fractional amount. A custom event sends just its name.
 */
package com.c3733.sdk.tracking.platform;

import android.content.Context;

import com.c3733.sdk.tracking.adapter.PlatformAdapter;
import com.c3733.sdk.tracking.bean.EventParser;
import com.c3733.sdk.tracking.bean.InitConfig;
import com.c3733.sdk.tracking.bean.PaymentEvent;
import com.c3733.sdk.tracking.bean.UserInfo2;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

public final class KwaiAdapter implements PlatformAdapter {
    @Override
    public void init(Context context, InitConfig initConfig) {
        // getApplicationContext ties the SDK to the application, not the caller's Activity.
        TurboAgent.init(TurboConfig.TurboConfigBuilder.create(context.getApplicationContext()).setAppId(initConfig.getAppKey()).setAppName(initConfig.getAppName()).setAppChannel(initConfig.getChannel()).setEnableDebug(initConfig.isDebug()).build());

    }

    @Override
    public void trackRegister(UserInfo2 userInfo) {
        TurboAgent.onRegister();
    }

    @Override
    public void trackPayment(PaymentEvent event) {
        if(event.isSuccess()){
            TurboAgent.onOrderPayed(event.getFAmount());
        }
    }

    @Override
    public void trackCustomEvent(EventParser event) {
        TurboAgent.reportKeyPathOptimization(event.getName());
    }
}
