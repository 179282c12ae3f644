// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a domain lookup request.
package com.qiyukf.httpdns.request;

import java.util.ArrayList;
import java.util.List;

public class DomainRequestTask {
    private final List<String> hosts;
    private final boolean http;

    public DomainRequestTask(List<String> hosts, boolean http) {
        this.hosts = hosts == null ? new ArrayList<>() : new ArrayList<>(hosts);
        this.http = http;
    }

    public List<String> getHosts() { return hosts; }

    public boolean isHttp() { return http; }
}
