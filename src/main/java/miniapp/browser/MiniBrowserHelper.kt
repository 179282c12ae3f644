/*
 * Opens a browser screen, handing off to a registered QQCustomizedProxy when one exists and
 * otherwise launching a mini-app fragment. The Boolean is the proxy's own result, false for a null
 * context without a proxy, and true once the fragment launch is issued.
 */
package miniapp.browser

import android.content.Context
import android.content.Intent
import com.tencent.qqmini.sdk.core.proxy.ProxyManager
import com.tencent.qqmini.sdk.launcher.core.proxy.QQCustomizedProxy
import com.tencent.qqmini.sdk.launcher.log.QMLog
import com.tencent.qqmini.sdk.launcher.ui.MiniFragmentLauncher

object MiniBrowserHelper {
    @JvmStatic
    fun openMiniBrowser(
        context: Context?,
        intent: Intent?,
        fragmentType: MiniFragmentLauncher.FragmentType,
    ): Boolean {
        // The proxy check runs first, so the proxy receives context and intent even when either is
        // null.
        val qQCustomizedProxy = ProxyManager.get(QQCustomizedProxy::class.java)
        if (qQCustomizedProxy != null) {
            return qQCustomizedProxy.startBrowserActivity(context, intent)
        }
        if (context == null) {
            QMLog.e("MiniBrowserHelper", "startBrowserActivity not in qq and context is null")
            return false
        }
        // Without the host proxy, open the browser as a fragment of the mini app itself
        val safeIntent = intent ?: Intent()
        // This mutates the caller's intent in place; a null intent becomes a fresh one carrying
        // only this extra.
        safeIntent.putExtra(
            "public_fragment_window_feature",
            1
        )
        MiniFragmentLauncher.start(context, safeIntent, fragmentType)
        return true
    }
}
