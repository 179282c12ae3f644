/*
 * Success popup after a repeat sign-in that shows the gold amount. The close icon and the take
 * button both just dismiss it; no reward request is made here.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity

import com.a3733.gamebox.databinding.DialogSignAgainSuccessBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SignAgainSuccessDialog(mActivity: Activity, private val gold: String?) :
    BaseVBDialog<DialogSignAgainSuccessBinding>(mActivity) {

    override fun getHorizontalMargin(): Float {
        return 38f
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_sign_again_success
    }

    override fun initListener() {
        RxView.clicks(binding.ivClose)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> onCloseClick(o) }

        RxView.clicks(binding.tvTake)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> onTakeClick(o) }

        // The amount is shown as passed in; a null gold leaves the text empty.
        binding.tvCoin.text = gold
    }

    override fun initView() {
        // Both a tap outside and the back key close the popup.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /**
     * Close and take both only dismiss, with 500 ms throttling on each.
     */
    private fun onCloseClick(o: Any) {
        dismiss()
    }

    private fun onTakeClick(o: Any) {
        dismiss()
    }
}
