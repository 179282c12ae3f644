package com.a3733.gamebox.okserver.download;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.blankj.utilcode.util.Utils;

/**
 * Keeps the process alive while downloads run and hands out the DownloadManager. While it runs it
 * passes the system's minute tick (ACTION_TIME_TICK) to the TimeTickListener.
 */
public class DownloadService extends Service {

    public interface TimeTickListener {
        void onTimeTick();
    }

    public static TimeTickListener timeTickListener;
    public static boolean running;

    public final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TimeTickListener listener = timeTickListener;
            if (listener != null) {
                listener.onTimeTick();
            }
        }
    };

    public static void setTimeTickListener(TimeTickListener listener) {
        timeTickListener = listener;
    }

    /**
     * Starts the service when it is not running yet and returns the manager.
     */
    public static DownloadManager getDownloadManager() {
        if (!running) {
            Context context = Utils.getApp();
            try {
                context.startService(new Intent(context, DownloadService.class));
            } catch (RuntimeException e) {
                // not allowed from the background (Android 8+); the manager works without it
                e.printStackTrace();
            }
        }
        return DownloadManager.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        unregisterReceiver(timeTickReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
