/*
 * Contract for the per-platform trackers: init sets up the platform SDK from InitConfig, then the
 * three track methods forward beans parsed by EventParser.
 */
package com.c3733.sdk.tracking.adapter;

import android.content.Context;

import com.c3733.sdk.tracking.bean.EventParser;
import com.c3733.sdk.tracking.bean.InitConfig;
import com.c3733.sdk.tracking.bean.PaymentEvent;
import com.c3733.sdk.tracking.bean.UserInfo2;

import org.json.JSONException;

/**
 * 平台接口
 */
public interface PlatformAdapter {
    void init(Context context, InitConfig config);

    void trackRegister(UserInfo2 userInfo) throws JSONException;

    /**
     * Implementations may throw JSONException while building the report.
     */
    void trackPayment(PaymentEvent event) throws JSONException;

    void trackCustomEvent(EventParser event);
}
