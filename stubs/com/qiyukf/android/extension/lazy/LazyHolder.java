// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the concrete lazily computed value (the in-tree LazyValue with a public constructor).
package com.qiyukf.android.extension.lazy;

import com.qiyukf.android.extension.function.Factory;

public class LazyHolder<T> extends LazyValue<T> {
    public LazyHolder(Factory<T> factory) {
        super(factory);
    }
}
