/*
 * Bottom sheet that spans the screen width and offers a close icon and an open button, and both of
 * them only dismiss it. The SVIP section's visibility is set in show rather than initView, so each
 * showing reads the VIP flag again and hides the section for users who already have it.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.a3733.gamebox.databinding.DialogHmyShortOfTimeBinding
import com.a3733.gamebox.magic.UserMagic
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class HmyShortOfTimeDialog(
    activity: Activity
) : BaseVBDialog<DialogHmyShortOfTimeBinding>(activity, R.style.DialogStyleBottom) {

    val activity: Activity = activity

    override fun getLayoutRes(): Int {
        return R.layout.dialog_hmy_short_of_time
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {

    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dismiss() }
        RxView.clicks(binding.tvOpen)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dismiss() }
    }

    override fun show() {
        super.show()
        binding.clSvip.visibility = if (UserMagic.getInstance().isHmyVip) View.GONE else View.VISIBLE
    }

}
