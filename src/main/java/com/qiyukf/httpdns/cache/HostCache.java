/*
 * Keeps resolved host records in memory, grouped first by a network key and then by host name, so
 * a lookup sees only records filed under the current network. All writes go through the
 * singleton's synchronized methods. getRecord takes the same monitor only to fetch the inner map,
 * and inner maps are ConcurrentHashMap instances that it reads without the lock. addRecord and
 * getRecord copy records, so callers of those two methods never hold the cached instance.
 * getCandidateHosts merges configured hot domains with cached host names and then removes any name
 * the options black-list.
 */
package com.qiyukf.httpdns.cache;

import android.text.TextUtils;

import com.qiyukf.httpdns.HttpDns;
import com.qiyukf.httpdns.config.HttpDnsConstants;
import com.qiyukf.httpdns.log.HttpDnsLog;
import com.qiyukf.httpdns.model.HostRecord;
import com.qiyukf.httpdns.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HostCache implements HttpDnsConstants {

    /**
     * The outer key is a network key, and each inner map goes from host name to record. The outer
     * HashMap is only changed inside putRecord, which holds the singleton's monitor.
     */
    private static final Map<String, Map<String, HostRecord>> recordsByKey = new HashMap<>(8);

    private HostCache() {
    }

    public static HostCache getInstance() {
        return DnsCacheHolder.getInstance();
    }

    /**
     * Returns a copy of the record for the host under the current network key. Returns null for an
     * empty host, an unknown network key or a host that is not cached.
     */
    public static HostRecord getRecord(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        String key = NetworkUtil.getNetworkKey();
        Map<String, HostRecord> map;
        synchronized (getInstance()) {
            map = recordsByKey.get(key);
        }
        HostRecord record = null;
        if (map != null) {
            record = map.get(host);
        }
        return record != null ? new HostRecord(record) : null;
    }

    public static Map<String, Map<String, HostRecord>> getRecordsByKey() {
        return recordsByKey;
    }

    /**
     * True when the host is in the exact-match black list or when DnsOptions.isDomainFiltered
     * matches it against the regex black list; each hit is logged.
     */
    public static boolean isBlacklisted(String host) {
        List<String> list = HttpDns.getInstance().getDnsOptions().getDomainBlackList();
        if (list != null && list.contains(host)) {
            HttpDnsLog.info(host + " is in domainBlackList");
            return true;
        }
        if (HttpDns.getInstance().getDnsOptions().isDomainFiltered(host)) {
            HttpDnsLog.info(host + " is in blackListRegexValueSet");
            return true;
        }
        return false;
    }

    /**
     * Stores a copy, so later changes to the caller's object do not reach the cache. A null record
     * or one without a host is ignored.
     */
    public final void addRecord(HostRecord record) {
        if (record == null || TextUtils.isEmpty(record.getHost())) {
            return;
        }
        HostRecord hostRecord = new HostRecord(record);
        putRecord(hostRecord.getHost(), hostRecord);
    }

    /**
     * The record is filed under its own network key, which need not be the current one. The inner
     * map for that key is created on first use.
     */
    public final synchronized void putRecord(String host, HostRecord record) {
        if (TextUtils.isEmpty(host) || record == null) {
            return;
        }
        String key = record.getNetworkKey();
        Map<String, HostRecord> map = recordsByKey.get(key);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            recordsByKey.put(key, map);
        }
        map.remove(host);
        map.put(host, record);
    }

    /**
     * Marks every cached record under the given network key as disabled but keeps it in the map.
     * An unknown key or an empty map does nothing.
     */
    public final synchronized void disableHost(String key) {
        Map<String, HostRecord> map = recordsByKey.get(key);
        if (map == null || map.isEmpty()) {
            return;
        }
        for (HostRecord record : map.values()) {
            if (record != null) {
                record.setEnabled(false);
            }
        }
    }

    /**
     * Builds a set from the hot-list domains and the host names of the inner maps found by looking
     * up both the argument and the current network key in the outer map. Blacklisted names are
     * then removed and the rest returned in no fixed order. For example, hot list [a, b] and
     * cached hosts b and c, with c blacklisted, gives a and b.
     */
    public final synchronized List<String> getCandidateHosts(String host) {
        Set<String> set = new HashSet<>();
        Map<String, Map<String, HostRecord>> map = recordsByKey;
        List<String> list = HttpDns.getInstance().getDnsOptions().getDomainHotList();
        if (list != null && !list.isEmpty()) {
            set.addAll(list);
        }
        if (map != null && !map.isEmpty()) {
            Map<String, HostRecord> map2 = map.get(host);
            Map<String, HostRecord> map3 = map.get(NetworkUtil.getNetworkKey());
            if (map2 != null && !map2.isEmpty()) {
                set.addAll(map2.keySet());
            }
            if (map3 != null && !map3.isEmpty()) {
                set.addAll(map3.keySet());
            }
        }
        // Iterator.remove is needed because removing from the set inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            if (isBlacklisted(it.next())) {
                it.remove();
            }
        }
        return new ArrayList<>(set);
    }

    /**
     * The JVM creates INSTANCE when the holder class is first initialised, which gives one shared
     * HostCache without explicit locking.
     */
    public static final class DnsCacheHolder {
        private static final HostCache INSTANCE = new HostCache();

        public static HostCache getInstance() {
            return INSTANCE;
        }
    }
}
