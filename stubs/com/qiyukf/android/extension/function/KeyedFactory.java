// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: a factory for the value of a map key.
package com.qiyukf.android.extension.function;

public interface KeyedFactory<K, V> {
    V create(K key);
}
