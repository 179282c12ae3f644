// Stand-in for Pangle's bridge reader (renamed internal the in-tree listener routers call): wraps a
// SparseArray request as a ValueSet.
package com.bykv.b.b.b.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class qp {
    private final SparseArray<?> values;

    private qp(SparseArray<?> values) {
        this.values = values;
    }

    public static qp j(SparseArray<?> values) {
        return new qp(values);
    }

    public ValueSet k() {
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                Object v = values == null ? null : values.get(key);
                return v instanceof Number ? ((Number) v).intValue() : 0;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object v = values == null ? null : values.get(key);
                return type.isInstance(v) ? type.cast(v) : null;
            }
        };
    }
}
