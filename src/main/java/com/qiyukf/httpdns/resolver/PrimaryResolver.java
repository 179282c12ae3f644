/*
 * Resolves domains through the cached primary server. It discovers servers by letting
 * ServerCacheManager choose from the task's primary list, with retries driven by
 * requestServerDiscovery. Each chosen server is written back into the task. Only hijacks seen over
 * HTTP set the CacheStats hijacked flag.
 */
package com.qiyukf.httpdns.resolver;

import com.qiyukf.httpdns.cache.ServerCacheManager;
import com.qiyukf.httpdns.data.server.model.DnsServerRecord;
import com.qiyukf.httpdns.request.CacheStats;
import com.qiyukf.httpdns.request.DomainRequestTask;
import com.qiyukf.httpdns.request.ServerRequestTask;
import com.qiyukf.httpdns.response.HttpResponse;

/**
 * 首地址服务。
 */
public final class PrimaryResolver extends AbstractResolver {

    @Override
    public final void onHijacked(boolean hijacked) {
        // The argument is the task's isHttp flag, so only a hijack on a plain HTTP request is
        // recorded.
        if (hijacked) {
            CacheStats.getInstance().setHijacked(true);
        }
    }

    @Override
    public final HttpResponse resolveDomain(DomainRequestTask domainRequestTask) throws Exception {
        return requestDomainResolve(domainRequestTask);
    }

    @Override
    public final String getHost() {
        return "httpdns.n.examplecorp.example";
    }

    @Override
    public final String getHostWithPort(boolean isHttp) {
        String server = ServerCacheManager.getInstance().getCachedServer(true);
        if (isHttp) {
            return server + ":80";
        }
        return server + ":443";
    }

    @Override
    public final String getServerDiscoveryHost(ServerRequestTask serverRequestTask) {
        String server = ServerCacheManager.getInstance().selectServer(true, serverRequestTask.getPrimaryServers());
        // Written on every attempt, so after retries the task holds the last server tried.
        serverRequestTask.setPrimaryServer(server);
        return server;
    }

    @Override
    public final DnsServerRecord discoverServer(ServerRequestTask serverRequestTask) {
        return requestServerDiscovery(serverRequestTask);
    }

}
