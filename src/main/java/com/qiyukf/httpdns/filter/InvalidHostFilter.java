/*
 * Keeps only hosts that are neither IP addresses nor rejected by HostUtils.isInvalidHost, in input
 * order. It logs the result and passes the shorter list to the next interceptor. No state is kept,
 * so release does nothing.
 */
package com.qiyukf.httpdns.filter;

import com.qiyukf.android.extension.logger.Logger2;
import com.qiyukf.httpdns.filter.chain.Interceptor2;
import com.qiyukf.httpdns.util.HostUtils;
import com.qiyukf.httpdns.util.LogHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * IP地址和非法域名过滤器
 */
public class InvalidHostFilter implements Filter {

    private static final String TAG = "[" + InvalidHostFilter.class.getSimpleName() + "]";

    @Override
    public final List<String> intercept(Interceptor2.Chain<List<String>, List<String>> chain) throws Exception {
        List<String> hosts = chain.getValue();
        List<String> afterFilter = new ArrayList<>();
        int size = hosts.size();
        for (int i = 0; i < size; i++) {
            String host = hosts.get(i);
            // Both checks must pass, so an IP literal is dropped even when it is otherwise well
            // formed.
            if (!HostUtils.isIpAddress(host) && !HostUtils.isInvalidHost(host)) {
                afterFilter.add(host);
            }
        }
        Logger2 logger = LogHolder.LOGGER;
        if (logger.isEnabled()) {
            logger.info(TAG + "after filter : " + afterFilter);
        }
        // Even an empty list is passed on here rather than ending the chain early.
        return chain.proceed(afterFilter);
    }

    @Override
    public final void release(List<String> list) throws Exception {
        // 不做任何处理
    }
}
