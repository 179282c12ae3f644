// Stand-in for a Qiyu SDK internal (its service-keeper IPC layer) that the in-tree com.qiyukf files use: a receiver of an observable's values.
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable.subscriber;

public interface Subscriber<T> {
    void onReceive(T value);
}
