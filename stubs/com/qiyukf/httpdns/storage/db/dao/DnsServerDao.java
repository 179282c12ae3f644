// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: stored server-discovery results, kept in memory by
// network key.
package com.qiyukf.httpdns.storage.db.dao;

import com.qiyukf.httpdns.storage.db.entity.DnsServerRecord;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DnsServerDao {
    private static final DnsServerDao INSTANCE = new DnsServerDao();
    private final Map<String, DnsServerRecord> records = new ConcurrentHashMap<>();

    public static DnsServerDao getInstance() { return INSTANCE; }

    public DnsServerRecord findByKey(String key) {
        return key == null ? null : records.get(key);
    }
}
