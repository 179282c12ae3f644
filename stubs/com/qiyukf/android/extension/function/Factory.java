// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: a value factory.
package com.qiyukf.android.extension.function;

public interface Factory<T> {
    T create();
}
