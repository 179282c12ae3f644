/*
 * Connection callback where fail and success are required and process may be overridden.
 */
package com.zx.a2_quickfox.provider;

public abstract class VpnListener {
    public abstract void fail();
    public abstract void success();
    public void process(int progress) {
    }
}
