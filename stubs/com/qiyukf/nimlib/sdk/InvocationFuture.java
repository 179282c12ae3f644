// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the pending result of a service call; with no
// IM server here every call has failed (code 415, not connected) by the time a callback is set.
package com.qiyukf.nimlib.sdk;

public class InvocationFuture<T> {
    public static final int NOT_CONNECTED = 415;

    public void setCallback(RequestCallback<T> callback) {
        if (callback != null) {
            callback.onFailed(NOT_CONNECTED);
        }
    }
}
