// Stand-in for the QQ mini-game SDK: a share request from a mini game and its result.
package com.tencent.qqmini.sdk.launcher.model;

import android.content.Context;

public class ShareData {
    public int shareTarget;
    private int lastResult = -1;

    public interface ResultListener {
        void onShareResult(Context context, int result);
    }

    private ResultListener resultListener;

    /** result: 0 done, 1 failed, 2 cancelled. */
    public void notifyShareResult(Context context, int result) {
        lastResult = result;
        if (resultListener != null) resultListener.onShareResult(context, result);
    }
}
