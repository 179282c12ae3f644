// Stand-in for a Qiyu SDK internal (its service-keeper IPC layer) that the in-tree com.qiyukf files use: the base of a cross-process service; one process here, so no server is connected.
package com.qiyukf.android.extension.servicekeeper.service.ipc.base;

import com.qiyukf.android.extension.servicekeeper.key.ServiceSpec;
import com.qiyukf.android.extension.servicekeeper.service.ipc.pack.IPCPack;
import com.qiyukf.android.extension.servicekeeper.service.ipc.pack.IPCServer;

public abstract class IPCServiceBase<S extends ServiceSpec<?>> {

    public interface Connection {
        IPCServer getServer();
    }

    protected final S serviceId;
    protected Connection connection;

    protected IPCServiceBase(S serviceId) {
        this.serviceId = serviceId;
    }

    protected boolean checkPack(IPCPack<?> pack) {
        return pack != null;
    }
}
