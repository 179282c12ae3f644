// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: the HTTPDNS entry point. It keeps the options it is
// started with; there is no HTTPDNS service here, so no host resolves to an IP through it.
package com.qiyukf.httpdns;

import android.content.Context;

import com.qiyukf.httpdns.config.DnsOptions;


public final class HttpDns {
    private static final HttpDns INSTANCE = new HttpDns();
    private static volatile boolean initialized;
    private volatile DnsOptions dnsOptions;

    private HttpDns() {}

    public static HttpDns getInstance() { return INSTANCE; }

    public static boolean isInitialized() { return initialized; }

    public void init(Context context, DnsOptions options) {
        dnsOptions = options;
        initialized = true;
    }

    public DnsOptions getDnsOptions() { return dnsOptions; }

    /** No HTTPDNS answer is available here: null, and callers fall back to the system resolver. */
    public String getSingleIp(String host) { return null; }
}
