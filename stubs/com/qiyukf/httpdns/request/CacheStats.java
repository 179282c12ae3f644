// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: the request session state (id, DNS errors,
// hijack flags).
package com.qiyukf.httpdns.request;

import java.util.UUID;

public final class CacheStats {
    private static final CacheStats INSTANCE = new CacheStats();
    private final String sessionId = UUID.randomUUID().toString();
    private volatile boolean enabled = true;
    private volatile boolean httpHijacked;
    private int dnsErrors;

    public static CacheStats getInstance() { return INSTANCE; }

    public String getSessionId() { return sessionId; }

    public boolean isEnabled() { return enabled; }

    public void setHijacked(boolean hijacked) { httpHijacked = hijacked; }

    public synchronized void recordDnsError() { dnsErrors++; }
}
