/*
 * Gates the host chain. It returns an empty list without calling the rest of the chain when the
 * SDK is not initialized, when CacheStats reports it is disabled, or when the network is weak.
 * Otherwise it forwards the incoming list unchanged. An early return means no later interceptor
 * sees the hosts.
 */
package com.qiyukf.httpdns.filter;

import com.qiyukf.android.extension.logger.Logger2;
import com.qiyukf.httpdns.HttpDns;
import com.qiyukf.httpdns.request.CacheStats;
import com.qiyukf.httpdns.filter.chain.Interceptor2;
import com.qiyukf.httpdns.util.LogHolder;
import com.qiyukf.httpdns.util.NetworkUtil;

import java.util.Collections;
import java.util.List;

/**
 * 前置条件过滤器
 */
public final class PreconditionsFilter implements Filter {

    @Override
    public final List<String> intercept(Interceptor2.Chain<List<String>, List<String>> chain) throws Exception {
        // The instance is fetched before isInitialized is checked, and the returned value is not
        // used.
        HttpDns.getInstance();
        if (!HttpDns.isInitialized()) {
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info("[HttpDnsService]handlerMultiHttpDNS, sdk还未初始化。");
            }
            // Collections.emptyList is immutable, so callers must not add to the result.
            return Collections.emptyList();
        }
        // Unlike the other two early exits, the disabled case returns without logging.
        if (!CacheStats.getInstance().isEnabled()) {
            return Collections.emptyList();
        }
        if (NetworkUtil.isWeakNetwork()) {
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info("[PreconditionsFilter]handler, 当前处于弱网。");
            }
            return Collections.emptyList();
        }
        return chain.proceed(chain.getValue());
    }

    @Override
    public final void release(List<String> list) throws Exception {
        // 不做任何处理
    }
}
