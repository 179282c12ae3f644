/*
 * Asks the device's package manager about another app: when it was first installed, or whether it
 * is installed at all. A null context, a null or empty name, or any failed lookup gives 0 or false
 * instead of an exception.
 */
package com.a3733.cwbgamebox.utils

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {
    fun getPackageFirstInstallTime(context: Context?, packageName: String?): Long {
        if (context == null || null == packageName || packageName.isEmpty()) return 0
        val pManager = context.packageManager
        var installTime: Long = 0
        try {
            installTime = pManager.getPackageInfo(packageName, 0).firstInstallTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return installTime
    }

    fun isPackageInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null || null == packageName || packageName.isEmpty()) return false
        return try {
            // The returned info is discarded. The answer depends only on whether the call throws,
            // for example NameNotFoundException for a missing package.
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }
}
