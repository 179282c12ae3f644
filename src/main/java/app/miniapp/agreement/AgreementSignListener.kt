/*
 * Handles the server's reply to signing the agreement, switching to the UI thread before it
 * touches the dialog or shows a toast.
 */
package app.miniapp.agreement

import android.app.Activity
import android.content.DialogInterface
import android.widget.Toast

import com.tencent.qqmini.sdk.core.manager.ThreadManager
import com.tencent.qqmini.sdk.core.proxy.ProxyManager
import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy
import com.tencent.qqmini.sdk.launcher.log.QMLog
import com.tencent.qqmini.sdk.widget.MiniToast

import org.json.JSONObject

class AgreementSignListener(
    private val dialog: DialogInterface,
    private val appId: String,
    private val callback: () -> Unit,
    private val activity: Activity
) : AsyncResult {
    override fun onReceiveResult(isSuccess: Boolean, payload: JSONObject?) {
        ThreadManager.getUIHandler().post(Runnable {
            if (isSuccess) {
                // Only success dismisses the dialog, saves acceptance for the current account and
                // lets the game start; on failure the dialog stays open and a short toast is
                // shown.
                dialog.dismiss()
                val miniAppProxy = ProxyManager.get(MiniAppProxy::class.java) as MiniAppProxy
                val account = miniAppProxy.account
                AgreementStore.saveAgreementState(appId, account, true)
                callback.invoke()
            } else {
                QMLog.d("UserAgreementManager", "signMiniGameUserAgreement fail")
                MiniToast.makeText(activity, "请求失败，请稍候再试", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
