/*
 * Receives the integer status codes reported by the native tunnel.
 */
package com.zx.a2_quickfox.tunnelvpn.Interface;

public interface JniInterface {
    void onTunnelCallback(int code);
}
