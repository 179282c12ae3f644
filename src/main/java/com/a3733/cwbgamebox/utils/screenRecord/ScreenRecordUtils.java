/*
 * Two static helpers read a Bitmap from a video file: one grabs a single frame with
 * MediaMetadataRetriever, and the other makes a thumbnail and scales it to a requested size.
 */
package com.a3733.cwbgamebox.utils.screenRecord;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.io.File;

public class ScreenRecordUtils {

    public static Bitmap getVideoFrame(String filePath) {
        // Returns null for a missing file; exceptions from setDataSource or getFrameAtTime are not
        // caught and reach the caller.
        boolean exists = new File(filePath).exists();
        if (exists) {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                media.setDataSource(filePath);
                return media.getFrameAtTime();
            } finally {
                // Release runs after the frame is taken, and any exception it throws is swallowed
                // so that it can't replace the returned frame.
                try {
                    media.release();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * @param options thumbnail kind passed to ThumbnailUtils.createVideoThumbnail
     */
    public static Bitmap createThumbnail(String path, int width, int height, int options) {
        // MediaStore.Images.Thumbnails.MICRO_KIND  96 x 96
        // MediaStore.Images.Thumbnails.MINI_KIND   512 x 384
        // MediaStore.Video.Thumbnails.MICRO_KIND   96 x 96
        // MediaStore.Video.Thumbnails.MINI_KIND    512 x 384
        Bitmap bitmap = null;
        try {
            // OPTIONS_RECYCLE_INPUT recycles the unscaled bitmap once the scaled copy is made.
            // Exceptions are swallowed, so callers only see null or a bitmap.
            bitmap = ThumbnailUtils.createVideoThumbnail(path, options);
            if (bitmap != null)
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (Exception e) {
        }
        return bitmap;
    }

}
