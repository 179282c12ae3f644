/*
 * Full-width ad popup that loads the action's background image and handles taps on it. When a
 * listener is set, the tap goes to the listener and the dialog stays open. Without a listener, the
 * action goes through ActionUtils and the dialog closes. A null action loads no image, and a tap
 * then only dismisses.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.DialogHomeIndexAdBinding
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class HomeIndexAdDialog(
    mActivity: Activity,
    private val action: BeanAction?,
    var listener: ((action: BeanAction?) -> Unit)? = null
) : BaseVBDialog<DialogHomeIndexAdBinding>(mActivity) {

    private val activity: Activity = mActivity

    override fun getLayoutRes(): Int = R.layout.dialog_home_index_ad

    // 让dialog铺满整个屏幕两边
    override fun getHorizontalMargin() = 0f

    override fun initView() {
        window?.setWindowAnimations(R.style.anim_show_hide)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        action?.let {
            GlideUtils.loadUrlWithPlaceholder(activity, it.bgImgUrl, binding.ivImage, 0)
        }
    }

    override fun initListener() {
        RxView.clicks(binding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { dismiss() }
        binding.ivImage.throttleClick(
            action?.click_id
        ) {
            // A caller that passes a listener must dismiss the dialog itself.
            if (listener != null) {
                listener?.invoke(action)
            } else {
                action?.let { ActionUtils.dispatchAction(activity, it) }
                dismiss()
            }
        }

    }

}
