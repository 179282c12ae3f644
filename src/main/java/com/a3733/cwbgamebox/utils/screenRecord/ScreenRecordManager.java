/*
 * Records the screen to an MP4 by mirroring a MediaProjection onto a VirtualDisplay that draws
 * into a MediaRecorder surface, then copies the finished file from the app cache to external
 * storage. Callers set a projection and may call configure before startRecording, which clears the
 * cache, prepares the recorder, creates the display and starts a one-second progress tick on the
 * main looper. stopRecording runs when the caller asks or when the recorder hits its duration,
 * size or error limits, and it releases the recorder and display; saveVideo moves the file
 * afterwards. The singleton's public fields are the state that every step reads and writes.
 */
package com.a3733.cwbgamebox.utils.screenRecord;

import android.Manifest;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.util.PermissionUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;

public class ScreenRecordManager {

    public interface ScreenRecordCallback {
        void onStart();

        void onProgress(long elapsedMills);

        void onSaved(String path);

        void onError(Throwable throwable);
    }

    public ScreenRecordCallback callback;
    public boolean landscape; // 是否横屏录制
    public final int firstMode = 1;
    public final int secondMode = 2;
    public static final int MSG_RESET_ELAPSED = 1;
    public static final int MSG_TICK = 2;
    public static final int MSG_PREPARE = 3;

    /**
     * volatile lets the double-checked lock in getInstance see a fully built instance.
     */
    public static volatile ScreenRecordManager instance;

    public MediaProjection projection;
    public MediaRecorder recorder;
    public VirtualDisplay virtualDisplay;
    public String outputPath = "", fileName = "";

    public boolean recording = false;

    /**
     * These are defaults until configure supplies nonzero values; prepareRecorder may round them
     * down to even numbers and swap them for landscape, and it writes the result back into these
     * fields.
     */
    public int width = 1080;
    public int height = 1920;
    /**
     * The value is in bits per second: 2 * 1024 * 1024 = 2,097,152.
     */
    public int bitRate = 2 * 1024 * 1024;
    /**
     * Counted in milliseconds and advanced by 1000 on each tick.
     */
    public int elapsedTime = 0;

    /**
     * Within this class it only appears in the output file name, so the default of 1 gives names
     * ending in _quality1.mp4.
     */
    public int quality = 1;

