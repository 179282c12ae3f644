/*
 * Receives lifecycle notifications from the BDConvert SDK after ToutiaoAdapter.init registers it,
 * and turns each into a DebugLog line, so nothing appears unless DebugLog.enabled is true. Each
 * failure logs its code and the throwable's message, using an empty message when the throwable is
 * null. No callback changes state or retries.
 */
package com.c3733.sdk.tracking.help;

import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;
import com.c3733.sdk.tracking.util.DebugLog;

public class JLBDConvertLifecycleCallback implements BDConvertLifecycleCallback {

    @Override
    public void onInitSuccess() {
        DebugLog.log("初始化成功");
    }

    @Override
    public void onInitFailure(int i, Throwable throwable) {
        DebugLog.log("初始化失败，code=" + i + "，msg=" + (throwable == null ? "" : throwable.getMessage()));
    }

    @Override
    public void onEventSendSuccess(String eventName, String requestId) {
        DebugLog.log("事件发送成功，eventName=" + eventName + "，requestId=" + requestId);
    }

    @Override
    public void onEventSendFailure(String eventName, int errorCode, String requestId, Throwable throwable) {
        DebugLog.log("事件发送失败，eventName=" + eventName + "，requestId=" + requestId + "，code=" + errorCode + "，msg=" + (throwable == null ? "" : throwable.getMessage()));
    }

    @Override
    public void onOtherError(int i, Throwable throwable) {
        DebugLog.log("其他错误，code=" + i + "，msg=" + (throwable == null ? "" : throwable.getMessage()));
    }
}
