// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: a service key that names its kind.
package com.qiyukf.android.extension.servicekeeper.service.ipc.base;

import com.qiyukf.android.extension.servicekeeper.key.ServiceUniqueIdType;

public interface ServiceIdentity<K> {
    ServiceUniqueIdType getUniqueId();
}
