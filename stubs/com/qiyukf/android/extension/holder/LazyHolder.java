// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: a lazily computed value that can tell whether it has been computed.
package com.qiyukf.android.extension.holder;

import com.qiyukf.android.extension.function.Factory;
import com.qiyukf.android.extension.lazy.LazyValue;

public class LazyHolder<T> extends LazyValue<T> {
    public LazyHolder(Factory<T> factory) {
        super(factory);
    }

    public final boolean isInitialized() {
        return value != null;
    }
}
