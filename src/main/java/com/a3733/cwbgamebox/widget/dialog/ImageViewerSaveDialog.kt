/*
 * Full-width bottom sheet with save and cancel options for an image viewer. Save runs saveListener
 * and then dismisses. Cancel, back and outside touches only dismiss.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.databinding.DialogImageViewerSaveBinding
import com.a3733.gamebox.util.DrawableUtil
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class ImageViewerSaveDialog(
    activity: Activity,
    private val saveListener: (() -> Unit)
) : BaseVBDialog<DialogImageViewerSaveBinding>(activity, R.style.DialogStyleBottom) {

    val activity: Activity = activity

    override fun getLayoutRes(): Int {
        return R.layout.dialog_image_viewer_save
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Gives the cancel button a solid rounded background built in code, with a 29 dp corner
        // radius.
        binding.tvCancel.background = DrawableUtil.createSolidRounded(activity.resources.getColor(R.color.color_F0F1F5), DisplayUtils.dpToPx(29f).toFloat())
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // saveListener runs while the dialog is still showing, before dismiss, and the throttle
        // keeps a double tap from saving twice.
        RxView.clicks(binding.tvSave).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            saveListener.invoke()
            dismiss()
        }
        RxView.clicks(binding.tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }
    }

}
