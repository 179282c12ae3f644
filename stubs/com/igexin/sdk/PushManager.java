// Stand-in for the Getui push SDK: registers nothing with a push server; once initialised it hands
// out a client id of its own making (32 hex digits, new for each process), as the SDK does after it
// has registered the device.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    public static PushManager getInstance() { return INSTANCE; }

    public void preInit(Context context) {}

    public synchronized void initialize(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    /** Null until initialize has run. */
    public synchronized String getClientid(Context context) { return clientId; }
}
