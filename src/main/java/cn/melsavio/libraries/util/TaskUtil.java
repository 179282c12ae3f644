/*
 * Finds the package most recently used on the device through usage stats, checks whether this app
 * holds the usage-access app-op, and tells whether the current process is the app's main process.
 * A lazily created shared instance caches the UsageStatsManager and PackageManager on the first
 * lookup that gets past the permission check. getRecentPackageName calls hasUsageStatsPermission
 * first and sends the user to the usage-access settings screen when it fails.
 */
package cn.melsavio.libraries.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaskUtil {
    public static TaskUtil taskUtil;

    public UsageStatsManager usageStatsManager;

    public PackageManager packageManager;

    public static TaskUtil getInstance() {
        if (taskUtil == null) {
            taskUtil = new TaskUtil();
        }
        return taskUtil;
    }

    public String getRecentPackageName(Activity context) {
        // Without the permission, the usage-access settings screen is opened with request code 0
        // and null is returned. The caller must call again after the user returns.
        if (!hasUsageStatsPermission(context)) {
            context.startActivityForResult(new Intent( android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS), 0);
            return null;
        }

        if (usageStatsManager == null) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }

        // Looks back only 60 seconds, so an app not used in the last minute is absent. The list is
        // sorted by last time used, newest first, and the top package is returned; a null or empty
        // list gives null.
        List<UsageStats> appList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                System.currentTimeMillis() - 1000 * 60,
                System.currentTimeMillis());

        if (appList != null && !appList.isEmpty()) {
            Collections.sort(appList, new Comparator<UsageStats>() {
                @Override
                public int compare(UsageStats lhs, UsageStats rhs) {
                    return Long.compare(rhs.getLastTimeUsed(), lhs.getLastTimeUsed());
                }
            });

            return appList.get(0).getPackageName();
        }
        return null;
    }

    /**
    * 检查用户是否给application授权，读取用户手机最近运行的application
    * @param context
    * @return
    */
    @TargetApi(19)
    public final boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = 0;
        // Only MODE_ALLOWED counts; any other mode, including MODE_DEFAULT, returns false.
        mode =appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName());
        return (mode == android.app.AppOpsManager.MODE_ALLOWED);
    }
    
    public boolean isMainProcess(Context context) {
		try {
			// Finds this process by pid among the running processes and reports whether its name
			// equals the package name, so a process declared with a colon-suffixed name gives
			// false. A pid that is not listed, or any Throwable such as a null process list, also
			// gives false.
			ActivityManager activityManager = (ActivityManager) context
					.getSystemService(android.content.Context.ACTIVITY_SERVICE);
			if (activityManager == null) {
				return false;
			}
			
			int pid = android.os.Process.myPid();
			List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
					.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.pid == pid) {
					return appProcess.processName.equals(context
							.getPackageName());
				}
			}
		} catch (Throwable e) {
			return false;
		}

		return false;
	}
}
