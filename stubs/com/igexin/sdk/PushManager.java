// Stand-in for the Getui push SDK: registers nothing and never gets a client id.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() { return INSTANCE; }

    public void preInit(Context context) {}

    public void initialize(Context context) {}

    public String getClientid(Context context) { return null; }
}
