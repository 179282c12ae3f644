/*
 * Shows a full-width promotional popup from a BeanAdConfig, with the image, an optional
 * do-not-remind checkbox and a close button. Tapping the image runs the configured action. show()
 * and dismiss() both write a display record under the controller's pop key, so the stored show
 * time and remind days end up reflecting the state at closing. Exposure and click events go
 * through SensorsDataMagic.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.view.View
import android.view.WindowManager

import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.bean.BeanAdConfig
import com.a3733.cwbgamebox.exts.clickEvent
import com.a3733.cwbgamebox.ui.sdk.TransparentThemeActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.databinding.DialogCommonAdBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.NewNewIndexDialogController
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class CommonAdDialog(private val activity: Activity, private val adConfig: BeanAdConfig?) :
    BaseVBDialog<DialogCommonAdBinding>(activity) {

    override fun getHorizontalMargin(): Float {
        return 0f
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_common_ad
    }

    override fun initView() {
        window?.setWindowAnimations(R.style.anim_show_hide)
        // Only a TransparentThemeActivity in full-screen mode makes the window full-screen and
        // unfocusable. Other hosts keep the default window flags.
        if (activity is TransparentThemeActivity && activity.isFullScreen) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        adConfig?.run {
            ad_image?.let {
                GlideUtils.loadImage(activity, it, binding.ivImage, 0)
            }
            binding.checkBox.text = no_tip_text

            // When no_tip_text is null or empty the checkbox is hidden, so the user cannot tick it
            // for a longer remind period.
            binding.checkBox.visibility = if (no_tip_text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun initListener() {
        RxView.clicks(binding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(::handleCloseClick)
        // The tracking label is the fixed popup name, with "-title" appended when a title exists.
        binding.ivImage.clickEvent(adConfig?.action?.click_id,
            if (adConfig?.title.isNullOrEmpty()) "活动弹窗" else "活动弹窗-${adConfig?.title}"
        ) {
            // dismiss() below runs even when action is null, so tapping an image with no action
            // just closes the popup.
            adConfig?.action?.let {
                ActionUtils.launchAction(activity, it)
                SensorsDataMagic.trackEventWithProperties(
                    "popup_click",
                    SensorsDataMagic.PopupClickProperties(activity, adConfig)
                )

            }
            dismiss()
        }
    }

    override fun show() {
        super.show()
        saveDisplayRecord()
        SensorsDataMagic.trackEventWithProperties(
            "popup_exposure", SensorsDataMagic.PopupProperties(activity, adConfig)
        )
    }


    private fun handleCloseClick(o: Any?) {
        dismiss()
    }

    fun saveDisplayRecord() {
        adConfig?.let { config ->
            val popKey = NewNewIndexDialogController.getInstance().buildPopKey(config)
            // Integer division truncates to whole seconds: 1,700,000,000,123 ms becomes
            // 1,700,000,000.
            val currentTimestamp = System.currentTimeMillis() / 1000 // 秒级时间戳

            // 统一使用秒级时间戳存储
            val updateTime = if (config.pop_type == 3) {
                // Pop type 3 stores the config's update_time instead of the current time. Every
                // other type records when the popup was shown or closed.
                config.update_time
            } else {
                currentTimestamp // 使用秒级时间戳
            }

            SharedPreferMagic.getInstance().setPopShowTime(popKey, updateTime)

            // This runs from both show() and dismiss(). The value written at dismiss, based on the
            // checkbox at that moment, replaces the one written at show.
            if (binding.checkBox.isChecked) {
                SharedPreferMagic.getInstance().setPopRemindDays(popKey, config.remind_days)
            } else {
                SharedPreferMagic.getInstance().setPopRemindDays(popKey, 0)
            }
        }
    }

    override fun dismiss() {
        saveDisplayRecord()
        super.dismiss()
    }
}
