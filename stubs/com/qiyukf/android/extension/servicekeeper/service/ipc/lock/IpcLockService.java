// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the keeper of cross-process locks (one process here).
package com.qiyukf.android.extension.servicekeeper.service.ipc.lock;

import com.qiyukf.android.extension.servicekeeper.service.ipc.core.IpcService;

public class IpcLockService extends ClickListenerCtorTag {
    private final IpcService ipcService;

    public IpcLockService(IpcService ipcService) {
        this.ipcService = ipcService;
    }
}
