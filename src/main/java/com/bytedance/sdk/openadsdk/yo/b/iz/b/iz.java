/*
 * Packs splash card events into SparseArray requests for a Function, using the codes the card
 * listener bridge switches on. b(model) sends 121201 with the model at key 0, b() sends 112102 for
 * a click and iz() sends 112103 for a close. Each request also puts Void.class under key
 * -99999985, and a null function is replaced by b_2.d.
 */
package com.bytedance.sdk.openadsdk.yo.b.iz.b;

import android.util.SparseArray;

import java.util.function.Function;

public class iz {

    private final Function<SparseArray<Object>, Object> b;

    public iz(final Function<SparseArray<Object>, Object> function) {
        this.b = function == null ? com.bykv.b.b.b.b.b_2.d : function;
    }


    public void b() {
        SparseArray<Object> objectSparseArray = new SparseArray<>(2);
        objectSparseArray.put(-99999987, 112102);
        objectSparseArray.put(-99999985, Void.class);
        b.apply(objectSparseArray);
    }

    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz model) {
        SparseArray<Object> objectSparseArray = new SparseArray<>(3);
        objectSparseArray.put(0, model);
        objectSparseArray.put(-99999987, 121201);
        objectSparseArray.put(-99999985, Void.class);
        b.apply(objectSparseArray);
    }

    public void iz() {
        SparseArray<Object> objectSparseArray = new SparseArray<>(2);
        objectSparseArray.put(-99999987, 112103);
        objectSparseArray.put(-99999985, Void.class);
        b.apply(objectSparseArray);
    }
}
