// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the cross-process channel.
package com.qiyukf.android.extension.servicekeeper.service.ipc.core;

public interface IpcService {
    void clean();
}
