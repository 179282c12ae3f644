/*
 * Names an observable IPC service. The type parameter ties the id to ObservableService's emitted
 * type, and getUniqueId always reports IPC_OBSERVABLE_SERVICE_UNIQUE_ID, the same constant whose
 * name ObservableService sends as forward's source.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import androidx.annotation.NonNull;

import com.qiyukf.android.extension.servicekeeper.key.ServiceKeeperSpec;
import com.qiyukf.android.extension.servicekeeper.key.ServiceUniqueIdType;
import com.qiyukf.android.extension.servicekeeper.service.ipc.base.ServiceIdentity;

public final class ObservableServiceId<T> extends ServiceKeeperSpec<ObservableServiceTag> implements ServiceIdentity<ObservableServiceTag> {

    public ObservableServiceId() {

    }

    public ObservableServiceId(@NonNull String name) {
        super(name);

    }

    @Override
    public final ServiceUniqueIdType getUniqueId() {
        return ServiceUniqueIdType.IPC_OBSERVABLE_SERVICE_UNIQUE_ID;
    }

}
