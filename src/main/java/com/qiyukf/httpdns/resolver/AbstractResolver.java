/*
 * Builds and sends the HTTP requests shared by all resolvers. A domain query filters the hosts and
 * joins them into one URL. A server-discovery request calls itself again after each failure while
 * the task's index stays at most 2. Both requests carry headers signed from the product key and
 * the current time, and both reject responses whose headers fail a signature check over the body
 * plus a nonce. Subclasses supply the Host header, the URL authority, the discovery host and
 * optional hooks for DNS errors and hijacking.
 */
package com.qiyukf.httpdns.resolver;

import android.text.TextUtils;
import android.util.Base64;

import com.qiyukf.android.extension.logger.Logger2;
import com.qiyukf.httpdns.HttpDns;
import com.qiyukf.httpdns.config.DnsOptions;
import com.qiyukf.httpdns.data.server.model.DnsServerRecord;
import com.qiyukf.httpdns.monitor.RequestTimeRecorder;
import com.qiyukf.httpdns.network.HttpClient;
import com.qiyukf.httpdns.request.CacheStats;
import com.qiyukf.httpdns.request.DomainRequestTask;
import com.qiyukf.httpdns.request.ServerRequestTask;
import com.qiyukf.httpdns.filter.HostFilterManager;
import com.qiyukf.httpdns.response.HttpResponse;
import com.qiyukf.httpdns.util.CollectionUtils2;
import com.qiyukf.httpdns.util.KeyUtils;
import com.qiyukf.httpdns.util.LogHolder;
import com.qiyukf.httpdns.util.Md5Utils;
import com.qiyukf.httpdns.util.NetworkUtil;

import java.security.PublicKey;
import java.security.Signature;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolver抽象类，并负责构造基本请求
 */
public abstract class AbstractResolver implements Resolver {

    private static final String TAG = "a";

    /**
     * Hashes "httpdns-<accountId>-<time>" with Md5Utils.md5. For example, account abc at 1700 ms
     * hashes "httpdns-abc-1700".
     */
    private static String buildSign(String accountId, long time) {
        StringBuilder fields = new StringBuilder();
        fields.append("httpdns").append('-')
                .append(accountId).append('-')
                .append(time);
        return Md5Utils.md5(fields.toString());
    }

    private static String joinHosts(List<String> hosts) {
        if (hosts == null || hosts.isEmpty()) {
            return null;
        }

        StringBuilder domains = new StringBuilder();
        for (int i = 0; i < hosts.size(); i++) {
            String host = hosts.get(i);
            domains.append(getHost(host)).append(",");
        }
        String hostList = domains.toString();
        if (TextUtils.isEmpty(hostList)) {
            return null;
        }
        return hostList.substring(0, hostList.length() - 1);
    }

