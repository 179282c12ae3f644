// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the pending result of a service call; with no
// IM server here every call fails (code 415, not connected).
package com.qiyukf.nimlib.sdk;

public class InvocationFuture<T> {
    public static final int NOT_CONNECTED = 415;
}
