/*
 * Shows a back button at the left edge with a close control, with at most one per activity, kept
 * in a singleton's map from activity to window. showFloating cancels the activity's previous
 * window, caches an icon for the package and shows the new window right away. Both the back area
 * and the close control turn the feature off through ExternalLaunchManager and cancel every
 * window. The back area then also opens the sandbox splash or launches the app.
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

import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.cwbgamebox.widget.floating.draggable.FixedLeftDraggable;
import com.a3733.gamebox.util.ExternalLaunchManager;
import com.a3733.gamebox.util.ViewUtil;
import com.blankj.utilcode.util.AppUtils;
import com.hjq.window.EasyWindow;
import com.zhekouo.yyx.R;

import java.util.HashMap;

/**
 * SDK返回按钮类
 */
public class SdkBackFloating {

    /**
     * Volatile, together with the double check in getInstance, so racing callers still get a
     * single fully built instance.
     */
    public static volatile SdkBackFloating instance;

    public static SdkBackFloating getInstance() {
        if (instance == null) {
            synchronized (SdkBackFloating.class) {
                if (instance == null) {
                    instance = new SdkBackFloating();
                }
            }
        }
        return instance;
    }

    /**
     * Set on each showFloating with a non-empty package; a change drops the cached icon.
     */
    public String packageName;
    /**
     * The icon is reused while the package stays the same. removeWindow clears it so the next call
     * reloads it.
     */
    public Drawable icon;
    /**
     * Holds one window per activity, added only after its show call returns.
     */
    public final HashMap<Activity, EasyWindow> windows = new HashMap<>();

    public SdkBackFloating() {
        windows.clear();
    }

    /**
     * Handles the back area's click. Back floating is disabled and all windows are cancelled
     * before launching. If launched externally, the sandbox splash starts with the stored launch
     * URL and param. Otherwise AppUtils.launchApp gets the packageName stored by the latest showFloating,
     * not the one this window was built with.
     */
    private void launchFromBack(Activity activity, int userId, EasyWindow<?> floatingWindow, View v) {
        if (!ViewUtil.isDoubleClick()) {
            // 销毁对应的悬浮窗
            ExternalLaunchManager.getInstance().setBackFloatingEnabled(false);
            dismissAll();

            if (ExternalLaunchManager.getInstance().isExternalLaunched()) {
                SandBoxSplashActivity.Companion.startActivity(activity, ExternalLaunchManager.getInstance().getLaunchUrl(), userId,
                        ExternalLaunchManager.getInstance().getLaunchParam(), 0);
            } else {
                // 直接启动APP
                AppUtils.launchApp(packageName);
            }
        }
    }

    /**
     * Does the same disable and cancel-all as the back area, but launches nothing.
     */
    private void onCloseClick(EasyWindow<?> floatingWindow, View v) {
        if (!ViewUtil.isDoubleClick()) {
            // 销毁对应的悬浮窗
            ExternalLaunchManager.getInstance().setBackFloatingEnabled(false);
            dismissAll();
        }
    }

    /**
     * Cancels and forgets only this activity's window, then clears the icon. Exceptions are
     * printed, not thrown.
     */
    public void removeWindow(Activity activity) {
        try {
            if (windows.size() > 0) {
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
     * Cancels every tracked window and empties the map.
     */
    public void dismissAll() {
        if (windows.size() > 0) {
            for (Activity activity : windows.keySet()) {
                EasyWindow window = windows.get(activity);
                if (window != null) {
                    window.cancel();
                }
            }
            windows.clear();
        }
    }

    /**
     * A null or empty package returns early. Any other exception is printed and no new window is
     * shown, for example when getApplicationInfo cannot find the package.
     */
    public void showFloating(Activity activity, String packageName, int userId) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            if (!packageName.equals(this.packageName)) {
                icon = null;
            }

            this.packageName = packageName;
            // The activity's previous window is cancelled; its entry is overwritten by the put
            // after show.
            if (windows.size() > 0) {
                EasyWindow<?> win = windows.get(activity);
                if (win != null) {
                    win.cancel();
                }
            }

            // START gravity places the window at the left edge, and FixedLeftDraggable keeps x at
            // 0. It opens with no animation and has two click targets, the back area and the close
            // icon.
            EasyWindow<?> window = EasyWindow.with(activity)
                    .setContentView(R.layout.float_sdk_back)
                    .setGravity(Gravity.START)
                    .setDraggable(new FixedLeftDraggable())
                    .setOutsideTouchable(true)
                    .setAnimStyle(0)
                    .setOnClickListener(R.id.llBack, (w, v) -> launchFromBack(activity, userId, w, v))
                    .setOnClickListener(R.id.ivClose, (w, v) -> onCloseClick(w, v));


            ImageView image = window.findViewById(R.id.ivIcon);

            // The icon is loaded only when none is cached. When launched externally, it comes from
            // the sandbox package info for userId, with a bundled fallback. Otherwise it comes
            // from the installed app.
            if (icon == null) {
                if (ExternalLaunchManager.getInstance().isExternalLaunched()) {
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

            // The icon is drawn as a circle here, unlike the rounded-corner icon of the right-edge
            // button.
            GlideUtils.loadCircleDrawable(activity, icon, image);

            // The window is shown at once with no delay. Because put comes after show, a show that
            // throws leaves nothing tracked.
            window.show();
            windows.put(activity, window);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
