// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: fetches the chat style template. There is no Qiyu
// server here: the request fails (code 415, not connected) through the callback.
package com.qiyukf.unicorn.http;

import com.qiyukf.nimlib.sdk.RequestCallback;

public final class TemplateRequest {
    public static <T> void request(String appKey, String os, String packageName, String appVersion, long templateId,
                                   RequestCallback<T> callback) {
        if (callback != null) {
            callback.onFailed(415);
        }
    }
}
