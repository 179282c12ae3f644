/*
 * Shows an ad popup built from a BeanAdConfig, 300 dp wide. Background and foreground images load
 * only when their URLs are non-empty, so a missing URL leaves the view as laid out. The close icon
 * dismisses. Tapping the background runs the configured action, records a popup_click event and
 * dismisses. The base class calls initView and then initListener from onCreate, after binding is
 * ready.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.BeanAdConfig
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.databinding.DialogBadgeBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class BadgeDialog(val mActivity: Activity, private val adConfig: BeanAdConfig?) :
        BaseVBDialog<DialogBadgeBinding>(mActivity) {

    override fun getLayoutRes() = R.layout.dialog_badge

    override fun getWidth() = SizeUtils.dp2px(300f)

    override fun initView() {
        val adBg = adConfig?.ad_bg
        if (!adBg.isNullOrEmpty()) {
            GlideUtils.loadUrlWithPlaceholder(mActivity, adBg, binding.ivBg, 0)
        }

        val adImage = adConfig?.ad_image
        if (!adImage.isNullOrEmpty()) {
            GlideUtils.loadUrlWithPlaceholder(mActivity, adImage, binding.ivImage, 0)
        }
    }

    override fun initListener() {
        RxView.clicks(binding.ivClose).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { dismiss() }

        // dismiss sits outside the let block, so a tap on the background closes the dialog even
        // when the config or its action is null.
        binding.ivBg.throttleClick(adConfig?.action?.click_id) {
            adConfig?.action?.let {
                ActionUtils.launchAction(mActivity, it)

                // 神策数据统计
                SensorsDataMagic.trackEventWithProperties(
                        "popup_click",
                        SensorsDataMagic.PopupClickProperties(mActivity, adConfig)
                )
            }

            dismiss()
        }
    }

}
