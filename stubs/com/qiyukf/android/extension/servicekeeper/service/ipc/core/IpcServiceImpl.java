// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the cross-process channel. The app runs one process
// here, so it binds to no other process.
package com.qiyukf.android.extension.servicekeeper.service.ipc.core;

import android.content.Context;

import com.qiyukf.android.extension.servicekeeper.service.ipc.controller.IpcController;
import com.qiyukf.android.extension.servicekeeper.service.ipc.pack.IpcConfig;

public class IpcServiceImpl implements IpcService {
    private final Context context;
    private final IpcConfig config;
    private IpcController controller;
    private boolean started;

    public IpcServiceImpl(Context context, IpcConfig config) {
        this.context = context;
        this.config = config;
    }

    public void init(IpcController controller) {
        this.controller = controller;
    }

    public void start() {
        started = true;
    }

    @Override
    public void clean() {
        started = false;
    }
}
