/*
 * Packs splash ad events into SparseArray requests for a Function, on the sending side of the
 * splash ad listener bridge. b with one argument sends show (111101), iz sends click (111102), and
 * b with a type sends close (111103). Each request holds the ad at key 0, the event code at key
 * -99999987 and Void.class at key -99999985.
 */
package com.bytedance.sdk.openadsdk.yo.b.iz.b;

import android.util.SparseArray;

import java.util.function.Function;

public class b_2 {

    private final Function<SparseArray<Object>, Object> b;

    public b_2(final Function<SparseArray<Object>, Object> function) {
        // A null function is replaced by b_2.d, so the event methods never call apply on null.
        this.b = function == null ? com.bykv.b.b.b.b.b_2.d : function;
    }

    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz adInfo) {
        SparseArray<Object> objectSparseArray = new SparseArray<>(3);
        objectSparseArray.put(0, adInfo);
        objectSparseArray.put(-99999987, 111101);
        objectSparseArray.put(-99999985, Void.class);
        b.apply(objectSparseArray);
    }

    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz adInfo, int type) {
        SparseArray<Object> objectSparseArray = new SparseArray<>(4);
        objectSparseArray.put(0, adInfo);
        objectSparseArray.put(1, type);
        objectSparseArray.put(-99999987, 111103);
        objectSparseArray.put(-99999985, Void.class);
        b.apply(objectSparseArray);
    }

    public void iz(com.bytedance.sdk.openadsdk.yk.qp.iz.iz ad) {
        SparseArray<Object> objectSparseArray = new SparseArray<>(3);
        objectSparseArray.put(0, ad);
        objectSparseArray.put(-99999987, 111102);
        objectSparseArray.put(-99999985, Void.class);
        b.apply(objectSparseArray);
    }
}
