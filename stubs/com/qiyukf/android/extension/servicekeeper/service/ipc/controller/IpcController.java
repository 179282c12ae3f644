// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: registers and releases the keepers.
package com.qiyukf.android.extension.servicekeeper.service.ipc.controller;

public interface IpcController {
    void registerAll();

    void cleanAll();

    void onRelease();
}
