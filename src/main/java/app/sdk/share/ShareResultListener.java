/*
 * Adapts the QQ SDK's IUiListener callbacks to one ShareData.notifyShareResult call per outcome,
 * reporting with the context captured at construction. The response object and UiError details are
 * not passed on.
 */
package app.sdk.share;

import android.content.Context;

import com.tencent.qqmini.sdk.launcher.model.ShareData;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** QQ分享结果回调 */
public class ShareResultListener implements IUiListener {
    /*上下文*/
    public final Context context;
    /*分享数据*/
    public final ShareData shareData;

    public ShareResultListener(Context context, ShareData shareData) {
        this.context = context;
        this.shareData = shareData;
    }

    @Override
    public void onComplete(Object response) {
        // 0: 成功
        shareData.notifyShareResult(context, 0);
    }

    @Override
    public void onError(UiError uiError) {
        // 1: 失败
        shareData.notifyShareResult(context, 1);
    }

    @Override
    public void onCancel() {
        // 2: 取消
        shareData.notifyShareResult(context, 2);
    }

    /**
     * Warnings produce no notification; only complete, error and cancel reach shareData.
     */
    @Override
    public void onWarning(int warning) {
    }

}
