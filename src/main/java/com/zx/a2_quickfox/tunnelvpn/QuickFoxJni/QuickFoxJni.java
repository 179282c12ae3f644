/*
 * Bridges Java and the native QuickFoxCore library: native methods configure, start and stop the
 * VPN, and tunnel codes come back through TunnelCallback.
 */
package com.zx.a2_quickfox.tunnelvpn.QuickFoxJni;

import com.zx.a2_quickfox.tunnelvpn.Interface.JniInterface;

public class QuickFoxJni {
    /**
     * Must be set through SetCallback before any callback arrives, or TunnelCallback throws
     * NullPointerException.
     */
    private static JniInterface jni_interface;

    static {
        System.loadLibrary("QuickFoxCore");
    }

    public static native String GetInfo(String request);

    public static void SetCallback(JniInterface callback) {
        jni_interface = callback;
    }

    public static native int SetConfig(String config);

    public static native int StartVpn(int fd, String config, String extra);

    public static native int StopVpn();

    // Called from native code to report tunnel events
    public static void TunnelCallback(int code) {
        jni_interface.onTunnelCallback(code);
    }
}
