// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: who this process is on the cross-process channel.
package com.qiyukf.android.extension.servicekeeper.service.ipc.pack;

public class IpcConfig {
    public final String packageName;
    public final String name;
    public final int pid;

    public IpcConfig(String packageName, String name, int pid) {
        this.packageName = packageName;
        this.name = name;
        this.pid = pid;
    }
}
