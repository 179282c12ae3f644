/*
 * Turns the JSON reply to the agreement request into a UserAgreementData and hands it to the
 * optional callback. It reports false with null when the request failed or carried no payload.
 */
package app.miniapp.agreement

import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult
import com.tencent.qqmini.sdk.launcher.log.QMLog

import org.json.JSONObject

class AgreementResponseParser(
    private val callback: ((Boolean, UserAgreementData?) -> Unit)?
) : AsyncResult {
    override fun onReceiveResult(isSuccess: Boolean, payload: JSONObject?) {
        if (isSuccess && payload != null) {
            // The opt getters fall back to false or an empty string when a key is missing, so an
            // incomplete reply still yields data. For example, a reply with no is_compulsory means
            // no dialog.
            val isCompulsory = payload.optBoolean("is_compulsory")
            val appId = payload.optString("appid")
            val version = payload.optString("version")
            val isSigned = payload.optBoolean("isSigned")
            val title = payload.optString("title")
            val text = payload.optString("text")
            // A missing links array leaves the list empty, so no spans are made.
            val linksArray = payload.optJSONArray("links")
            val linkInfos = mutableListOf<UserAgreementLink>()
            if (linksArray != null) {
                val length = linksArray.length()
                for (i in 0 until length) {
                    val item = linksArray.optJSONObject(i)
                    val linkText = item.optString("linkText")
                    val url = item.optString("url")
                    linkInfos.add(UserAgreementLink(linkText, url))
                }
            }
            val data = UserAgreementData(
                isCompulsory, appId, version, isSigned, title, text, linkInfos
            )
            callback?.invoke(isSuccess, data)
        } else {
            callback?.invoke(false, null)
            QMLog.w("UserAgreementManager", "requestUserAgreement fail isSuccess:$isSuccess")
        }
    }
}
