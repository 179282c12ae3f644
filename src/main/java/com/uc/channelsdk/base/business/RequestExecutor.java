/*
 * Runs RequestBuilder2 requests off the caller's thread. execute queues a task on a cached or
 * single-thread pool. runRequest sends the body through HttpClient with fixed ten-second timeouts
 * and parses the reply. dispatchResult hands the object and a result code to the builder's deliver
 * on the main thread. Every path through runRequest ends in exactly one dispatch.
 */
package com.uc.channelsdk.base.business;

import com.uc.channelsdk.base.http.HttpClient;
import com.uc.channelsdk.base.http.HttpResponse;
import com.uc.channelsdk.base.http.RequestConfig;
import com.uc.channelsdk.base.thread.ThreadManager2;
import com.uc.channelsdk.base.util.Logger2;
import com.uc.channelsdk.base.util.StringUtil2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestExecutor {
    public static int CACHED_MODE = 0;
    public static int SINGLE_MODE = 1;
    public ExecutorService executor;

    /**
     * Only CACHED_MODE (0) and SINGLE_MODE (1) create a pool; for any other value executor stays
     * null.
     */
    public RequestExecutor(int executeType) {
        if (executeType == CACHED_MODE) {
            executor = Executors.newCachedThreadPool();
        } else if (executeType == SINGLE_MODE) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    // Result codes: 0 success, 1 network error, 2 parse error, 3 empty request body
    public static void runRequest(RequestExecutor executor, final RequestBuilder2 builder) {
        Logger2.debug("ChannelSDK", "server request url " + builder.getUrl());

        String body = builder.getBody();
        // The empty-body check comes before any network work, so such a request reports code 3
        // without a connection.
        if (StringUtil2.isEmpty(body)) {
            executor.dispatchResult(builder, null, 3);
            Logger2.errorMessage("ChannelSDK", "server request json string is empty");
            return;
        }
        Logger2.debug("ChannelSDK", "server request body \n" + body);

        RequestConfig requestConfig = new RequestConfig(builder.getUrl(), 1);

        requestConfig.extraBody = body;
        requestConfig.connectTimeout = 10000;
        requestConfig.readTimeout = 10000;
        // The builder's type, 1 unless a subclass changes it, becomes the retry count.
        requestConfig.maxRetries = builder.type;
        HttpResponse response = HttpClient.send(requestConfig);

        // A null response from HttpClient is reported as code 1, the same code a non-200 status
        // gets.
        if (response == null) {
            executor.dispatchResult(builder, null, 1);
            return;
        }

        if (response.statusCode == 200) {
            String responseBody = response.responseBody;
            Logger2.debug("ChannelSDK", "server response content \n" + responseBody);

            // parse receives the raw body text. A null result is reported as code 2 with null
            // data.
            final Object data = builder.parse(responseBody);
            if (data != null) {
                Logger2.debug("ChannelSDK", "parse response data success");

                executor.dispatchResult(builder, data, 0);
            } else {
                Logger2.errorMessage("ChannelSDK", "http request error : " + "PARSE_ERROR ");

                executor.dispatchResult(builder, null, 2);
            }
        } else {
            Logger2.errorMessage("ChannelSDK", "http request error : " + "NET_WORK_ERROR ");

            executor.dispatchResult(builder, null, 1);
        }
    }

    /**
     * Runs the request on this executor's thread pool; deliver is then called on the main thread.
     */
    public final void execute(RequestBuilder2 builder) {
        executor.execute(new RequestExecutor$1(this, builder));
    }

    /**
     * Post type 2 selects ThreadManager2's main-looper handler, so deliver runs there and not on
     * the pool thread.
     */
    public final void dispatchResult(final RequestBuilder2 builder, final Object data, final int result) {
        ThreadManager2.post(2, new Runnable() {
            public final void run() {
                builder.deliver(data, result);
            }
        });
    }
}
