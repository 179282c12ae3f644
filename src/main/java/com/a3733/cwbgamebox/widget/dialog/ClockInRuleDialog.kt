/*
 * Bottom sheet that renders the given HTML rule text in a box 0.7 of the screen tall and makes the
 * links in it clickable. A link starting with http opens in a web view without a toolbar. Any
 * other link opens the SVIP recharge page with request code 101, and taps that come too fast after
 * the last one are ignored.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import cn.melsavio.libraries.util.FastClickUtils
import com.a3733.gamebox.databinding.DialogClockInRuleBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.URLSpanUtil
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class ClockInRuleDialog(private val mActivity: AppCompatActivity?, private val content: String?) :
    BaseBottomDialog<DialogClockInRuleBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_clock_in_rule
    }

    fun initContent() {
        binding.tvContent.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.7f).toInt()
        // content may be null. URLSpanUtil then colors the links in the parsed HTML and routes
        // their taps to onUrlClick.
        binding.tvContent.text = Html.fromHtml(content)
        URLSpanUtil.process(
            binding.tvContent,
            Color.parseColor("#686EFF"),
            true
        ) { url -> onUrlClick(url) }
    }

    override fun initData() {
        initContent()
        initListener()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        RxView.clicks(binding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            onCloseClick(
                it
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onCloseClick(o: Any) {
        dismiss()
    }

    private fun onUrlClick(url: String?) {
        // Drops a tap that FastClickUtils treats as coming too soon after the previous one.
        if (FastClickUtils.isFastClick()) {
            return
        }
        // A link starting with https also passes this prefix check. An empty, null or other link
        // goes to the recharge page instead.
        if (!TextUtils.isEmpty(url) && url?.startsWith("http") == true) {
            WebViewActivity.startNoToolBar(mActivity, url)
        } else {
            ActionUtils.openSvipRechargePageForResult(mActivity, 101)
        }
    }
}
