/*
 * Wraps the Tracking SDK as a lazily created singleton. preInit may load the SDK early with the
 * configured key. init starts it only when configuration enables it, and the login, register and
 * payment hooks forward to the SDK only after that. init also starts a countdown whose finish
 * reads the SDK device id and asks HttpApi to submit it from the top activity. Until that
 * countdown ends, getDeviceId returns an empty string, so callers must accept "" early on.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.a3733.gamebox.api.HttpApi;
import com.blankj.utilcode.util.ActivityUtils;
import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;

public class TrackingMagic {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public volatile static TrackingMagic INSTANCE;
    public boolean initialized = false;
    public String deviceId = "";
    /**
     * Cleared only by the countdown's onFinish; while true, getDeviceId answers "".
     */
    public boolean idPending = true;
    public CountDownTimer timer;

    public TrackingMagic() {
    }

    public static TrackingMagic getInstance() {
        if (INSTANCE == null) {
            synchronized (TrackingMagic.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrackingMagic();
                }
            }
        }
        return INSTANCE;
    }

    public final void startTimer() {
        if (timer == null) {
            // Created once and reused, so a later call restarts the same 5000 ms countdown instead
            // of adding a second timer.
            timer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    idPending = false;
                    deviceId = Tracking.getDeviceId();

                    // 提交设备信息给服务器
                    Activity activity = ActivityUtils.getTopActivity();
                    // With no activity in the foreground, the device submission is skipped for
                    // this countdown.
                    if (activity != null) {
                        HttpApi.getInstance().submitTrackingDevice(activity);
                    }
                }
            };
        }

        timer.start();
    }

    public void exit() {
        if (initialized) {
            Tracking.exitSdk();
        }
    }

    public String getDeviceId() {
        if (initialized && !idPending) {
            // Refetches when the value cached at timer end was empty, and turns a null from the
            // SDK into "" so callers never get null.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Tracking.getDeviceId();
                if (deviceId == null) {
                    deviceId = "";
                }
            }
            return deviceId;
        }
        return "";
    }

    public void init(Application app) {
        if (ConfigsMagic.getInstance().isAccessTrackingIo()) {
            if (initialized) return;

            // Set before the SDK call, so an exception in the try still leaves the instance marked
            // initialized and a later init will not retry.
            initialized = true;

            try {
                InitParameters initParameters = new InitParameters();

                initParameters.appKey = ConfigsMagic.getInstance().getAccessTrackingKey();

                initParameters.channelId = ChannelMagic.getInstance().getChannel(); // 自定义渠道

                Tracking.initWithKeyAndChannelId(app, initParameters);
                startTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // With tracking switched off, exit and the event hooks become no-ops.
            initialized = false;
        }
    }


    /**
     * 提前加载SDK
     */
    public void preInit(Context app) {
        // Unlike init, this needs only a non-empty key and ignores the access switch.
        String appKey = ConfigsMagic.getInstance().getAccessTrackingKey();
        if (!TextUtils.isEmpty(appKey)) {
            Tracking.preInit(app, appKey);
        }
    }

    public void onLoginSuccess(String id) {
        if (initialized)
            Tracking.setLoginSuccessBusiness(id);
    }

    public void onPayment(String orderId, String paymentMethod, String currencyType, float currencyAmount) {
        if (initialized) {
            Tracking.setPayment(orderId, paymentMethod, currencyType, currencyAmount);
        }
    }

    public void onRegister(String id) {
        if (initialized) {
            Tracking.setRegisterWithAccountID(id);
        }
    }

}
