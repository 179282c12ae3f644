// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: runs the host list through the in-tree filters
// (preconditions, invalid hosts, blacklist, request pool) before a lookup, and releases it after.
package com.qiyukf.httpdns.filter;

import com.qiyukf.httpdns.filter.chain.FilterChain;
import com.qiyukf.httpdns.filter.chain.Interceptor2;

import java.util.Collections;
import java.util.List;

public final class HostFilterManager {
    private static final HostFilterManager INSTANCE = new HostFilterManager();
    private final FilterChain<List<String>, List<String>> chain = new FilterChain<>();

    private HostFilterManager() {
        chain.addInterceptor(new PreconditionsFilter());
        chain.addInterceptor(new InvalidHostFilter());
        chain.addInterceptor(new BlacklistFilter());
        chain.addInterceptor(new RequestPoolFilter());
    }

    public static HostFilterManager getInstance() { return INSTANCE; }

    public List<String> filter(List<String> hosts) {
        if (hosts == null || hosts.isEmpty()) return Collections.emptyList();
        try {
            return chain.execute(hosts);
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public void release(List<String> hosts) {
        for (Interceptor2<List<String>, List<String>> i : chain.getInterceptors()) {
            try {
                ((Filter) i).release(hosts);
            } catch (Exception ignored) {
            }
        }
    }
}
