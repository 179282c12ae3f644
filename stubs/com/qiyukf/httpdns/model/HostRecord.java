// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a resolved host (its network key and enabled flag).
package com.qiyukf.httpdns.model;

import com.qiyukf.httpdns.util.NetworkUtil;

public class HostRecord {
    private final String host;
    private final String networkKey;
    private boolean enabled = true;

    public HostRecord(String host) {
        this.host = host;
        this.networkKey = NetworkUtil.getNetworkKey();
    }

    public HostRecord(HostRecord other) {
        this.host = other.host;
        this.networkKey = other.networkKey;
        this.enabled = other.enabled;
    }

    public String getHost() { return host; }

    public String getNetworkKey() { return networkKey; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
