// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: resolves domains and discovers servers.
package com.qiyukf.httpdns.resolver;

import com.qiyukf.httpdns.data.server.model.DnsServerRecord;
import com.qiyukf.httpdns.request.DomainRequestTask;
import com.qiyukf.httpdns.request.ServerRequestTask;
import com.qiyukf.httpdns.response.HttpResponse;

public interface Resolver {
    HttpResponse resolveDomain(DomainRequestTask task) throws Exception;

    DnsServerRecord discoverServer(ServerRequestTask task);
}
