/*
 * Shows a centred, title-less dialog as wide as the screen that closes when the user taps outside
 * it, taps the close icon or taps the image. The window is built and the layout inflated before
 * the click streams are wired.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.a3733.gamebox.databinding.DialogNewOrReturnCoinChargeBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class NewOrReturnCoinChargeDialog(val mActivity: Activity) : Dialog(mActivity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogNewOrReturnCoinChargeBinding

    /**
     * initWindow must run before bindClicks because binding is lateinit, and reading it first
     * would throw UninitializedPropertyAccessException.
     */
    init {
        initWindow()
        bindClicks()
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun bindClicks() {
        // throttleFirst passes the first tap and drops any further tap in the next 500 ms, so a
        // double tap calls dismiss once.
        RxView.clicks(binding.ivClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            dismissOnClose()
        }
        RxView.clicks(binding.ivImage).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            dismissOnImageClick()
        }
    }

    private fun dismissOnClose() {
        dismiss()
    }

    private fun dismissOnImageClick() {
        dismiss()
    }

    fun initWindow() {
        // Android requires the no-title request to come before setContentView and throws if it
        // comes after.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(mActivity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_new_or_return_coin_charge, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val params = window?.attributes
        params?.apply {
            gravity = Gravity.CENTER
            width = context.resources.displayMetrics.widthPixels
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params
    }
}
