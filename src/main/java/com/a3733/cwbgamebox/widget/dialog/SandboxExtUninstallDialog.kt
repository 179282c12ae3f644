/*
 * Shows a fixed dialog with a transparent window background that offers two actions: continue
 * through the onStart callback, or uninstall the extension package through ApkUtils. It cannot be
 * cancelled by back or an outside touch, so one of the two buttons must close it. Both buttons end
 * in dismiss, which is overridden so that every dismissal saves the current time and the checkbox
 * state to SharedPreferMagic.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.ApkUtils
import com.a3733.gamebox.databinding.DialogSandboxExtUninstallBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 卸载提示弹窗
 */
class SandboxExtUninstallDialog(val activity: Activity) :
    Dialog(activity) {

    lateinit var binding: DialogSandboxExtUninstallBinding

    /**
     * Called just before the dialog closes when the start button is pressed; if it is left null,
     * the button only dismisses.
     */
    var onStart: (() -> Unit)? = null

    /**
     * binding is lateinit, so initView must run here before setMsg or dismiss can read it.
     */
    init {
        initView()
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_sandbox_ext_uninstall,
            null,
            false
        )
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // throttleFirst drops repeat clicks within 500 ms, so a double tap cannot fire the
        // callback or the uninstall twice.
        RxView.clicks(binding.btnStart)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { this.onStartClick(it) }

        RxView.clicks(binding.btnCommit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { this.onUninstallClick(it) }
    }

    private fun onStartClick(o: Any) {
        onStart?.invoke()
        this.dismiss()
    }

    private fun onUninstallClick(o: Any) {
        ApkUtils.uninstallApp(activity, "com.zhekouo.yyx.ext")
        SharedPreferMagic.getInstance().setSandboxExtUninstallNotTips(true)
        dismiss()
    }

    fun setMsg(msg: String?) {
        binding.tvMsg?.text = msg
    }

    /**
     * super.dismiss runs first, and then the time of this dismissal and whether the checkbox is
     * ticked are written to SharedPreferMagic.
     */
    override fun dismiss() {
        super.dismiss()

        SharedPreferMagic.getInstance()
            .sandboxExtUninstallNotTipsTime = System.currentTimeMillis()
        SharedPreferMagic.getInstance().isSandboxExtUninstallNotTips = binding.checkBox.isChecked
    }

}
