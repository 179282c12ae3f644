/*
 * Throttles resolution per host: a host passes only if it has not passed in the last 12 seconds.
 * Pass times live in a map shared by every call on this instance and guarded by locking on that
 * map. release removes hosts from the map so they can be requested again at once. Unlike the other
 * filters, this one ends the chain by returning its own list instead of calling proceed.
 */
package com.qiyukf.httpdns.filter;

import com.qiyukf.android.extension.logger.Logger2;
import com.qiyukf.httpdns.filter.chain.Interceptor2;
import com.qiyukf.httpdns.util.CollectionUtils2;
import com.qiyukf.httpdns.util.LogHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求池过滤器
 */
public final class RequestPoolFilter implements Filter {

    // 请求时间间隔，12s
    private static final long REQUEST_INTERVAL = 12 * 1000;
    // 域名请求时间记录器
    private final Map<String, Long> requestTimes = new HashMap<>();

    /**
     * 根据请求的域名列表，判断该域名是否需要再次请求
     *
     * @param chain 域名列表
     * @return 需要请求的域名列表
     */
    private List<String> filterRequests(Interceptor2.Chain<List<String>, List<String>> chain) throws Exception {
        List<String> hosts = chain.getValue();
        List<String> toBeRequested = new ArrayList<>();
        synchronized (requestTimes) {
            for (String host : hosts) {
                // Time is read per host inside the lock, so hosts in one list can get slightly
                // different stamps.
                long currentTime = System.currentTimeMillis();
                if (requestTimes.containsKey(host)) {
                    long lastTime = requestTimes.get(host);
                    // Example: a last pass at 1000 ms and now at 12999 ms gives a gap of 11999,
                    // below 12000, so the host is skipped. At 13000 ms it passes and its stamp is
                    // renewed.
                    if (currentTime - lastTime < REQUEST_INTERVAL) {
                        continue;
                    }
                    requestTimes.put(host, currentTime);
                } else {
                    requestTimes.put(host, currentTime);
                }
                // A host repeated within one list passes only once, because the first copy stamps
                // it and the second sees a gap near zero.
                toBeRequested.add(host);
            }
        }
        Logger2 logger = LogHolder.LOGGER;
        if (logger.isEnabled()) {
            logger.info("[RequestPoolFilter]after filter : " + toBeRequested);
        }
        // Returned directly and never through chain.proceed, so no interceptor after this one is
        // called.
        return toBeRequested;
    }

    @Override
    public final List<String> intercept(Interceptor2.Chain<List<String>, List<String>> chain) throws Exception {
        return filterRequests(chain);
    }

    @Override
    public final void release(List<String> list) throws Exception {
        // A list that CollectionUtils2 reports as empty leaves the map untouched.
        if (CollectionUtils2.isEmpty(list)) {
            return;
        }
        // Locks the same map as filterRequests, so removals cannot interleave with a filtering
        // pass.
        synchronized (requestTimes) {
            for (String item : list) {
                requestTimes.remove(item);
            }
        }
    }
}
