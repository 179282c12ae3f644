// Stand-in for the Reyun Tracking attribution SDK: records nothing, has no device id.
package com.reyun.tracking.sdk;

import android.content.Context;

public class Tracking {
    public static void preInit(Context context, String appKey) {}

    public static void initWithKeyAndChannelId(Context context, InitParameters parameters) {}

    public static String getDeviceId() { return null; }

    public static void exitSdk() {}

    public static void setLoginSuccessBusiness(String accountId) {}

    public static void setRegisterWithAccountID(String accountId) {}

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {}
}
