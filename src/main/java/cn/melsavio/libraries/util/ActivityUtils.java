/*
 * Static helpers around activities: they query ActivityManager about this app's process and tasks,
 * start activities and URL intents, and set the status bar icon colour. The start helpers go
 * through startActivity(Context, Intent), which adds FLAG_ACTIVITY_NEW_TASK when the context is
 * not an Activity. The URL helpers pass their defaults down to openUrlWithPackage, which reports a
 * failure with a dialog or a toast. Dark status bar mode first tries two vendor window flags by
 * reflection, each returning false when its fields are absent, and then sets the standard system
 * UI flags. Most methods in the lower block are other names that forward to the methods above.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.melsavio.libraries.HMConfig;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class ActivityUtils {

    public static final String TAG = "ActivityUtils";

    /**
     * Scans the running processes in order and returns the first one whose processName equals name
     * exactly, or null if none matches. In debug builds each entry visited is logged, so every
     * process up to the match appears in the log.
     */
    public static ActivityManager.RunningAppProcessInfo findRunningProcess(@NonNull Context context, @NonNull String name) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo app : runningApps) {
            if (HMConfig.isDebug()) {
                Log.v(TAG, app.pid + " " + app.uid + " " + app.importance + " " + app.processName + " " + Arrays.toString(app.pkgList));
            }
            if (name.equals(app.processName)) {
                return app;
            }
        }
        return null;
    }

    @Deprecated
    public static String getTopActivityClassName(ActivityManager activityManager) {
        // Asks for a single task and reads element 0, so this relies on the returned list holding
        // at least one task.
        ActivityManager.RunningTaskInfo topTask = activityManager.getRunningTasks(1).get(0);
        return topTask.topActivity.getClassName();
    }

    public static boolean isActivityDead(Activity activity) {
        // Checks null first, so a null activity yields true instead of throwing. An activity that
        // is finishing but not yet destroyed also counts as dead.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isAppForeground(@NonNull Context context) {
        // Finds this app's process by its package name, so it matches only a process named exactly
        // like the package. A missing process counts as not foreground, and foreground means
        // importance equals IMPORTANCE_FOREGROUND exactly.
        ActivityManager.RunningAppProcessInfo thisApp = findRunningProcess(context, context.getPackageName());
        boolean isForeground = thisApp != null && ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == thisApp.importance;
        if (HMConfig.isDebug()) {
            Log.v(TAG, context.getPackageName() + " isForeground -> " + isForeground);
        }
        return isForeground;
    }

    public static boolean isTopActivity(Context context, String topClassName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Of the up to 10 tasks returned, only the first is inspected. True needs the top
        // activity's class name to equal topClassName and its package to equal this app's package,
        // so a class with the same name in another app gives false.
        List<ActivityManager.RunningTaskInfo> runningTasks = myManager.getRunningTasks(10);
        if (!CollectionUtils.isEmpty(runningTasks)) {
            ActivityManager.RunningTaskInfo topTask = runningTasks.get(0);
            if (topTask != null) {
                ComponentName topActivity = topTask.topActivity;
                if (topActivity != null) {
                    if (topActivity.getClassName().equals(topClassName)) {
                        return topActivity.getPackageName().equals(context.getPackageName());
                    }
                }
            }
        }
        return false;
    }

    public static boolean isBaseActivityInApp(Context context) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = myManager.getRunningTasks(10);
        if (!CollectionUtils.isEmpty(runningTasks)) {
            // Works like isTopActivity but looks at the root activity of the first task. An empty
            // list or a null at any step yields false.
            ActivityManager.RunningTaskInfo topTask = runningTasks.get(0);
            if (topTask != null) {
                ComponentName baseActivity = topTask.baseActivity;
                if (baseActivity != null) {
                    // The base activity's component package must equal this app's package name.
                    return baseActivity.getPackageName().equals(context.getPackageName());
                }
            }
        }
        return false;
    }

    public static void bringTaskToFront(Activity activity) {
        // Does nothing for a null, finishing or destroyed activity.
        if (isActivityDead(activity)) {
            return;
        }
        // Moves the activity's own task forward only when isAppForeground reports this app's
        // process as not foreground. It calls moveTaskToFront with no extra flags.
        if (!isAppForeground(activity)) {
            ActivityManager am = (ActivityManager) (activity.getSystemService(Context.ACTIVITY_SERVICE));
            int id = activity.getTaskId();
            if (HMConfig.isDebug()) {
                Log.v(TAG, "moveTaskToFront -> " + id);
            }
            am.moveTaskToFront(id, 0);
        }
    }

    public static boolean openUrl(Context context, String url) {
        // Shows an alert on failure and lets any app handle the url.
        return openUrlWithAlert(context, url, true);
    }

    public static boolean openUrlWithAlert(Context context, String url, boolean alert) {
        // Passing a null package lets any matching app take the url.
        return openUrlWithPackage(context, url, null, alert);
    }

    /**
     * Builds an ACTION_VIEW intent for the parsed url and limits it to packageName when that is
     * non-empty. It returns true once the start returns without throwing. An empty url always gets
     * a toast, whatever alert is, and returns false. Any exception, such as no activity matching,
     * also returns false; when alert is set it shows a dialog for an Activity context and a toast
     * otherwise.
     */
    public static boolean openUrlWithPackage(Context context, String url, String packageName, boolean alert) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(context, "url cannot be empty");
            return false;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            // Routed through the helper so that a non-Activity context gets
            // FLAG_ACTIVITY_NEW_TASK.
            startActivity(context, intent);
            return true;
        } catch (Exception e) {
            if (alert) {
                if (context instanceof Activity) {
                    AlertDialogUtils.showMessage((Activity) context, "未找到相关应用");
                } else {
                    ToastUtils.showToast(context, "未找到相关应用");
                }
            }
            e.printStackTrace();
            return false;
        }
    }

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        // The second vendor flag is tried only when the first reports failure. The standard flags
        // below are set in every case.
        if (!setMiuiStatusBarDarkMode(activity.getWindow(), dark)) {
            setMeizuStatusBarDarkMode(activity.getWindow(), dark);
        }
        // dark adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons for a light bar. Both
        // branches keep LAYOUT_FULLSCREEN so that content lays out under the status bar.
        int visibility = dark
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // setSystemUiVisibility replaces the whole value, so other flags set earlier on the decor
        // view are cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(visibility);
    }

    /**
     * Reads a static flag bit and an instance flags field of WindowManager.LayoutParams by
     * reflection. It sets or clears that bit in the window's current attributes and writes them
     * back. If a field is missing or access fails, the exception is logged, false is returned and
     * the window is left unchanged.
     */
    public static boolean setMeizuStatusBarDarkMode(Window window, boolean dark) {
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // getInt(null) works because the flag field is static; the flags value is read from
            // this window's own params.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only the flag bit changes. For example, with bit 0x200 and value 0x1, dark gives
            // 0x201 and light gives 0x1 again.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The window applies the changed params only after they are set back on it.
            window.setAttributes(lp);
            result = true;
        } catch (Exception e) {
            Logger.warnWithTag(TAG, "not flyme");
        }
        return result;
    }

    /**
     * Reads a flag constant from a vendor LayoutParams class and calls the window's
     * setExtraFlags(value, mask) by reflection. Any missing class, field or method is logged and
     * yields false.
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean darkmode) {
        Class clazz = window.getClass();
        boolean result = false;
        try {
            int darkModeFlag = 0;
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{int.class, int.class});
            // The flag is passed as the mask, with either the flag or 0 as the value, so only that
            // one bit is set or cleared.
            extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
            result = true;
        } catch (Exception e) {
            Logger.warnWithTag(TAG, "not miui");
        }
        return result;
    }

    public static void startGameActivityForResult(Fragment fragment, Class<?> c, String gameId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), c);
        // A null gameId shows a toast and starts nothing. The receiving activity must read the id
        // under GAME_ID_KEY.
        if (null == gameId) {
            ToastUtils.showToast(fragment.getContext(), "请先添加游戏！");
            return;
        }
        intent.putExtra(GAME_ID_KEY, gameId);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static final String GAME_ID_KEY = "game_Id";

    public static void startActivityWithoutAnimation(Activity activity, Class<?> c) {
        activity.startActivity(new Intent(activity, c));
        // overridePendingTransition(0, 0) must come right after startActivity to suppress that
        // transition's enter and exit animations.
        activity.overridePendingTransition(0, 0);
    }

    public static void startActivity(Context context, Class<?> c) {
        startActivity(context, new Intent(context, c));
    }

    public static void startActivity(Context context, String className) {
        try {
            Intent intent = new Intent();
            // ComponentName(context, className) resolves the class in this app's package. Failures
            // are printed and swallowed, so the caller gets no signal.
            intent.setComponent(new ComponentName(context, className));
            startActivity(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startComponent(Context ct, String packageName, String className) {
        try {
            Intent intent = new Intent();
            // Unlike the overload above, the component may belong to any package. Failures are
            // likewise swallowed.
            intent.setComponent(new ComponentName(packageName, className));
            startActivity(ct, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and the
        // flag is added to the caller's own intent object. An Activity context keeps the caller's
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> c, int requestCode) {
        activity.startActivityForResult(new Intent(activity, c), requestCode);
    }

    public static void startActivityForResult(Fragment fragment, Class<?> c, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), c), requestCode);
    }

    public static void openWifiSettings(Context applicationContext) {
        // An application context works here because startActivity adds the new-task flag for it.
        startActivity(applicationContext, new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    public static boolean setTransparentStatusBar(Activity context) {
        // Lays content out under a transparent status bar and always returns true. Like
        // setStatusBarDarkMode, it replaces the whole system UI visibility value.
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        context.getWindow().getDecorView().setSystemUiVisibility(flag);
        context.getWindow().setStatusBarColor(Color.TRANSPARENT);
        return true;
    }

    // Other names the callers use for the checks and settings above.

    public static boolean c(Activity activity) {
        return isActivityDead(activity);
    }

    public static boolean isInvalid(Activity activity) {
        return isActivityDead(activity);
    }

    public static boolean isFinishing(Activity activity) {
        return isActivityDead(activity);
    }

    public static boolean isFinished(Activity activity) {
        return isActivityDead(activity);
    }

    public static boolean isDestroyed(Activity activity) {
        return isActivityDead(activity);
    }

    public static boolean isDead(Activity activity) {
        return isActivityDead(activity);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return isActivityDead(activity);
    }

    public static boolean isActivityFinishing(Activity activity) {
        return isActivityDead(activity);
    }

    /**
     * Dark status bar icons (for a light bar) when dark is true, light icons otherwise.
     */
    public static void k(Activity activity, boolean dark) {
        setStatusBarDarkMode(activity, dark);
    }

    public static void applyStatusBarMode(Activity activity, boolean dark) {
        setStatusBarDarkMode(activity, dark);
    }

    public static void setLightStatusBar(Activity activity, boolean dark) {
        setStatusBarDarkMode(activity, dark);
    }

    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        setStatusBarDarkMode(activity, dark);
    }

    public static void setWindowBar(Activity activity, boolean dark) {
        setStatusBarDarkMode(activity, dark);
    }

    /**
     * Content under a transparent status bar, with dark or light icons.
     */
    public static void setTranslucentStatusBar(Activity activity, boolean dark) {
        // setStatusBarDarkMode runs second, so its visibility value, which also includes
        // LAYOUT_FULLSCREEN, is the one left in place, while the transparent colour set first
        // stays.
        setTransparentStatusBar(activity);
        setStatusBarDarkMode(activity, dark);
    }

    public static boolean h(Context context, String url) {
        return openUrl(context, url);
    }

    /**
     * Opens the url in the given app when it is installed, else in any app that takes it; with
     * no url, starts the app itself.
     */
    public static boolean openAppOrUrl(Context context, String url, String packageName, boolean alert) {
        // With an empty url and the app installed, the app's launch intent is started directly. If
        // there is no launch intent, control falls through to openUrlWithPackage, which rejects
        // the empty url with a toast. Otherwise the url is opened and pinned to packageName only
        // when that package is installed.
        boolean installed = ApkUtils.isPackageInstalled(context, packageName);
        if (TextUtils.isEmpty(url) && installed) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                // Calls context.startActivity directly rather than the helper, so this path does
                // not add the new-task flag itself.
                context.startActivity(launch);
                return true;
            }
        }
        return openUrlWithPackage(context, url, installed ? packageName : null, alert);
    }
}
