/*
 * Task that the executor's pool runs to perform one request. It hands its executor and builder to
 * RequestExecutor.runRequest.
 */
package com.uc.channelsdk.base.business;

public final class RequestExecutor$1 implements Runnable {
    public final RequestExecutor executor;
    public final RequestBuilder2 builder;

    public RequestExecutor$1(RequestExecutor executor, RequestBuilder2 builder) {
        this.executor = executor;
        this.builder = builder;
    }

    public final void run() {
        RequestExecutor.runRequest(executor, builder);
    }
}
