/*
 * Bottom sheet that shows a title and an HTML-formatted rule text in a fixed-height area, with a
 * close button. initData fills in the content before wiring the close click.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html

import com.a3733.gamebox.databinding.DialogCommonRuleBinding
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class CommonRuleDialog(
    private val activity: Activity?,
    private val title: String?,
    private val content: String?
) : BaseBottomDialog<DialogCommonRuleBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_common_rule
    }

    override fun initData() {
        initContent()
        initListener()
    }

    fun initContent() {
        binding.tvTitle.text = title
        // Fixed at 0.6 times ScreenUtils.getScreenHeight(), truncated: 2000 gives 1200.
        binding.tvContent.layoutParams.height =
            (ScreenUtils.getScreenHeight() * 0.6f).toInt()
        // Html.fromHtml renders the markup as styled text, so tags in content appear as formatting
        // rather than as literal characters.
        binding.tvContent.text = Html.fromHtml(content)
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // Repeated taps within 500 ms reach handleCloseClick only once.
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(::handleCloseClick)
    }

    private fun handleCloseClick(o: Any?) {
        dismiss()
    }
}
