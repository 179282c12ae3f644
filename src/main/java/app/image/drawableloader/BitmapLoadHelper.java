/*
 * Loads image files into bitmaps and delivers load results for the drawable loader.
 * decodeSampledBitmap reads only the image bounds first, then decodes again with a power-of-two
 * sample size so the bitmap is not much larger than the requested size. getCacheDir supplies the
 * shared cache folder that the task and the network callback both write into and read from.
 * notifySuccess posts to the UI handler, while notifyFailed calls the callback straight away on
 * the caller's thread.
 */
package app.image.drawableloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.Toast;

import app.mainthread.MainHandler;

import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.utils.MiniSDKConst;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/******************************************************************************
 * 描述: Bitmap加载
 ******************************************************************************/
public class BitmapLoadHelper {

    /**
     * Expects sizes to hold the target width at index 0 and height at index 1; a value of 0 or
     * less leaves that side unconstrained. Any exception, including a short or null array, is
     * logged and gives null.
     */
    public static Bitmap decodeSampledBitmap(int[] sizes, String path) {
        try {
            int targetWidth = sizes[0];
            int targetHeight = sizes[1];
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);

            // Raw height and width of image
            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;

            // Example: a 4000x3000 image with target 1000x750 has halves 2000 and 1500; the size
            // doubles 1→2→4 and stops because 1500/4 = 375 is below 750, so the result is
            // 1000x750.
            if ((targetHeight > 0 && height > targetHeight)
                    || (targetWidth > 0 && width > targetWidth)) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;
                // Both halves must stay at or above their targets, so the decoded image is never
                // smaller than the target on either side.
                while ((halfHeight / inSampleSize) >= targetHeight
                        && (halfWidth / inSampleSize) >= targetWidth) {
                    inSampleSize *= 2;
                }
            }

            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            QMLog.e("MiniDrawable", "createFromFile: failed.", e);
        }
        return null;
    }

    /**
     * The folder is created on first use; the same absolute path is returned on every call, so
     * file names in it must be unique per image.
     */
    public static String getCacheDir() {
        File file = new File(MiniSDKConst.getMiniCacheFilePath(), "minigameimagecache");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static void notifyFailed(DrawableLoadCallback callback, DrawableLoadError error) {
        if (callback == null) {
            return;
        }
        callback.onFailed(error);
    }

    /**
     * The bitmap is handed over on the UI thread, so onLoadSuccess can touch views.
     */
    public static void notifySuccess(DrawableLoadCallback callback, final Bitmap bitmap) {
        if (callback == null) {
            return;
        }

        ThreadManager.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadSuccess(bitmap);
            }
        });
    }

    /**
     * A null argument is ignored, and a close error is printed rather than thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only after the whole source is written; an IOException or OutOfMemoryError
     * gives false. Any old destination file is deleted first.
     */
    public static boolean copyFile(File srcFile, File destFile) {
        //复制到缓存文件
        BufferedInputStream in = null;
        FileOutputStream out = null;
        byte[] buffer = new byte[1024];
        try {
            if (destFile.exists()) {
                destFile.delete();
            }
            //初始化输出流对象
            out = new FileOutputStream(destFile);
            //输入流对象
            in = new BufferedInputStream(new FileInputStream(srcFile));
            int l;
            while ((l = in.read(buffer)) != -1) {
                out.write(buffer, 0, l);
                out.flush();
            }
            //复制成功
            return true;
        } catch (IOException e) {
        } catch (OutOfMemoryError error) {
        } finally {
            //关闭输出流
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            //关闭输入流
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    /**
     * Shows the toast at once on the main thread, otherwise posts it there, because a toast needs
     * a Looper thread.
     */
    public static void showToast(Context context, String content) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
        } else {
            MainHandler.mainHandler.post(() -> Toast.makeText(context, content, Toast.LENGTH_SHORT).show());
        }
    }
}
