/*
 * Shows a centered, title-less dialog with an order number and price, closed by a single button.
 * The init block runs initView before bindClicks because the click handler reads the lateinit
 * binding that initView assigns. The overridden dismiss invokes onClickLister before the window
 * closes, so the callback fires on every path that reaches dismiss(), not only the button.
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
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.databinding.DialogGamePaySuccessBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class GamePaySuccessDialog(
    val activity: Activity,
    private val orderNo: String?,
    private val orderPrice: String?
) : Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogGamePaySuccessBinding
    var onClickLister: (() -> Unit)? = null

    init {
        initView()
        bindClicks()
    }

    @SuppressLint("CheckResult")
    fun bindClicks() {
        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // dismisses once.
        RxView.clicks(binding.btnKnowIt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_game_pay_success,
            null,
            false
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        // Width is the screen width minus 76 dp; for example, a 1080-px-wide screen where
        // dpToPx(76f) returns 228 gives an 852-px dialog.
        params?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        binding.tvOrderNo.text = orderNo
        binding.tvOrderPrice.text = orderPrice
    }

    override fun dismiss() {
        onClickLister?.invoke()
        super.dismiss()
    }
}
