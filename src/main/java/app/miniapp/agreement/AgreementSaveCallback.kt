/*
 * Records false for a compulsory agreement that came back unsigned; any other result, including
 * failure or null data, leaves the stored state untouched.
 */
package app.miniapp.agreement

import com.tencent.qqmini.sdk.core.proxy.ProxyManager
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy

class AgreementSaveCallback(private val appId: String) : (Boolean, UserAgreementData?) -> Unit {
    override fun invoke(isSuccess: Boolean, data: UserAgreementData?) {
        // 强制协议尚未签署时，记录为未同意
        if (data != null && isSuccess && !data.isSigned && data.isCompulsory) {
            val account = (ProxyManager.get(MiniAppProxy::class.java) as MiniAppProxy).account
            AgreementStore.saveAgreementState(appId, account, false)
        }
    }
}
