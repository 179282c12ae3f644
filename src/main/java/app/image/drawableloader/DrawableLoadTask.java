/*
 * Resolves one image URL or local path to a bitmap and reports the result through the callback.
 * The cache file name is the MD5 of the URL, so repeat requests for the same URL reuse one file. A
 * cached file that decodes is used at once; otherwise http or https URLs are downloaded
 * asynchronously through DrawableNetCallback, and any other string is treated as a local file path
 * and copied into the cache before decoding.
 */
package app.image.drawableloader;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.qqmini.minigame.external.net.MiniOkHttpClientFactory;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.utils.MD5Utils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

/******************************************************************************
 * 描述: 加载Task
 ******************************************************************************/
public final class DrawableLoadTask implements Runnable {

    public final String url;
    public final int[] sizes;
    public final DrawableLoadCallback callback;

    public DrawableLoadTask(String url, int[] sizes, DrawableLoadCallback callback) {
        this.url = url;
        this.sizes = sizes;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = this.url;
        int[] sizes = this.sizes;
        DrawableLoadCallback callback = this.callback;
        //参数错误
        if (TextUtils.isEmpty(url)) {
            BitmapLoadHelper.notifyFailed(callback, DrawableLoadError.PARAMS_ERROR);
            return;
        }
        //转换MD5名称
        String fileName = MD5Utils.toMD5(url);
        //检查本地是否保存了该图片
        boolean isSuccess = false;
        File file = new File(BitmapLoadHelper.getCacheDir(), fileName);
        // If the cached file exists but does not decode, the code falls through and loads it
        // again, and that load replaces the file.
        if (file.exists()) {
            Bitmap bitmap = BitmapLoadHelper.decodeSampledBitmap(sizes, file.getAbsolutePath());
            if (bitmap != null) {
                BitmapLoadHelper.notifySuccess(callback, bitmap);
                isSuccess = true;
            }
        }
        if (isSuccess) {
            QMLog.i("MiniDrawable", "load from cache!");
            return;
        }

        //http://或https://开头的链接
        if (url.startsWith("https://") || url.startsWith("http://")) {
            //开始下载加载
            Request request = new Request.Builder().url(url).build();
            // The request is queued, so run() returns before the download ends and the result
            // comes later on an OkHttp thread.
            Call call = MiniOkHttpClientFactory.getDownloadClient().newCall(request);
            call.enqueue(new DrawableNetCallback(callback, fileName, sizes));
        } else { //本地链接啦
            File srcFile = new File(url);
            if (srcFile.exists()) {
                File destFile = new File(BitmapLoadHelper.getCacheDir(), fileName);
                // Decoding from the cache copy, not the source, means the next request for this
                // path is served from the cache.
                if (BitmapLoadHelper.copyFile(srcFile, destFile)) {
                    Bitmap bitmap = BitmapLoadHelper.decodeSampledBitmap(sizes, destFile.getAbsolutePath());
                    if (bitmap != null) {
                        BitmapLoadHelper.notifySuccess(callback, bitmap);
                        return;
                    }
                    // Reached when the copy worked but the image could not be decoded; the copied
                    // file stays in the cache.
                    BitmapLoadHelper.notifyFailed(callback, DrawableLoadError.CREATE_ERROR);
                } else {
                    BitmapLoadHelper.notifyFailed(callback, DrawableLoadError.LOCAL_PATH_ERROR);
                }
            } else {
                BitmapLoadHelper.notifyFailed(callback, DrawableLoadError.LOCAL_PATH_ERROR);
            }
        }
    }

}
