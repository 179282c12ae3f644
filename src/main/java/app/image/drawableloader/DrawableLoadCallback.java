package app.image.drawableloader;

import android.graphics.Bitmap;

/******************************************************************************
 * 描述: 渲染结果通知
 ******************************************************************************/
public interface DrawableLoadCallback {
    /**
     * 加载渲染成功
     *
     * @param bitmap Bitmap
     */
    void onLoadSuccess(Bitmap bitmap);

    /**
     * 加载失败
     *
     * @param error 渲染失败原因
     */
    void onFailed(DrawableLoadError error);
}
