/*
 * Trims the current account's file cache under cachePath with a limit of 10 * 1024 * 1024, which
 * is 10485760. The context is held weakly, and the task quits if it was collected.
 */
package app.miniapp.startup

import android.content.Context

import com.tencent.qqmini.sdk.core.proxy.ProxyManager
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy

import java.lang.ref.WeakReference

import app.ui.cache.FileCacheUtil

class CacheTrimTask(
    private val contextRef: WeakReference<Context>,
    private val cachePath: String
) : Runnable {
    override fun run() {
        val ctx = contextRef.get() ?: return
        // A null account becomes an empty string, which skips trimming.
        val account = if ((ProxyManager.get(MiniAppProxy::class.java) as MiniAppProxy).account != null)
            (ProxyManager.get(MiniAppProxy::class.java) as MiniAppProxy).account
        else ""
        if (account.isNotEmpty()) {
            FileCacheUtil.trimCache(ctx, account, cachePath, 10 * 1024 * 1024)
        }
    }
}
