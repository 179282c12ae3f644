/*
 * Base Service that logs each lifecycle callback under the subclass's simple name and then defers
 * to the Service implementation. Binding is not supported because onBind returns null. onStart and
 * onStartCommand first pass the call to the Sensors Analytics PushAutoTrackHelper, then log and
 * delegate.
 */
package cn.melsavio.libraries.base;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.Logger;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class HMBaseService extends Service {
    /**
     * getClass() during field initialization already gives the runtime subclass, so each subclass
     * logs under its own name.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        Logger.verboseWithTag(tag, "dump");
        super.dump(fd, writer, args);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger.verboseWithTag(tag, "onBind");
        // Returning null from onBind means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.verboseWithTag(tag, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        Logger.verboseWithTag(tag, "onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger.verboseWithTag(tag, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        Logger.verboseWithTag(tag, "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onRebind(Intent intent) {
        Logger.verboseWithTag(tag, "onRebind");
        super.onRebind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Reported before the log line and the superclass call, with the same intent and start id.
        PushAutoTrackHelper.onServiceStart(this, intent, startId);
        Logger.verboseWithTag(tag, "onStart");
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        Logger.verboseWithTag(tag, "onStartCommand");
        // Returns the Service default, so the restart behavior is whatever Service chooses unless
        // a subclass overrides this.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.verboseWithTag(tag, "onTaskRemoved");
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int level) {
        Logger.verboseWithTag(tag, "onTrimMemory");
        // Only the callback name is logged, not the trim level.
        super.onTrimMemory(level);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.verboseWithTag(tag, "onUnbind");
        return super.onUnbind(intent);
    }
}