    /**
     * The handler is bound to the main looper, so onProgress runs on the main thread whichever
     * thread started the recording.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_RESET_ELAPSED:
                    elapsedTime = 0;
                    if (callback != null)
                        callback.onProgress(elapsedTime);
                    // Resets the count and reports 0, then the first tick one second later reports
                    // 1000, the next 2000, and so on.
                    handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                    break;
                case MSG_TICK:
                    // Returning without rescheduling ends the loop, so ticks stop once recording
                    // is false and also whenever the callback is null.
                    if (recording && callback != null) {
                        callback.onProgress(elapsedTime += 1000);
                    } else {
                        return;
                    }
                    handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                    break;
                case MSG_PREPARE:
                    break;
            }
        }
    };

    public ScreenRecordManager() {
    }

    public static ScreenRecordManager getInstance() {
        if (instance == null) {
            synchronized (ScreenRecordManager.class) {
                if (instance == null)
                    instance = new ScreenRecordManager();
            }
        }
        return instance;
    }

    /**
     * The limits set in prepareRecorder (60 s, 100 MiB) end the recording here through
     * stopRecording, which releases the recorder and display.
     */
    private void onRecorderInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED ||
                what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED)
            stopRecording();
    }

    /**
     * Reports the error and extra codes and then tears the recording down.
     */
    private void onRecorderError(MediaRecorder mr, int what, int extra) {
        if (callback != null)
            callback.onError(new RuntimeException("MediaRecorder error: " + what + ", extra: " + extra));
        stopRecording();
    }

    public void clearCache() {
        FileUtils.deleteFilesInDir(getCacheDir2());
    }

    public void createVirtualDisplay() {
        try {
            // Density 1 with AUTO_MIRROR mirrors the screen into the recorder's input surface.
            // getSurface is only valid after prepare, so prepareRecorder must run first. On
            // failure the field is null, which startRecording checks.
            virtualDisplay = projection.createVirtualDisplay("VirtualScreen",
                    width, height, 1, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    recorder.getSurface(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
            virtualDisplay = null;
            if (callback != null)
                callback.onError(e);
        }
    }

    public int getQuality() {
        return quality;
    }

    public String getSaveDir() {
        // Returns null without write permission or when the folder can't be created, and saveVideo
        // treats null as missing permission.
        if (PermissionUtils.hasPermission(Utils.getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String dir = cn.melsavio.libraries.util.FileUtils.getExternalStoragePath();
            String saveDir = dir + "/com.example.app/video/";
            File f = new File(saveDir);
            if (!f.exists() && !f.mkdirs())
                return null;
            return saveDir;
        }
        return null;
    }

    public final String getCacheDir2() {
        String cacheDir = Utils.getApp().getCacheDir().getAbsolutePath();
        cacheDir += "/screen_record/";
        File f = new File(cacheDir);
        // The trailing slash lets fileName be appended directly; the method returns null only when
        // the folder is missing and can't be created.
        if (f.exists() || f.mkdirs())
            return cacheDir;
        return null;
    }

    public void prepareRecorder() {
        // Odd sizes are rounded down, so 1081x1921 becomes 1080x1920.
        if (width % 2 == 1) // 宽高调整为偶数
            width -= 1;
        if (height % 2 == 1)
            height -= 1;

        // Swaps the values so width is the larger, turning the default 1080x1920 into 1920x1080;
        // the swap stays in the fields for later recordings unless configure sets new sizes.
        if (landscape) {
            if (width < height) {
                int t = width;
                width = height;
                height = t;
            }
        }

        recorder = new MediaRecorder();
        recorder.setOnInfoListener(this::onRecorderInfo);
        recorder.setOnErrorListener(this::onRecorderError);
        // MediaRecorder needs this order: video source, then output format, then file, size and
        // encoder settings, then prepare.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        // The name is a yyyyMMdd-HHmmss timestamp followed by _quality and the quality number, so
        // the same settings in the same second give the same name.
        fileName = dateFormat.format(System.currentTimeMillis()) + "_quality" + quality + ".mp4";

        outputPath = getCacheDir2() + fileName;
        recorder.setOutputFile(outputPath);
        recorder.setVideoSize(width, height);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoEncodingBitRate(bitRate);
        recorder.setVideoFrameRate(18);
        // The limits are 60,000 ms and 104,857,600 bytes; reaching either one fires
        // onRecorderInfo.
        recorder.setMaxDuration(60 * 1000);
        recorder.setMaxFileSize(100 * 1024 * 1024);
        try {
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError(e);
        }
    }

    public void saveVideo() {
        // Needs the cache file from a finished recording; if it is missing, the callback gets a
        // FileNotFoundException and nothing is copied.
        if (outputPath == null || !new File(outputPath).exists()) {
            if (callback != null) {
                String msg = "Temporary video file not found";
                callback.onError(new FileNotFoundException(msg));
            }
            return;
        }
        String dir = getSaveDir();
        if (dir == null) {
            if (callback != null) {
                String msg = "Storage permission not granted";
                callback.onError(new SecurityException(msg));
            }
            return;
        }
        try {
            String saveTo = dir + fileName;
            File fromFile = new File(outputPath);
            File toFile = new File(saveTo);
            cn.melsavio.libraries.util.FileUtils.copyFile(fromFile, toFile);
            // The cache copy is deleted only after copyFile returns without throwing. The
            // broadcast then asks the media scanner to index the new file.
            fromFile.delete();
            Uri uri = Uri.parse("file://" + saveTo);
            Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (callback != null)
                callback.onSaved(saveTo);
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError(e);
        }
    }

    public void setCallback(ScreenRecordCallback callback) {
        this.callback = callback;
    }

    /**
     * 0 -> keep current value
     */
    public void configure(boolean isLandscape, int width, int height, int quality, int bitRate) {
        // Unlike the other settings, landscape is always overwritten; call this before
        // startRecording because prepareRecorder reads these fields.
        this.landscape = isLandscape;
        if (quality != 0)
            this.quality = quality;
        if (width != 0)
            this.width = width;
        if (height != 0)
            this.height = height;
        if (bitRate != 0)
            this.bitRate = bitRate;
    }

    public void setMediaProjection(MediaProjection projection) {
        this.projection = projection;
    }

    public void startRecording() {
        // Needs a projection from setMediaProjection and ignores calls while a recording is
        // already running.
        if (projection == null || recording)
            return;
        clearCache();
        prepareRecorder();
        createVirtualDisplay();
        // If the display could not be created, the prepared recorder is released and recording
        // stays false.
        if (virtualDisplay == null) {
            recorder.release();
            return;
        }
        try {
            recorder.start();
            // The flag is set only after start succeeds, so stopRecording skips a recorder that
            // never started.
            recording = true;
            if (callback != null)
                callback.onStart();
            if (handler != null)
                handler.sendEmptyMessage(MSG_RESET_ELAPSED);
        } catch (Exception e) {
            e.printStackTrace();
            recording = false;
            if (callback != null)
                callback.onError(e);
        }
    }

    /**
     * The guard makes repeated calls, such as a limit event after a manual stop, return early.
     */
    public void stopRecording() {
        if (!recording)
            return;
        // Cleared before stopping so that the pending tick message ends its loop.
        recording = false;
        try {
            // The recorder is stopped, reset and released before the display that feeds it is
            // released.
            recorder.stop();
            recorder.reset();
            recorder.release();
            virtualDisplay.release();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError(e);
            return;
        }
        if (callback != null)
            callback.onError(null);
    }
}
