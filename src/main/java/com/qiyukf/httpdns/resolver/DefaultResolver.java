/*
 * Resolves domains against one service host, replaced by DnsOptions' custom host when one is set.
 * That host serves as both the Host header and the URL authority, with no port. Server discovery
 * makes no request: discoverServer builds a record with an empty body from the task. DNS errors
 * and hijacks are reported to CacheStats.
 */
package com.qiyukf.httpdns.resolver;

import android.text.TextUtils;

import com.qiyukf.httpdns.HttpDns;
import com.qiyukf.httpdns.config.DnsOptions;
import com.qiyukf.httpdns.data.server.model.DnsServerRecord;
import com.qiyukf.httpdns.request.CacheStats;
import com.qiyukf.httpdns.request.DomainRequestTask;
import com.qiyukf.httpdns.request.ServerRequestTask;
import com.qiyukf.httpdns.response.HttpResponse;
import com.qiyukf.httpdns.util.NetworkUtil;

/**
 * 默认解析服务。
 */
public final class DefaultResolver extends AbstractResolver {

    private static final String TAG = DomainRequestTask.class.getSimpleName();
    /**
     * 服务地址
     */
    private String host = "httpdns.n.examplecorp.example";

    /**
     * The custom host is read once at construction, so later changes to DnsOptions do not affect
     * this instance.
     */
    public DefaultResolver() {
        DnsOptions dnsOptions = HttpDns.getInstance().getDnsOptions();
        if (dnsOptions != null) {
            if (!TextUtils.isEmpty(dnsOptions.getCustomHttpDnsHost())) {
                host = dnsOptions.getCustomHttpDnsHost();
            }
        }
    }

    @Override
    public final void onDnsError() {
        CacheStats.getInstance().recordDnsError();
    }

    @Override
    public final void onHijacked(boolean http) {
        // Passes the task's isHttp flag straight to setHijacked, so an HTTPS hijack sets false;
        // the other resolvers only ever set true.
        CacheStats.getInstance().setHijacked(http);
    }

    @Override
    public final HttpResponse resolveDomain(DomainRequestTask domainRequestTask) throws Exception {
        return requestDomainResolve(domainRequestTask);
    }

    @Override
    public final String getHost() {
        return host;
    }

    @Override
    public final String getHostWithPort(boolean isHttp) {
        // The isHttp flag is ignored, so the URL scheme alone decides the port.
        return host;
    }


    @Override
    public final String getServerDiscoveryHost(ServerRequestTask serverRequestTask) {
        // Returning null would end requestServerDiscovery at once, but discoverServer below does
        // not call it.
        return null;
    }

    @Override
    public final DnsServerRecord discoverServer(ServerRequestTask serverRequestTask) {
        return new DnsServerRecord(NetworkUtil.getNetworkOperator(), "", serverRequestTask.getServerHost(), serverRequestTask.getServerAddress());
    }

}
