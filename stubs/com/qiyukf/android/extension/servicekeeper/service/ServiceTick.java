// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: one request run by a service keeper.
package com.qiyukf.android.extension.servicekeeper.service;

import com.qiyukf.android.extension.servicekeeper.key.ServiceUniqueIdType;

public abstract class ServiceTick {
    public abstract ServiceUniqueIdType getUniqueIdType();
}
