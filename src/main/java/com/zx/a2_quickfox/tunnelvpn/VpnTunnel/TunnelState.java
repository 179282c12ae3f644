package com.zx.a2_quickfox.tunnelvpn.VpnTunnel;

/**
 * The running service's tunnel manager, or null while no tunnel runs.
 */
public class TunnelState {
    private static final TunnelState INSTANCE = new TunnelState();
    private volatile TunnelManager tunnelManager;

    public static TunnelState getTunnelState() {
        return INSTANCE;
    }

    public TunnelManager getTunnelManager() {
        return tunnelManager;
    }

    public void setTunnelManager(TunnelManager tunnelManager) {
        this.tunnelManager = tunnelManager;
    }
}
