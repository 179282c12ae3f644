/*
 * Popup for a seven-day sign-in reward that shows the amount and a unit label. The close icon and
 * the take button both only dismiss it.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity

import com.a3733.gamebox.databinding.DialogSignIn7SuccessBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SignIn7SuccessDialog(private val mActivity: Activity, private val gold: String?,private val isCoin: Boolean?) :
    BaseVBDialog<DialogSignIn7SuccessBinding>(mActivity) {

    override fun getHorizontalMargin(): Float {
        return 38f
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_sign_in7_success
    }

    override fun initListener() {
        RxView.clicks(binding.ivClose)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> onCloseClick(o) }

        RxView.clicks(binding.tvTake)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> onTakeClick(o) }

        // A null gold leaves the amount text empty.
        binding.tvCoin.text = gold
        // Only isCoin == true shows the gold-coin unit (金币); false or null shows the bound
        // platform-currency unit.
        binding.unitTv.text = if (isCoin == true) "金币" else "绑定平台币"
    }

    override fun initView() {
        // Outside taps and the back key both dismiss.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    private fun onCloseClick(o: Any) {
        dismiss()
    }

    private fun onTakeClick(o: Any) {
        dismiss()
    }
}
