/*
 * Converts installed-package records into AppInfo beans for display, loading each package's icon
 * and label through the given PackageManager and copying its name, version, APK path, data
 * directory and the PackageInfo itself. There are two parallel entry points: one takes
 * SqPackageInfo wrappers, which also carry a user id, and the other takes plain PackageInfo, whose
 * entries get user id -1.
 */
package com.a3733.cwbgamebox.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.fenteza.lib.entity.pm.SqPackageInfo

object AppInfoUtils {
    fun getSqAppInfos(
        mPackageManager: PackageManager,
        packageInfos: List<SqPackageInfo>?,
        isAdd: Boolean = true
    ): List<AppInfo> {
        // Each call builds a new list that the caller owns; with isAdd false or a null input it
        // comes back empty, e.g. getSqAppInfos(pm, null) yields an empty list.
        val mListApps = mutableListOf<AppInfo>()
        if (isAdd) {
            // Output order follows input order one to one: three wrappers in give three AppInfo
            // out, with no filtering or de-duplication by package name.
            packageInfos?.forEach { packageInfo ->
                val app: AppInfo = AppInfo()
                app.appIcon =
                    mPackageManager.getApplicationIcon(packageInfo.packageInfo.applicationInfo)
                app.appName =
                    mPackageManager.getApplicationLabel(packageInfo.packageInfo.applicationInfo)
                        .toString()
                app.packageName = packageInfo.packageInfo.packageName
                app.version = packageInfo.packageInfo.versionName
                app.versionCode = packageInfo.packageInfo.versionCode
                app.apkPath = packageInfo.packageInfo.applicationInfo.sourceDir
                app.dataDir = packageInfo.packageInfo.applicationInfo.dataDir
                app.packageInfo = packageInfo.packageInfo
                // userId is taken from the wrapper, not from PackageInfo, so two entries with the
                // same package name can still differ by user.
                app.userId = packageInfo.userId
                mListApps.add(app)
            }
        }
        return mListApps
    }

    fun getAppInfos(
        mPackageManager: PackageManager,
        packageInfos: List<PackageInfo>?,
        isAdd: Boolean = true
    ): List<AppInfo> {
        val mListApps = mutableListOf<AppInfo>()
        if (isAdd) {
            packageInfos?.forEach { packageInfo ->
                val app: AppInfo = AppInfo()
                app.appIcon =
                    mPackageManager.getApplicationIcon(packageInfo.applicationInfo)
                app.appName =
                    mPackageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
                app.packageName = packageInfo.packageName
                app.version = packageInfo.versionName
                app.versionCode = packageInfo.versionCode
                app.apkPath = packageInfo.applicationInfo.sourceDir
                app.dataDir = packageInfo.applicationInfo.dataDir
                app.packageInfo = packageInfo
                // Plain PackageInfo carries no user, so -1 marks an entry that did not come with a
                // SqPackageInfo user id.
                app.userId = -1
                mListApps.add(app)
            }
        }
        return mListApps
    }
}
