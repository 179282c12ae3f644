/*
 * Identifies an IPC lock service to the service keeper: the name passed in tells instances apart,
 * while getUniqueId always returns IPC_LOCK_UNIQUE_ID, so every lock id falls in one service
 * category.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.lock;

import androidx.annotation.NonNull;

import com.qiyukf.android.extension.servicekeeper.key.ServiceKeeperSpec;
import com.qiyukf.android.extension.servicekeeper.key.ServiceUniqueIdType;
import com.qiyukf.android.extension.servicekeeper.service.ipc.base.ServiceIdentity;

public final class LockServiceId extends ServiceKeeperSpec<ClickListenerCtorTag> implements ServiceIdentity<ClickListenerCtorTag> {

    public LockServiceId() {

    }

    public LockServiceId(@NonNull String name) {
        super(name);

    }

    @Override
    public final ServiceUniqueIdType getUniqueId() {
        return ServiceUniqueIdType.IPC_LOCK_UNIQUE_ID;
    }

}
