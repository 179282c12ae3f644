/*
 * Runs on the UI thread once the agreement request finishes and decides whether the player must
 * accept an agreement before entering the game. A failed request or missing data lets the player
 * straight in. A compulsory, unsigned agreement with text is shown in a non-cancelable dialog
 * whose link phrases are clickable. Any other case records acceptance locally and continues.
 * Signing goes through ChannelProxy, and AgreementSignListener finishes the flow when the server
 * answers.
 */
package app.miniapp.agreement

import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView

import com.tencent.qqmini.minigame.R
import com.tencent.qqmini.sdk.core.proxy.ProxyManager
import com.tencent.qqmini.sdk.launcher.AppLoaderFactory
import com.tencent.qqmini.sdk.launcher.core.proxy.ChannelProxy
import com.tencent.qqmini.sdk.launcher.log.QMLog

import app.miniapp.startup.ClickableLinkSpan
import app.ui.dialog.MiniDialogs

class AgreementCallbackTask(
    private val resultHandler: AgreementResultHandler,
    private val isSuccess: Boolean,
    private val agreementData: UserAgreementData?
) : Runnable {
    override fun run() {
        // A failed request does not block the game: the callback runs with no dialog and no saved
        // state.
        if (!isSuccess || agreementData == null) {
            resultHandler.callback.invoke()
            QMLog.d("UserAgreementManager", "request faile,enter game")
            return
        }

        val isShow = agreementData.isCompulsory && !agreementData.isSigned
        QMLog.d("UserAgreementManager", "requestUserAgreement callback, isSucc:$isSuccess,isShow:$isShow")

        if (isShow && !TextUtils.isEmpty(agreementData.text)) {
            val activity = resultHandler.activity
            // Built up front but run only when the dialog's click listener fires; the dialog is
            // passed along so AgreementSignListener can dismiss it after the server confirms.
            val signCallback: (DialogInterface) -> Unit = { dialog ->
                val channelProxy = ProxyManager.get(ChannelProxy::class.java)
                channelProxy.signMiniGameUserAgreement(
                    resultHandler.appId,
                    agreementData.version,
                    AgreementSignListener(dialog, resultHandler.appId, resultHandler.callback, resultHandler.activity)
                )
            }

            if (!activity.isDestroyed && !activity.isFinishing) {
                val content = agreementData.text
                val minigameLinks = agreementData.linkInfos

                val ssb = SpannableString(content)
                // Every occurrence of each phrase gets its own span, and searching again from
                // index + 1 also finds overlapping matches. For example, "terms" in "terms and
                // terms" gets spans 0..5 and 10..15.
                minigameLinks.forEach { linkInfo ->
                    var index: Int = content.indexOf(linkInfo.linkText)
                    while (index >= 0 && index < content.length) {
                        val endIndex = linkInfo.linkText.length + index
                        ssb.setSpan(
                            ClickableLinkSpan(activity, linkInfo, true, null),
                            index, endIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        index = content.indexOf(linkInfo.linkText, index + 1)
                    }
                }

                // The dialog gets the plain string here, because toString drops the spans; the
                // spanned text is put on its text view afterwards.
                val dialog = MiniDialogs.createResourceDialog(
                    activity, 230,
                    agreementData.title, ssb.toString(),
                    R.string.mini_sdk_disagree, R.string.mini_sdk_agree,
                    AgreementDialogClickListener(signCallback),
                    CancelClickListener(activity)
                )

                val textView = dialog.findViewById<TextView>(R.id.dialogText)
                textView.text = ssb
                textView.isClickable = true
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f)
                // Without LinkMovementMethod the ClickableLinkSpans would not receive taps;
                // setCancelable(false) stops back presses and outside touches from skipping the
                // choice.
                textView.movementMethod = LinkMovementMethod.getInstance()
                dialog.setCancelable(false)
                dialog.show()
            }
        } else {
            // 不显示协议弹窗时记录为已同意
            QMLog.d("UserAgreementManager", "ua dialog no show,enter game")
            val appId = resultHandler.appId
            val miniAppProxy = resultHandler.miniAppProxy
            val account = miniAppProxy.account
            // Uses the same preferences file and ua_<account>_<appId> key as AgreementStore, so
            // this marks the agreement as accepted for this account and mini game.
            val prefs = AppLoaderFactory.g().context.getSharedPreferences("minigame_user_agreement", Context.MODE_PRIVATE)
            prefs.edit().putBoolean("ua_${account}_${appId}", true).apply()
            resultHandler.callback.invoke()
        }
    }
}
