/*
 * Receives the OkHttp result for one image download, writes the body into the cache file named by
 * the task, then decodes it at the requested size. Every path ends in exactly one call to the load
 * callback: REQUEST_ERROR when the request itself fails, DOWNLOAD_ERROR for an unsuccessful
 * response or a broken write, CREATE_ERROR when the saved file does not decode, and success
 * otherwise.
 */
package app.image.drawableloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.tencent.qqmini.sdk.launcher.log.QMLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/******************************************************************************
 * 描述: 网络请求回调
 ******************************************************************************/
public final class DrawableNetCallback implements Callback {

    public final DrawableLoadCallback callback;
    public final String fileName;
    public final int[] sizes;

    public DrawableNetCallback(DrawableLoadCallback callback, String fileName, int[] sizes) {
        this.callback = callback;
        this.fileName = fileName;
        this.sizes = sizes;
    }

    /**
     * The IOException is not logged or passed on; the caller only sees REQUEST_ERROR.
     */
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        BitmapLoadHelper.notifyFailed(callback, DrawableLoadError.REQUEST_ERROR);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        DrawableLoadCallback callback = this.callback;
        String fileName = this.fileName;
        int[] sizes = this.sizes;

        //处理请求结果
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            BitmapLoadHelper.notifyFailed(callback, DrawableLoadError.DOWNLOAD_ERROR);
            return;
        }

        File cacheFile = new File(BitmapLoadHelper.getCacheDir(), fileName);
        //保存到缓存文件
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        // A broken download removes the partial file and is reported as DOWNLOAD_ERROR.
        try {
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            // Any existing cache file is deleted and recreated, so the download never appends to
            // old data.
            cacheFile.createNewFile();
            outputStream = new FileOutputStream(cacheFile);
            inputStream = response.body().byteStream();
            // Copies in 4 KB chunks.
            byte[] buff = new byte[4096];
            int len;
            while ((len = inputStream.read(buff)) != -1) {
                outputStream.write(buff, 0, len);
            }
            outputStream.flush();
        } catch (Exception e) {
            QMLog.e("MiniDrawable", "loadFromNet: failed.", e);
            cacheFile.delete();
            BitmapLoadHelper.notifyFailed(callback, DrawableLoadError.DOWNLOAD_ERROR);
            return;
        } finally {
            // Runs on both the success and error paths, so the return inside catch still releases
            // the streams.
            BitmapLoadHelper.closeQuietly(inputStream);
            BitmapLoadHelper.closeQuietly(outputStream);
        }

        // Decoding waits until the file is complete and both streams are closed.
        Bitmap bitmap = BitmapLoadHelper.decodeSampledBitmap(sizes, cacheFile.getAbsolutePath());
        if (bitmap != null) {
            BitmapLoadHelper.notifySuccess(callback, bitmap);
        } else {
            BitmapLoadHelper.notifyFailed(callback, DrawableLoadError.CREATE_ERROR);
        }
    }
}
