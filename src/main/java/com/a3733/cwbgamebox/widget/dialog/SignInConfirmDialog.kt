/*
 * Centered confirmation dialog that shows a text and reports the user's choice through
 * onClickLister, 1 for confirm and 0 for cancel, then closes. All setup happens in init:
 * initWindow inflates the layout, sizes the window and sets the text, then bindClicks subscribes
 * to both buttons.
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

import com.a3733.gamebox.databinding.DialogSignInConfirmBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class SignInConfirmDialog(
    val activity: Activity,
    val content: String?
) :
    Dialog(activity, R.style.DialogStyleCenter) {
    lateinit var binding: DialogSignInConfirmBinding
    /**
     * Assigned by the caller after construction; if it is still null, a click only dismisses.
     */
    var onClickLister: ((Int) -> Unit)? = null

    /**
     * Order matters: binding is lateinit and is assigned in initWindow, so bindClicks running
     * first would throw UninitializedPropertyAccessException.
     */
    init {
        initWindow()
        bindClicks()

    }

    @SuppressLint("CheckResult")
    private fun bindClicks() {
        RxView.clicks(binding.btnConfirm)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> onConfirmClick(o) }

        RxView.clicks(binding.btnCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> onCancelClick(o) }
    }

    private fun initWindow() {
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ), R.layout.dialog_sign_in_confirm, null, false
        )
        setContentView(binding.getRoot())
        setCanceledOnTouchOutside(true)
        var dialogWindow = window
        dialogWindow?.let {
            val lp = it.attributes
            lp?.gravity = Gravity.CENTER
            // Screen width minus 76 dp, i.e. 38 dp each side; e.g. 1080 px at 3x density gives
            // 1080 - 228 = 852 px.
            lp?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76F)
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        binding.tvContent.text = content
    }

    private fun onConfirmClick(any: Any) {
        // The callback runs before dismiss, so the listener sees the choice while the dialog is
        // still showing.
        onClickLister?.invoke(1)
        this.dismiss()
    }

    private fun onCancelClick(any: Any) {
        onClickLister?.invoke(0)
        this.dismiss()
    }
}
