// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the keeper of cross-process observables (one process here).
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import com.qiyukf.android.extension.servicekeeper.service.ipc.core.IpcService;

public class IpcObservableService extends ObservableServiceTag {
    private final IpcService ipcService;

    public IpcObservableService(IpcService ipcService) {
        this.ipcService = ipcService;
    }
}
