// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: counts of query and response kinds.
package com.qiyukf.httpdns.stats;

import com.qiyukf.httpdns.model.QueryType;

import java.util.EnumMap;
import java.util.Map;

public final class CacheStats {
    private static final CacheStats INSTANCE = new CacheStats();
    private final Map<QueryType, Integer> requests = new EnumMap<>(QueryType.class);
    private final Map<QueryType, Integer> responses = new EnumMap<>(QueryType.class);

    public static CacheStats getInstance() { return INSTANCE; }

    public synchronized void recordRequestType(QueryType type) {
        if (type != null) requests.merge(type, 1, Integer::sum);
    }

    public synchronized void recordResponseType(QueryType type) {
        if (type != null) responses.merge(type, 1, Integer::sum);
    }

    public synchronized void flush() {
        requests.clear();
        responses.clear();
    }
}
