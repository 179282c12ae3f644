/*
 * Fills DeviceCache's notch height and benchmark level using an activity held weakly, and quits if
 * the activity was collected.
 */
package app.miniapp.startup

import android.app.Activity

import com.tencent.qqmini.sdk.core.utils.DeviceUtil
import com.tencent.qqmini.sdk.utils.ImmersiveUtils

import java.lang.ref.WeakReference

class DeviceInfoTask(
    private val activityRef: WeakReference<Activity>
) : Runnable {
    override fun run() {
        val activity = activityRef.get() ?: return
        // A value of -1 marks a field not yet filled, so each lookup runs only while its field
        // still holds -1.
        if (DeviceCache.notchHeight == -1) {
            DeviceCache.notchHeight = ImmersiveUtils.getNotchHeight(activity, activity)
        }
        if (DeviceCache.benchmarkLevel == -1) {
            DeviceCache.benchmarkLevel = DeviceUtil.getDeviceBenchmarkLevel()
        }
    }
}
