/*
 * Registers a broadcast receiver, picking the API form by platform and target SDK; a null context
 * does nothing.
 */
package com.a3733.cwbgamebox.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * <广播帮助类>
 */
object BroadcastActionUtils {
    fun registerReceiver(context: Context?, receiver: BroadcastReceiver?, filter: IntentFilter?) {
        context?.let {
            // Apps that target and run on Android 14 or later must pass an exported flag for
            // non-system broadcasts, or the registration throws.
            if (it.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            ) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
        }
    }
}
