/*
 * Holds one server reply: the status code, the caller's request tag, and the body text, which
 * stays null when nothing was read.
 */
package com.uc.channelsdk.base.http;

/**
 * 服务器应答内容
 * 封装一个服务器应答的类.
 */
public final class HttpResponse {
    /**
     * 服务器应答内容，没有读取到时为null
     */
    public String responseBody;
    /**
     * 请求的标识
     */
    public String requestTag;
    /**
     * 服务器应答的状态码
     */
    public int statusCode;

    public HttpResponse(String requestTag, int statusCode) {
        this.requestTag = requestTag;
        this.statusCode = statusCode;
    }
}