    private static String getHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        if (host.contains("http://")) {
            host = host.replace("http://", "");
        }
        if (host.contains("https://")) {
            host = host.replace("https://", "");
        }
        return host;
    }

    /**
     * Collects the headers common to both request kinds: gzip encoding, a fixed SDK version, the
     * subclass's Host, a JSON content type, and the account id with its signature and timestamp.
     * DnsOptions is read from HttpDns on every call.
     */
    private Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept-Encoding", "gzip");
        headers.put("X-SDK-VERSION", "1.3.0.6");

        headers.put("Host", getHost());
        headers.put("Content-Type", "application/json");

        DnsOptions dnsOptions = HttpDns.getInstance().getDnsOptions();
        // A single now value feeds both the signature and the timestamp header, so the two always
        // agree.
        long now = System.currentTimeMillis();
        String accountId = dnsOptions.getProductKey();
        headers.put("netease-app", accountId);
        headers.put("netease-sign", buildSign(accountId, now));
        headers.put("timestamp", String.valueOf(now));
        return headers;
    }

    /**
     * Value sent as the Host header on every request.
     */
    public abstract String getHost();

    /**
     * Host and port placed after the scheme in the domain URL. An empty result makes
     * requestDomainResolve return null.
     */
    public abstract String getHostWithPort(boolean isHttp);

    /**
     * Hook run when a domain response reports a DNS error, just before null is returned.
     */
    public void onDnsError() {
        // default no op
    }

    /**
     * Hook run when a domain response fails the hijack check. It receives the task's isHttp flag,
     * not a hijack result.
     */
    public void onHijacked(boolean hijacked) {
        // default no op
    }

    /**
     * Returns the response only when it is not a DNS error, is successful and passes the hijack
     * check. A null task, no hosts left after filtering, no usable URL, or any failed check all
     * return null.
     */
    public final HttpResponse requestDomainResolve(DomainRequestTask domainRequestTask) throws Exception {
        if (domainRequestTask == null) {
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info(TAG + "requestDomainResolve, domainRequestTask is null !");
            }
            return null;
        }
        List<String> hosts = domainRequestTask.getHosts();
        // HostFilterManager filtering can shrink the list, and only the hosts that remain are sent
        // and later released.
        hosts = HostFilterManager.getInstance().filter(hosts);
        if (CollectionUtils2.isEmpty(hosts)) {
            return null;
        }

        String host = joinHosts(hosts);
        String url = null;
        if (!TextUtils.isEmpty(host)) {
            boolean isHttp = domainRequestTask.isHttp();
            String protocol = isHttp ? "http://" : "https://";
            String hostWithPort = getHostWithPort(isHttp);
            if (!TextUtils.isEmpty(hostWithPort)) {
                url = protocol + hostWithPort + "/httpdns/v2/d?domain=" + host;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // The results of this call and of getHost below are discarded, since buildHeaders fetches
        // what it needs itself.
        HttpDns.getInstance();
        getHost();
        Map<String, String> headers = buildHeaders();
        headers.put("X-OS-TYPE", "android");
        headers.put("X-SESSION-ID", CacheStats.getInstance().getSessionId());
        HttpResponse httpResponse = HttpClient.request(url, headers);

        // Release runs right after the request and before the response is examined, so the hosts
        // become requestable again whatever the outcome. It is not reached if HttpClient.request
        // throws.
        HostFilterManager.getInstance().release(hosts);
        if (httpResponse.isDnsError()) {
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info("[requestDomainResolve] isDnsError.");
            }
            onDnsError();
            return null;
        }

        if (!httpResponse.isSuccess()) {
            // Only non-DNS failures record the current time with RequestTimeRecorder.
            long now = System.currentTimeMillis();
            RequestTimeRecorder.getInstance().record(now);
            return null;
        }

        if (isHttpHijacking(httpResponse)) {
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info("[requestDomainResolve] isHttpHijacking.");
            }
            onHijacked(domainRequestTask.isHttp());
            return null;
        }

        return httpResponse;
    }

    /**
     * Treats a response as genuine only when its httpdns-source header matches the expected value,
     * httpdns-nonce and httpdns-sign are non-empty, and the sign verifies over the body followed
     * by the nonce. A null response, or one with no headers or an empty body, counts as not
     * hijacked. For a repeated header, the last value is used.
     */
    private static boolean isHttpHijacking(HttpResponse httpResponse) {
        if (httpResponse == null) {
            return false;
        }

        Map<String, List<String>> headers = httpResponse.getHeaders();
        if (headers == null || headers.isEmpty()) {
            return false;
        }

        String body = httpResponse.getBody();
        if (TextUtils.isEmpty(body)) {
            return false;
        }

        // From here on, any missing or empty header counts as hijacked.
        if (!headers.containsKey("httpdns-source")) {
            return true;
        }
        List<String> httpdnsSourceList = headers.get("httpdns-source");
        if (httpdnsSourceList == null || httpdnsSourceList.isEmpty()) {
            return true;
        }
        String httpdnsSource = httpdnsSourceList.get(httpdnsSourceList.size() - 1);
        if (!TextUtils.equals(httpdnsSource, "examplecorp")) {
            return true;
        }

        if (!headers.containsKey("httpdns-nonce")) {
            return true;
        }
        List<String> headerNonceList = headers.get("httpdns-nonce");
        if (headerNonceList == null || headerNonceList.isEmpty()) {
            return true;
        }
        String headerNonce = headerNonceList.get(headerNonceList.size() - 1);
        if (TextUtils.isEmpty(headerNonce)) {
            return true;
        }

        if (!headers.containsKey("httpdns-sign")) {
            return true;
        }
        List<String> headerSignList = headers.get("httpdns-sign");
        if (headerSignList == null || headerSignList.isEmpty()) {
            return true;
        }
        String headerSign = headerSignList.get(headerSignList.size() - 1);
        if (TextUtils.isEmpty(headerSign)) {
            return true;
        }

        boolean isVerify = false;
        try {
            // Example: body {"x":1} with nonce 42 is verified as the string {"x":1}42.
            String content = body + headerNonce;
            isVerify = checkHttpHijacking(headerSign, content);
        } catch (Exception e) {
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info("[isHttpHijacking] error: " + e.getMessage());
            }
            return true;
        }

        return !isVerify;
    }

    /**
     * Verifies an MD5withRSA signature, Base64-decoded from headerSign, over content's bytes in
     * the platform default charset, using a built-in public key. It returns false when content or
     * the sign is empty, or when KeyUtils yields no key.
     */
    private static boolean checkHttpHijacking(String headerSign, String content) throws Exception {
        // 使用公钥验签，确认响应是否为劫持内容
        // 若验签成功则认为响应正常，验签失败则认为发生劫持
        boolean isVerify = false;
        if (!TextUtils.isEmpty("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAIyYR92tGgfA18aQMOWtbkHNE/Y3w/wMsibUFYrz6Wzoh7O/vO1XOdFF40Im1Wm6emfrBksK4WCMLXUqJ21P4CcCAwEAAQ==") && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(headerSign)) {
            PublicKey publicKey = KeyUtils.getPublicKey("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAIyYR92tGgfA18aQMOWtbkHNE/Y3w/wMsibUFYrz6Wzoh7O/vO1XOdFF40Im1Wm6emfrBksK4WCMLXUqJ21P4CcCAwEAAQ==");
            if (publicKey != null) {
                Signature signature = Signature.getInstance("MD5withRSA");
                signature.initVerify(publicKey);
                signature.update(content.getBytes());
                isVerify = signature.verify(Base64.decode(headerSign.getBytes(), Base64.DEFAULT));
            }
        }
        return isVerify;
    }

    /**
     * Requests the server list from the host given by getServerDiscoveryHost. On a DNS error, a
     * failed status or a failed hijack check, it increments the task index and calls itself again.
     * It returns null once the index exceeds 2 or no host is returned. Example: starting at index
     * 0, attempts run at 0, 1 and 2, and a third failure moves to index 3 and returns null.
     */
    public final DnsServerRecord requestServerDiscovery(ServerRequestTask serverRequestTask) {
        if (serverRequestTask == null) {
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info(TAG + "requestServerDiscovery, serverRequestTask is null !");
            }
            return null;
        }

        // 重试次数已用尽
        if (serverRequestTask.getIndex() > 2) {
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info(TAG + "requestServerDiscovery, serverRequestTask is null !");
            }
            return null;
        }

        // Asked again on every attempt, so a subclass can choose a different server for each
        // retry.
        String host = getServerDiscoveryHost(serverRequestTask);
        if (TextUtils.isEmpty(host)) {
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info(TAG + "requestServerDiscovery, getServerDiscoveryHost is null !");
            }
            return null;
        }
        // Discovery always uses HTTPS on port 443, independent of getHostWithPort.
        String url = "https://" + host + ":443" + "/httpdns/v2/s";
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        getHost();
        Map<String, String> headers = buildHeaders();
        HttpResponse httpResponse = HttpClient.request(url, headers);
        if (httpResponse.isDnsError() || !httpResponse.isSuccess() || isHttpHijacking(httpResponse)) {
            serverRequestTask.incrementIndex();
            Logger2 logger = LogHolder.LOGGER;
            if (logger.isEnabled()) {
                logger.info(TAG + "requestServerDiscovery, 请求失败，尝试重新请求，index： " + serverRequestTask.getIndex());
            }
            return requestServerDiscovery(serverRequestTask);
        }

        Logger2 logger = LogHolder.LOGGER;
        if (logger.isEnabled()) {
            logger.info(TAG + "requestServerDiscovery, 请求成功： " + httpResponse.getBody());
        }
        // The record holds the current network operator, the raw body, and the server host and
        // address taken from the task.
        return new DnsServerRecord(NetworkUtil.getNetworkOperator(), httpResponse.getBody(), serverRequestTask.getServerHost(), serverRequestTask.getServerAddress());
    }

    /**
     * Host to query for discovery on the current attempt. A null or empty value ends discovery
     * with null.
     */
    public abstract String getServerDiscoveryHost(ServerRequestTask serverRequestTask);

}
