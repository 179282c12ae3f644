/*
 * Sends draw video events as SparseArray requests to a Function, falling back to b_2.d when none
 * is given. Mind the naming: b() sends the retry code 171102 and iz() sends the click code 171101,
 * each with Void.class under key -99999985.
 */
package com.bytedance.sdk.openadsdk.yv.b.iz.b;

import android.util.SparseArray;

import java.util.function.Function;

public class b_2 {

    private final Function<SparseArray<Object>, Object> b;

    public b_2(Function<SparseArray<Object>, Object> function) {
        this.b = function == null ? com.bykv.b.b.b.b.b_2.d : function;
    }

    public void b() {
        SparseArray<Object> objectSparseArray = new SparseArray<>(2);
        objectSparseArray.put(-99999987, 171102);
        objectSparseArray.put(-99999985, Void.class);
        b.apply(objectSparseArray);
    }

    public void iz() {
        final SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 171101);
        request.put(-99999985, Void.class);
        b.apply(request);
    }
}
