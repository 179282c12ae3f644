// Stand-in for Ocean Engine AppConvert's lifecycle callback.
package com.bytedance.ads.convert.callback;

public interface BDConvertLifecycleCallback {
    void onInitSuccess();

    void onInitFailure(int code, Throwable throwable);

    void onEventSendSuccess(String eventName, String requestId);

    void onEventSendFailure(String eventName, int errorCode, String requestId, Throwable throwable);

    void onOtherError(int code, Throwable throwable);
}
