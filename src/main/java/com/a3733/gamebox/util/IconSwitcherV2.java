/*
 * Enables one launcher alias out of a default alias and five alternates, and disables the others,
 * using a stored config flag to choose which one. registerIconMonitor attaches an
 * AppForegroundMonitor to activity lifecycle events. When the monitor reports a false foreground
 * flag, postIconCheck queues applyStoredIcon on the main-looper HandlerTool, which maps the flag
 * to an index and calls switchIcon. switchIcon turns the index into a ComponentName and hands it
 * to enableOnlyIcon, falling back to the default alias when that throws. The switching flag on the
 * shared instance makes calls that arrive during a switch return at once.
 */
package com.a3733.gamebox.util;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.ConfigsMagic;

public class IconSwitcherV2 {

    /**
     * Filled on the first getInstance call by a plain null check with no lock.
     */
    public static IconSwitcherV2 sharedInstance;
    public final String tag = "IconSwitcherV2";
    /**
     * True only while a switchIcon call is running; the outer finally in switchIcon resets it on
     * every exit, including the early returns.
     */
    public boolean switching = false;

    public static IconSwitcherV2 getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new IconSwitcherV2();
        }
        return sharedInstance;
    }

    public static void applyStoredIcon(Application app) {
        // Only two of the six aliases can be reached from here: the decennial flag picks alias 1,
        // and otherwise index 0 picks the default alias.
        int index = ConfigsMagic.getInstance().isDecennialIcon() ? 1 : 0;
        getInstance().switchIcon(app, index);
    }

    public static void postIconCheck(Application app, boolean isOnForeground) {
        // 如果应用由 background 切换到 foreground，则退出
        if (!isOnForeground) {
            // Posting moves the package-manager work out of the lifecycle callback and into a
            // later turn of the main looper.
            HandlerTool.instance().post(() -> applyStoredIcon(app));
        }
    }

    /**
     * Each alias name is the package name followed by a string resource, so that resource must
     * hold only the part of the class name that comes after the package.
     */
    public ComponentName getIconActivity1Name(Context context) {
        return new ComponentName(context, context.getPackageName() + context.getResources().getString(R.string.activity_alias_icon_activity1));
    }

    public ComponentName getIconActivity2Name(Context context) {
        return new ComponentName(context, context.getPackageName() + context.getResources().getString(R.string.activity_alias_icon_activity2));
    }

    public ComponentName getIconActivity3Name(Context context) {
        return new ComponentName(context, context.getPackageName() + context.getResources().getString(R.string.activity_alias_icon_activity3));
    }

    public ComponentName getIconActivity4Name(Context context) {
        return new ComponentName(context, context.getPackageName() + context.getResources().getString(R.string.activity_alias_icon_activity4));
    }

    public ComponentName getIconActivity5Name(Context context) {
        return new ComponentName(context, context.getPackageName() + context.getResources().getString(R.string.activity_alias_icon_activity5));
    }

    /**
     * Logs every alias as enabled or disabled. Any state other than an explicit ENABLED, including
     * the manifest default state, is logged as disabled.
     */
    public void logIconStates(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName[] names = new ComponentName[] {
                getNormalIconName(context),
                getIconActivity1Name(context),
                getIconActivity2Name(context),
                getIconActivity3Name(context),
                getIconActivity4Name(context),
                getIconActivity5Name(context)
        };
        for (ComponentName name : names) {
            if (packageManager.getComponentEnabledSetting(name) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                Log.d("openIcon==info", name.getClassName() + " enabled");
            }
            if (packageManager.getComponentEnabledSetting(name) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                Log.d("openIcon==info", name.getClassName() + " disabled");
            }
        }
    }

    public ComponentName getNormalIconName(Context context) {
        return new ComponentName(context, context.getPackageName() + context.getResources().getString(R.string.activity_alias_icon_normal_name));
    }

    /**
     * Each call registers another lifecycle callback, so calling it twice makes every background
     * report post two icon checks. It also logs the current alias states once.
     */
    public void registerIconMonitor(Application app) {
        if (app == null) {
            return;
        }
        app.registerActivityLifecycleCallbacks(
                new AppForegroundMonitor(isOnForeground -> IconSwitcherV2.postIconCheck(app, isOnForeground)));
        logIconStates(app);
    }

    /**
     * Only the target is checked. If it already reads ENABLED, nothing else is touched, even when
     * other aliases are also enabled. A target still in its manifest default state counts as not
     * enabled and starts the full pass.
     */
    public void enableOnlyIcon(Context context, PackageManager packageManager, ComponentName target) {
        // 若目标图标未启用，则仅开启目标图标，同时确保其余所有图标均被禁用
        if (packageManager.getComponentEnabledSetting(target) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            packageManager.setComponentEnabledSetting(target, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            Log.d("openIcon==", target.getClassName() + " enabled");
            // 禁用其他图标
            ComponentName[] names = new ComponentName[] {
                    getNormalIconName(context),
                    getIconActivity1Name(context),
                    getIconActivity2Name(context),
                    getIconActivity3Name(context),
                    getIconActivity4Name(context),
                    getIconActivity5Name(context)
            };
            for (ComponentName name : names) {
                // Aliases are compared by class name, so the target is skipped however its
                // ComponentName was built. DONT_KILL_APP keeps the process alive through each
                // state change.
                if (name.getClassName().equals(target.getClassName())) {
                    continue;
                }
                packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                Log.d("openIcon==", name.getClassName() + " disabled");
            }
        }
    }

    /**
     * 启用目标图标，禁用其他所有图标
     *
     * @param context  应用上下文
     * @param iconIndex 目标图标索引；0 表示默认图标，1-5 表示活动别名索引
     */
    public void switchIcon(Context context, int iconIndex) {
        if (context == null) {
            return;
        }
        // A call that overlaps a running switch is dropped, not queued.
        if (switching) return;
        switching = true;
        try {
            PackageManager packageManager = null;
            try {
                // 获取 PackageManager 实例，用于操作组件启用状态
                packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return;
                }
                // 根据索引选择目标图标
                ComponentName target = null;
                // Examples: 3 selects alias 3, while 0, negative numbers and anything above 5 all
                // select the default alias.
                switch (iconIndex) {
                    case 1:
                        target = getIconActivity1Name(context);
                        break;
                    case 2:
                        target = getIconActivity2Name(context);
                        break;
                    case 3:
                        target = getIconActivity3Name(context);
                        break;
                    case 4:
                        target = getIconActivity4Name(context);
                        break;
                    case 5:
                        target = getIconActivity5Name(context);
                        break;
                    case 0:
                    default:
                        target = getNormalIconName(context);
                        break;
                }
                // 执行切换
                enableOnlyIcon(context, packageManager, target);
            } catch (Exception e) {
                // 捕获切换过程中的异常
                Log.e(tag, "切换失败: " + e.getMessage());
                // packageManager can only be null here if getPackageManager threw, because a null
                // return already left through the early return above.
                if (packageManager == null) {
                    return;
                }
                // 发生异常时尝试回退到默认图标
                try {
                    // The fallback repeats the full pass with the default alias. If that throws as
                    // well, the default alias is only enabled and the others are left as they are,
                    // so more than one alias can stay enabled.
                    enableOnlyIcon(context, packageManager, getNormalIconName(context));
                } catch (Exception e2) {
                    // 仍失败时直接启用默认图标
                    e2.printStackTrace();
                    try {
                        packageManager.setComponentEnabledSetting(getNormalIconName(context), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } finally {
            switching = false;
        }
    }
}
