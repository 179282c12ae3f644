/*
 * Base class for a game view. The host supplies the container, engine and app info through
 * setters, and activity and appContext through direct field assignment. Subclasses must implement
 * onCreate and dispatchEvent. The release, orientation-change and message hooks do nothing unless
 * overridden.
 */
package briveno;

import android.app.Activity;
import android.view.ViewGroup;

import com.tencent.mobileqq.triton.TritonEngine;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqmini.sdk.launcher.shell.IMiniGameEnv;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractGameView {
    public MiniAppInfo appInfo;
    public IMiniAppContext appContext;
    public ViewGroup container;
    public Activity activity;

    public TritonEngine engine;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setEngine(TritonEngine engine) {
        this.engine = engine;
    }

    public void setAppInfo(MiniAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public abstract void onCreate();

    public abstract void dispatchEvent(String event);

    public void release() {
    }

    public void onOrientationChanged(int orientation) {

    }

    /**
     * Callers must handle null here, because the base class supplies no operator; a subclass
     * overrides this method to provide one.
     */
    @Nullable
    public IMiniGameEnv.IMiniGameFloatViewOperator getFloatViewOperator() {
        return null;
    }

    public void handleMessage(String message) {

    }

}
