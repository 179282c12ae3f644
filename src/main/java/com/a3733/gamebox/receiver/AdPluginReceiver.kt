/*
 * Handles ad callback broadcasts. It reads the state change, package name, user id, platform and
 * ad type from the intent extras and passes the two recognised states on to AdPluginMagic. If the
 * outer intent has no package name, the same five extras are read from an Intent stored as a
 * parcelable under the key shown. Every exception is caught and printed, so a malformed broadcast
 * is logged and dropped rather than crashing the receiver.
 */
package com.a3733.gamebox.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.a3733.gamebox.magic.AdPluginMagic
import com.a3733.gamebox.util.DebugUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class AdPluginReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // This runs before the action check, so every broadcast delivered here is reported to the
        // analytics SDK, including ones that are otherwise ignored.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        try {
            if (intent?.action == "com.zhekouo.yyx.yy3733.CALL_BACK") {
                // A default of -1 marks an int extra that is missing from the intent.
                var stateChange = intent.getIntExtra(AdPluginMagic.getExtraAdStateChange(), -1)
                var pkgName: String? = intent.getStringExtra(AdPluginMagic.getExtraAdPkgName())
                var userId = intent.getIntExtra(AdPluginMagic.getExtraAdUserId(), -1)
                var platform: String? = intent.getStringExtra(AdPluginMagic.getExtraAdPlatform())
                var adType = intent.getIntExtra(AdPluginMagic.getExtraAdType(), -1)

                // This only triggers on a null or empty package name. A present name keeps the
                // outer values, even if the other extras are missing.
                if (pkgName.isNullOrEmpty()) {
                    try {
                        // Fall back to the original intent wrapped inside the extras
                        val extras = intent.extras
                        val virtualTarget: Intent? = if (extras != null) {
                            extras.getParcelable<Intent>("_B_|_target_")
                        } else {
                            null
                        }
                        // When there is no nested intent, every field is overwritten: the ints
                        // become -1 and the strings become null, so earlier values from the outer
                        // intent are discarded.
                        stateChange = virtualTarget?.getIntExtra(AdPluginMagic.getExtraAdStateChange(), -1) ?: -1
                        pkgName = virtualTarget?.getStringExtra(AdPluginMagic.getExtraAdPkgName())
                        userId = virtualTarget?.getIntExtra(AdPluginMagic.getExtraAdUserId(), -1) ?: -1
                        platform = virtualTarget?.getStringExtra(AdPluginMagic.getExtraAdPlatform())
                        adType = virtualTarget?.getIntExtra(AdPluginMagic.getExtraAdType(), -1) ?: -1

                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                // The log line includes the platform, but the dispatch calls below never use it.
                DebugUtils.warnTagged("AdPluginReceiver", "onReceive $pkgName $userId state:$stateChange $platform")
                // A state that matches neither AdPluginMagic constant is logged and nothing is
                // dispatched.
                if (stateChange == AdPluginMagic.getStateOpened()) {
                    AdPluginMagic.dispatchAdClosed(pkgName, userId, adType)
                } else if (stateChange == AdPluginMagic.getStateClosed()) {
                    AdPluginMagic.dispatchAdShown(pkgName, userId, adType)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
