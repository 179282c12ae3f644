// Stand-in for a Qiyu SDK internal (its service-keeper IPC layer) that the in-tree com.qiyukf files use: hands a received pack to the subscribers of this process.
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import android.os.Parcelable;

import com.qiyukf.android.extension.servicekeeper.service.ipc.pack.IPCPack;

public interface ObservableNotifier<Emit extends Parcelable> {
    void notifySubscribers(IPCPack<Emit> pack);
}
