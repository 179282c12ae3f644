/*
 * Resolves a URL's host to an IP through the HttpDns singleton and passes the result to a
 * callback. init must run first: it adds a one-day TTL and a product key to the shared static
 * builder, builds the options and starts the service. getSingleIpAsync parses the host and then
 * calls the callback within the same call, using onException for an empty host or an empty IP.
 */
package com.qiyukf.unicorn.httpdns;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.qiyukf.httpdns.HttpDns;
import com.qiyukf.httpdns.config.DnsOptions;
import com.qiyukf.module.log.base.AbsUnicornLog;
import com.qiyukf.nimlib.env.ServerEnvUtil;
import com.qiyukf.nimlib.sdk.RequestCallback;

public final class HttpDnsManager {
    private static HttpDnsManager instance;
    /**
     * Shared mutable builder, so anything set on it before init is built together with the TTL and
     * key that init adds.
     */
    public static DnsOptions.Builder config = new DnsOptions.Builder();

    private HttpDnsManager() {
    }

    public static synchronized HttpDnsManager getInstance() {
        if (instance == null) {
            instance = new HttpDnsManager();
        }
        return instance;
    }

    public static void init(Context context) {
        config.setTtlToOneDay();
        config.setProductKey("YOUR_PRODUCT_KEY");
        HttpDns.getInstance().init(context, config.build());
        AbsUnicornLog.i("HttpDnsManager", "HttpDnsService is start");
    }

    public static void getSingleIpAsync(String url, RequestCallback<String> callback) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            callback.onException(new NullPointerException("host is null"));
            return;
        }
        String ipUrl;
        String ip = HttpDns.getInstance().getSingleIp(host);
        if (!TextUtils.isEmpty(ip)) {
            if (ServerEnvUtil.getEnvCode() == 0) {
                ipUrl = ip.startsWith("https://") ? ip : "https://" + ip;
            } else {
                ipUrl = ip.startsWith("http://") ? ip : "http://" + ip;
            }
            callback.onSuccess(ip);
            AbsUnicornLog.i("HttpDnsManager", "getSingleIpByAsync host success ipUrl= " + ipUrl);
            AbsUnicornLog.i("HttpDnsManager", "getSingleIpByAsync host success host= " + url);
            return;
        }
        callback.onException(new NullPointerException("ip is null"));
    }
}
