// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the app's answer to an SDK event.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T result);

    void onNotPorcessEvent();

    void onPorcessEventError();

    void onInterceptEvent();
}
