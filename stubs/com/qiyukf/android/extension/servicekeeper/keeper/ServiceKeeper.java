// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: keeps one kind of service. In this single-process
// stand-in a request is run in place and handed back.
package com.qiyukf.android.extension.servicekeeper.keeper;

import com.qiyukf.android.extension.servicekeeper.controller.ServiceController;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceException;
import com.qiyukf.android.extension.servicekeeper.service.ServiceTick;

public abstract class ServiceKeeper {
    protected ServiceController controller;
    private boolean started;

    public void init(ServiceController controller) {
        this.controller = controller;
    }

    public void start() {
        started = true;
    }

    public <T extends ServiceTick> T execute(T tick) throws ServiceException {
        return tick;
    }

    public <T extends ServiceTick> T executeIpc(T tick) {
        return tick;
    }

    public void clean() {
        started = false;
    }
}
