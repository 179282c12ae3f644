/*
 * Fits the agreement result to the (Boolean, UserAgreementData?) callback type and reposts it to
 * the UI handler, because AgreementCallbackTask shows dialogs and needs the main thread.
 */
package app.miniapp.agreement

import android.app.Activity

import com.tencent.qqmini.sdk.core.manager.ThreadManager
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy

class AgreementResultHandler(
    val activity: Activity,
    val appId: String,
    val callback: () -> Unit,
    val miniAppProxy: MiniAppProxy
) : (Boolean, UserAgreementData?) -> Unit {
    override fun invoke(isSuccess: Boolean, agreementData: UserAgreementData?) {
        val handler = ThreadManager.getUIHandler()
        handler.post(AgreementCallbackTask(
            this, isSuccess, agreementData
        ))
    }
}
