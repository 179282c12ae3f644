package app.miniapp.startup

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.miniapp.agreement.UserAgreementLink
import com.tencent.qqmini.sdk.launcher.ui.MiniFragmentLauncher
import miniapp.browser.MiniBrowserHelper

/**
 * A link in the agreement text: a tap opens its url in the mini browser. The link is drawn in
 * color, or the text's link color when none is given, underlined when underline is true.
 */
class ClickableLinkSpan(
    private val activity: Activity,
    private val link: UserAgreementLink,
    private val underline: Boolean,
    private val color: Int?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent()
        intent.putExtra("url", link.url)
        MiniBrowserHelper.openMiniBrowser(activity, intent, MiniFragmentLauncher.FragmentType.FRAGMENT_BROWSER)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color ?: ds.linkColor
        ds.isUnderlineText = underline
    }
}
