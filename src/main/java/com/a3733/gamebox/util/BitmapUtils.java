/*
 * Bitmap helpers for decoding, shrinking, converting and saving images. decodeSampledBitmap reads
 * only the image bounds first, then decodes at a reduced scale chosen from the shorter side.
 * compressToFile writes that result as JPEG. saveBitmapToAlbum asks for storage permission and,
 * once it is granted, writes into the public Pictures directory and broadcasts a media scan so
 * gallery apps see the file.
 */
package com.a3733.gamebox.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Returns true only when the file exists, decodes and Bitmap.compress reports success; any
     * exception while writing returns false, and try-with-resources closes the stream.
     */
    public static boolean compressToFile(String filepath, int reqSize, String savePath) {
        Bitmap bm = decodeSampledBitmap(filepath, reqSize);
        if (bm != null) {
            try (FileOutputStream out = new FileOutputStream(savePath)) {
                return bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static Bitmap decodeBase64Image(String base64Str) {
        // Expects a data-URI style string and decodes only the segment after the first comma, so a
        // prefix such as "data:image/png;base64," is dropped. An empty string or one without a
        // comma returns null, and bytes that are not an image also give null from decodeByteArray.
        if (!TextUtils.isEmpty(base64Str) && base64Str.contains(",")) {
            byte[] bytes = Base64.decode(base64Str.split(",")[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the bitmap's size so the drawable fills the whole canvas rather than
        // drawing at whatever bounds it had before.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static Bitmap decodeSampledBitmap(String path, int reqSize) {
        if (!new File(path).exists())
            return null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;

        int sampleSize = 1;
        // Sample size is the shorter side divided by reqSize, using integer division. A 3000x4000
        // image with reqSize 1000 gives 3, and the decoder rounds that down to a power of two, so
        // it decodes at 1500x2000. Images whose shorter side is at most reqSize keep size 1.
        if (width < height) {
            if (width > reqSize) {
                sampleSize = width / reqSize;
            }
        } else {
            if (height > reqSize) {
                sampleSize = height / reqSize;
            }
        }

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);
    }

    public static void saveBitmapToAlbum(final Activity activity, final String fileName, final Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show(activity, "出错了，保存失败！");
            return;
        }

        PermissionUtils.requestPermissionsWithRationaleMessage(
                activity, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE}, "需要存储权限才能保存图片！", new PermissionListener() {
                    @Override
                    public void onGranted(boolean always) {
                        Log.d("Save Bitmap", "Ready to save picture");
                        // Saved under the public Pictures directory with the caller's file name,
                        // so an existing file of that name is overwritten.
                        String pathName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/";
                        Log.d("Save Bitmap", "Save Path=" + pathName);
                        File file = new File(pathName, fileName);
                        FileOutputStream fos;
                        try {
                            fos = new FileOutputStream(file);
                            // 通过io流的方式来压缩保存图片
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                            fos.flush();
                            fos.close();

                            ToastUtils.show(activity, "图片已保存到相册");

                            //保存图片后发送广播通知更新数据库
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(file);
                            intent.setData(uri);
                            activity.sendBroadcast(intent);
                        } catch (IOException e) {
                            // A write failure is only logged; the success toast and the scan are
                            // skipped because they come after the write.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showGoToSettingsDialog(activity, "授权被拒绝", "没有权限没办法保存图片哦(T_T)");
                    }
                });
    }

}
