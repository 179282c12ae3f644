// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a server-discovery result as fetched.
package com.qiyukf.httpdns.data.server.model;

public class DnsServerRecord {
    public final String operator;
    public final String response;
    public final String serverHost;
    public final String serverAddress;
    public final long updateTime = System.currentTimeMillis();

    public DnsServerRecord(String operator, String response, String serverHost, String serverAddress) {
        this.operator = operator;
        this.response = response;
        this.serverHost = serverHost;
        this.serverAddress = serverAddress;
    }
}
