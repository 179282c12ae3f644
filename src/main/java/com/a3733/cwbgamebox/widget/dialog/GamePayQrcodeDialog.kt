/*
 * Shows a centered dialog with a payment QR code image loaded from the qrCode URL, and closes it
 * when the scan-done button is tapped. Construction runs initWindow, which inflates the binding,
 * sizes the window and loads the image, and then runs bindClicks. This order is required because
 * binding is lateinit and is assigned only in initWindow. Each call to dismiss first invokes
 * onBtnClickListener.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.databinding.DialogGamePayQrcodeBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 游戏支付二维码弹窗
 */
class GamePayQrcodeDialog(val activity: Activity, private val qrCode: String?) : Dialog(activity, R.style.DialogStyleCenter) {
    /**
     * Invoked from dismiss before the dialog closes. It is null unless a caller sets it.
     */
    var onBtnClickListener: (() -> Unit)? = null
    lateinit var binding: DialogGamePayQrcodeBinding

    init {
        initWindow()
        bindClicks()
    }

    @SuppressLint("CheckResult")
    fun bindClicks() {
        RxView.clicks(binding.tvScanDone)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dismiss() }
    }

    fun loadQrcode() {
        qrCode?.let {
            // A null qrCode leaves the image view empty.
            GlideUtils.loadUrl(activity, it, binding.ivQrcode)
        }
    }

    override fun dismiss() {
        onBtnClickListener?.invoke()
        super.dismiss()
    }

    fun initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_game_pay_qrcode, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        window?.attributes?.run {
            gravity = Gravity.CENTER

            // Width is the screen width minus 70 dp. For example, if dpToPx(70f) gives 210 on a
            // 1080-pixel screen, the width is 870 pixels.
            width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(70f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Assigning the attributes back to the window is what applies the changed gravity and
            // size.
            window?.attributes = this
        }

        loadQrcode()
    }
}
