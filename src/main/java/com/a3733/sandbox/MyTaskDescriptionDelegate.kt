/*
 * Supplies the recents-screen task description for a package running under BActivityThread, using
 * the label and icon that SqPluginUtils resolves for that package and user. The label from
 * AppUtils goes through resolveDisplayName, and the icon file is decoded when a path is given. A
 * new TaskDescription is built only when the incoming label differs; otherwise the incoming one is
 * returned unchanged.
 */
package com.a3733.sandbox

import android.app.ActivityManager.TaskDescription
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.a3733.cwbgamebox.utils.SqPluginUtils
import com.a3733.gamebox.app.App
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.DebugUtils
import com.fenteza.lib.app.BActivityThread
import com.fenteza.lib.app.configuration.ITaskDescriptionDelegate

class MyTaskDescriptionDelegate : ITaskDescriptionDelegate {
    override fun getTaskDescription(taskDescription: TaskDescription?): TaskDescription? {
        val sqPluginUtils: SqPluginUtils = SqPluginUtils
        val appLabel = sqPluginUtils.resolveDisplayName(
            AppUtils.getAppLabel(App.getInstance(), BActivityThread.getAppPackageName()),
            BActivityThread.getUserId(),
            BActivityThread.getAppPackageName()
        )
        var iconPath: String = sqPluginUtils.getPluginIconPath(BActivityThread.getAppPackageName(), BActivityThread.getUserId())

        var iconBitmap: Bitmap? = null
        try {
            // An empty path skips decoding; a decode that throws is printed, and a decode that
            // fails in either way leaves iconBitmap null.
            if (iconPath.length > 0) {
                iconBitmap = BitmapFactory.decodeFile(iconPath)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        DebugUtils.warnTagged("MyTaskDescriptionDelegate", "iconBitmap $iconBitmap ; path =  $iconPath")
        val label = taskDescription?.label

        var description = taskDescription

        // Replace the description only when the shown label differs from the plugin's name
        if (label ?: "" != appLabel) {
            val icon = taskDescription?.icon
            val primaryColor = taskDescription?.primaryColor
            // A null bitmap falls back to the old icon, and a missing description gives primary
            // color 0.
            description = TaskDescription(appLabel, iconBitmap ?: icon, primaryColor ?: 0)
        }

        return description
    }
}
