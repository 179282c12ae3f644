// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: an HTTP answer.
package com.qiyukf.httpdns.response;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HttpResponse {
    private final int code;
    private final String body;
    private final Map<String, List<String>> headers;
    private final boolean dnsError;

    public HttpResponse(int code, String body, Map<String, List<String>> headers, boolean dnsError) {
        this.code = code;
        this.body = body;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
        this.dnsError = dnsError;
    }

    public String getBody() { return body; }

    public Map<String, List<String>> getHeaders() { return headers; }

    public boolean isSuccess() { return code >= 200 && code < 300; }

    public boolean isDnsError() { return dnsError; }
}
