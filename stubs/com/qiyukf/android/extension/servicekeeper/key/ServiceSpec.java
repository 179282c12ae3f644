// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the key of a service: its name and its kind.
package com.qiyukf.android.extension.servicekeeper.key;

public interface ServiceSpec<K> {
    String getName();

    ServiceUniqueIdType getUniqueId();

    default ServiceUniqueIdType getUniqueIdType() {
        return getUniqueId();
    }
}
