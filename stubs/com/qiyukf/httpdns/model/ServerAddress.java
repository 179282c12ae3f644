// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: an HTTPDNS server host and port.
package com.qiyukf.httpdns.model;

public class ServerAddress {
    private final String host;
    private final String port;

    public ServerAddress(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() { return host; }

    /** "host:port", with the host in brackets for IPv6. */
    public String getAddress(boolean isIpv6) {
        return (isIpv6 ? "[" + host + "]" : host) + ":" + port;
    }
}
