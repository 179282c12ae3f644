/*
 * Shows a back button pinned to the right edge of the screen, with at most one per activity, kept
 * in a singleton's map from activity to window. showFloating cancels the activity's old window,
 * builds a new one, caches an icon for the package and schedules the show. Clicking the back area
 * turns the feature off through ExternalSdkLaunchManager and cancels every window. It then either
 * restarts the sandbox game or closes the SDK activities. removeWindow and dismissAll cancel
 * tracked windows, which also stops a show that is still pending.
 */
package com.a3733.cwbgamebox.widget.floating;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.SDKEnterActivityMagic;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.cwbgamebox.widget.floating.draggable.FixedRightDraggable;
import com.a3733.gamebox.util.ExternalSdkLaunchManager;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.lib_hmycloud.utils.HandlerTool;
import com.hjq.window.EasyWindow;
import com.zhekouo.yyx.R;

import java.util.HashMap;

/**
 * SDK返回按钮类
 */
public class SdkBack2Floating {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    public static volatile SdkBack2Floating instance;

    public static SdkBack2Floating getInstance() {
        // The instance is checked once outside the lock and again inside it, so two racing callers
        // still create only one instance.
        if (instance == null) {
            synchronized (SdkBack2Floating.class) {
                if (instance == null) {
                    instance = new SdkBack2Floating();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the package of the latest showFloating call; when it changes, the cached icon is
     * dropped.
     */
    public String packageName;
    /**
     * The icon is reused across showFloating calls for the same package. It is cleared by
     * removeWindow and on a package change so that it is loaded again.
     */
    public Drawable icon;

    /**
     * Holds one window per activity. A window is in the map while waiting for its delayed show,
     * and again after a successful show.
     */
    public final HashMap<Activity, EasyWindow> windows = new HashMap<>();

    public SdkBack2Floating() {
        dismissAll();
    }

    private void launchSandboxOrApp(Activity activity, int userId, EasyWindow<?> window, View v) {
        // Clicks that ViewUtil.isDoubleClick reports as repeats do nothing.
        if (!ViewUtil.isDoubleClick()) {
            // The feature is disabled and every activity's window is cancelled before launching,
            // so no back button is left open anywhere.
            ExternalSdkLaunchManager.getInstance().setFloatingEnabled(false);
            dismissAll();

            // If the SDK was entered from a sandbox game, the splash activity restarts it with the
            // stored package name, the stored title and this userId. Otherwise only the SDK
            // activities are closed, and only while this activity is still alive.
            if (ExternalSdkLaunchManager.getInstance().isSdkOpened()) {
                // 直接启动沙盒游戏
                SandBoxSplashActivity.Companion.startActivity(activity, ExternalSdkLaunchManager.getInstance().getLaunchPackageName(),
                        userId, ExternalSdkLaunchManager.getInstance().getLaunchTitle(), 0);
            } else {
                if (!ActivityUtils.isActivityDead(activity)) {
                    SDKEnterActivityMagic.getInstance().finishAll();
                }
            }
        }
    }

    /**
     * Shows the window and tracks it again. If show throws, the exception is printed and the
     * window stays untracked.
     */
    private void showWindow(EasyWindow<?> window, Activity activity) {
        try {
            window.show();
            windows.put(activity, window);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels and forgets this activity's window, even one still waiting for its delayed show, and
     * clears the icon so the next showFloating reloads it. Exceptions are printed, not thrown.
     */
    public void removeWindow(Activity activity) {
        try {
            if (!windows.isEmpty()) {
                EasyWindow<?> win = windows.get(activity);
                if (win != null) {
                    windows.remove(activity);
                    win.cancel();
                }
            }
            if (icon != null) {
                icon = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels every tracked window and empties the map; an empty map is left as it is.
     */
    public void dismissAll() {
        if (!windows.isEmpty()) {
            for (Activity item : windows.keySet()) {
                EasyWindow<?> window = windows.get(item);
                if (window != null) {
                    window.cancel();
                }
            }
            windows.clear();
        }
    }

    /**
     * Builds a fresh window on each call. Any exception is printed and no window is shown, for
     * example when getApplicationInfo throws because the package is not installed.
     */
    public void showFloating(Activity activity, String packageName, int userId) {
        try {
            // A null or empty package returns before any state changes.
            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            if (!packageName.equals(this.packageName)) {
                icon = null;
            }

            this.packageName = packageName;
            // The activity's old window is cancelled here, and its map entry is overwritten
            // further down.
            if (!windows.isEmpty()) {
                EasyWindow<?> easyWindow = windows.get(activity);
                if (easyWindow != null) {
                    easyWindow.cancel();
                }
            }

            // The window sits at the right edge, vertically centred, and FixedRightDraggable lets
            // it move only up and down. Navigation and status bars are hidden while it shows, and
            // it opens with no animation.
            EasyWindow<?> window = EasyWindow.with(activity)
                    .setContentView(R.layout.float_sdk_back2)
                    .setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL)
                    .setDraggable(new FixedRightDraggable())
                    .setOutsideTouchable(true)
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN)
                    .setAnimStyle(0)
                    .setOnClickListener(R.id.llBack, (w, v) -> launchSandboxOrApp(activity, userId, w, v));

            ImageView image = window.findViewById(R.id.ivIcon);
            // The icon is looked up only when none is cached. For an SDK opened from the sandbox,
            // it comes from the sandbox package info for userId, with a bundled drawable as the
            // fallback. Otherwise it comes from the installed app.
            if (icon == null) {
                if (ExternalSdkLaunchManager.getInstance().isSdkOpened()) {
                    // 沙盒游戏跳转回来时使用沙盒游戏图标
                    PackageInfo info = SandboxMagic.INSTANCE.getPackageInfo(this.packageName, userId);
                    if (info != null && info.applicationInfo != null) {
                        icon = info.applicationInfo.loadIcon(activity.getPackageManager());
                    } else {
                        // 获取沙盒游戏信息失败，使用默认图标
                        icon = activity.getDrawable(R.drawable.ic_up_homeindex_sandbox_more);
                    }
                } else {
                    PackageItemInfo applicationInfo = activity.getPackageManager().getApplicationInfo(this.packageName, 0);
                    if (applicationInfo != null) {
                        icon = applicationInfo.loadIcon(activity.getPackageManager());
                    }
                }
            }

            // The icon is passed to GlideUtils with a corner value of 12 and a placeholder shape.
            GlideUtils.loadDrawableRounded(activity, icon, image, 12.0F, R.drawable.shape_place_holder);
            // The window is tracked now and shown 700 ms later, but only if it is still the
            // tracked window for this activity, so a dismissAll or removeWindow in between stops it.
            windows.put(activity, window);
            // After 700 ms the identity check runs. A newer showFloating for the same activity
            // replaces the map entry, so this stale window is also never shown.
            HandlerTool.instance().postDelayed(() -> {
                if (windows.get(activity) == window) {
                    windows.remove(activity);
                    showWindow(window, activity);
                }
            }, 700);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
