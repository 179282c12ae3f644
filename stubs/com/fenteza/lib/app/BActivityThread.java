// Stand-in for the fenteza virtual-app (sandbox) engine: the sandboxed app running in this process (none here).
package com.fenteza.lib.app;

public class BActivityThread {
    public static String getAppPackageName() { return null; }

    public static int getUserId() { return 0; }
}
