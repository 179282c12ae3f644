/*
 * Turns SparseArray requests into splash ad listener callbacks. Each request is read through
 * qp.j(...).k() into a ValueSet, and the event code under key -99999987 picks onSplashAdShow,
 * onSplashAdClick or onSplashAdClose. The object at key 0 is passed through jc.b and wrapped in a
 * new iz before it reaches the listener. A null listener or request, or an unmatched code, does
 * nothing, and the result is always null.
 */
package com.bytedance.sdk.openadsdk.yo.b.b.b;

import android.util.SparseArray;

import com.bykv.b.b.b.b.qp;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.yk.b.b.jc;

import java.util.function.Function;

public class b_2 implements Function {

    private final CSJSplashAd.SplashAdListener b;

    public b_2(CSJSplashAd.SplashAdListener listener) {
        this.b = listener;
    }

    @Override
    public Object apply(Object request) {
        return b((SparseArray) request);
    }

    public Object b(SparseArray<Object> request) {
        if (b != null && request != null) {
            final ValueSet value = qp.j(request).k();
            // key -99999987 carries the event code
            switch (value.intValue(-99999987)) {
                case 111101:
                    com.bytedance.sdk.openadsdk.yk.b.b.iz adInfo = new com.bytedance.sdk.openadsdk.yk.b.b.iz(jc.b(value.objectValue(0, Object.class)));
                    b.onSplashAdShow(adInfo);
                    break;
                case 111102:
                    com.bytedance.sdk.openadsdk.yk.b.b.iz info = new com.bytedance.sdk.openadsdk.yk.b.b.iz(jc.b(value.objectValue(0, Object.class)));
                    b.onSplashAdClick(info);
                    break;
                case 111103:
                    com.bytedance.sdk.openadsdk.yk.b.b.iz splashAdInfo = new com.bytedance.sdk.openadsdk.yk.b.b.iz(jc.b(value.objectValue(0, Object.class)));
                    // Only the close event reads key 1, where the sending side's two-argument b
                    // method stores the close type.
                    int type = value.intValue(1);
                    b.onSplashAdClose(splashAdInfo, type);
                    break;
            }
        }

        return null;
    }
}
