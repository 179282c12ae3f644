// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: the HTTPDNS request sender. There is no HTTPDNS
// service here: every request answers as failed (code -1), and nothing is sent.
package com.qiyukf.httpdns.network;

import com.qiyukf.httpdns.response.HttpResponse;

import java.util.Map;

public final class HttpClient {
    public static HttpResponse request(String url, Map<String, String> headers) {
        return new HttpResponse(-1, null, null, false);
    }
}
