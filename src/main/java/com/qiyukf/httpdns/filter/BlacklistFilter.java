/*
 * Drops every host that the shared DnsOptions marks as filtered and keeps the rest in their
 * original order. It logs the survivors and hands them to the next interceptor, returning whatever
 * the rest of the chain returns. Nothing is stored between calls, so release has nothing to undo.
 */
package com.qiyukf.httpdns.filter;

import com.qiyukf.android.extension.logger.Logger2;
import com.qiyukf.httpdns.HttpDns;
import com.qiyukf.httpdns.config.DnsOptions;
import com.qiyukf.httpdns.filter.chain.Interceptor2;
import com.qiyukf.httpdns.util.LogHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单域名过滤器
 */
public class BlacklistFilter implements Filter {

    private static final String TAG = "[" + BlacklistFilter.class.getSimpleName() + "]";

    @Override
    public final List<String> intercept(Interceptor2.Chain<List<String>, List<String>> chain) throws Exception {
        List<String> hosts = chain.getValue();
        List<String> afterFilter = new ArrayList<>();
        int size = hosts.size();
        // Options are read once per call, so a change made while the loop runs is only seen on the
        // next intercept.
        DnsOptions dnsOptions = HttpDns.getInstance().getDnsOptions();
        for (int i = 0; i < size; i++) {
            String host = hosts.get(i);
            // Each entry is checked on its own, so an unfiltered host that appears twice is kept
            // twice.
            if (!dnsOptions.isDomainFiltered(host)) {
                afterFilter.add(host);
            }
        }
        Logger2 logger = LogHolder.LOGGER;
        if (logger.isEnabled()) {
            logger.info(TAG + "after filter : " + afterFilter);
        }
        return chain.proceed(afterFilter);
    }

    @Override
    public final void release(List<String> list) throws Exception {
        // 不做任何处理
    }

}
