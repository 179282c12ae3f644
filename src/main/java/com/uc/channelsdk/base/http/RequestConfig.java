package com.uc.channelsdk.base.http;

/**
 * 封装一个请求参数的类
 */
public final class RequestConfig {
    /**
     * 请求的标识，会带回到应答中
     */
    public String body;
    /**
     * mode 为 1 的时候，这个参数作为 post 数据写出
     */
    public String extraBody = null;

    /**
     * 请求的url地址
     */
    public String url;
    /**
     * 连接超时时间，默认：5秒
     */
    public int connectTimeout = 5000;
    /**
     * 读取超时时间，默认：60秒
     */
    public int readTimeout = 60000;
    /**
     * 出错重试次数，默认只重试1次
     */
    public int maxRetries = 1;
    /**
     * 重试间隔，默认：1000
     */
    public int retryInterval = 1000;
    /**
     * 请求的mode：0 不写出数据，1 将 extraBody 作为 post 数据写出
     */
    public int mode;

    /**
     * HttpClient.send handles only mode 0, or mode 1 with a non-null extraBody. Any other mode, or
     * extraBody left null, makes it return null.
     */
    public RequestConfig(String url, int mode) {
        this.url = url;
        this.mode = mode;
    }
}
