/*
 * Turns SparseArray requests into draw video listener callbacks: the event code under key
 * -99999987 selects onClick for 171101 or onClickRetry for 171102. Other codes and a null listener
 * do nothing, no other request values are read, and the result is always null.
 */
package com.bytedance.sdk.openadsdk.yv.b.b.b;

import android.util.SparseArray;

import com.bykv.b.b.b.b.qp;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.function.Function;

public class b_2 implements Function {

    private final TTDrawFeedAd.DrawVideoListener b;

    public b_2(TTDrawFeedAd.DrawVideoListener listener) {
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
            case 171101:
                b.onClick();
                break;
            case 171102:
                b.onClickRetry();
                break;
        }
        return null;
    }
}
