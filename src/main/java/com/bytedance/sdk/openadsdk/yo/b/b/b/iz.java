/*
 * Turns SparseArray requests into splash card listener callbacks, picking the callback by the
 * event code under key -99999987. Only code 121201 reads the object at key 0, wrapping it the same
 * way as the splash ad events do. Codes 112102 and 112103 call their callbacks with no arguments.
 * A null listener skips all work, unmatched codes are ignored, and null is always returned.
 */
package com.bytedance.sdk.openadsdk.yo.b.b.b;

import android.util.SparseArray;

import com.bykv.b.b.b.b.qp;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.yk.b.b.jc;

import java.util.function.Function;

public class iz implements Function {

    private final CSJSplashAd.SplashCardListener b;

    public iz(CSJSplashAd.SplashCardListener listener) {
        this.b = listener;
    }

    @Override
    public Object apply(Object request) {
        return b((SparseArray) request);
    }

    public Object b(SparseArray<Object> request) {
        if (b == null) {
            return null;
        }

        final ValueSet value = qp.j(request).k();
        // key -99999987 carries the event code
        switch (value.intValue(-99999987)) {
            case 121201:
                com.bytedance.sdk.openadsdk.yk.b.b.iz adInfo = new com.bytedance.sdk.openadsdk.yk.b.b.iz(jc.b(value.objectValue(0, Object.class)));
                b.onSplashCardReadyToShow(adInfo);
                break;
            case 112102:
                b.onSplashCardClick();
                break;
            case 112103:
                b.onSplashCardClose();
                break;
        }
        return null;
    }
}
