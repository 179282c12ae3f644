// Stand-in for Pangle's bridge unwrapping (renamed internal the in-tree listener routers call):
// gives the bridge function carried by a value, or null.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import java.util.function.Function;

public class jc {
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> b(Object value) {
        return value instanceof Function ? (Function<SparseArray<Object>, Object>) value : null;
    }
}
