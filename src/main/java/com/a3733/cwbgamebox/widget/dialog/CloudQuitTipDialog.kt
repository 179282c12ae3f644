/*
 * Bottom sheet showing a quit prompt, which falls back to the cloud_quit_tips string when the
 * given text is null or empty. Confirming runs quitListener and then dismisses; cancelling only
 * dismisses.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.view.View
import com.a3733.gamebox.databinding.DialogCloudQuitTipBinding
import com.zhekouo.yyx.R

class CloudQuitTipDialog(var quit_tip: String?) : BaseBottomDialog<DialogCloudQuitTipBinding>() {

    var quitListener: (() -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_cloud_quit_tip
    }

    /**
     * 取消
     */
    @Suppress("UNUSED_PARAMETER")
    fun clickCancel(view: View) {
        dismiss()
    }

    /**
     * 确定
     */
    @Suppress("UNUSED_PARAMETER")
    fun clickSure(view: View) {
        quitListener?.invoke()
        dismiss()
    }

    override fun initData() {
        if (quit_tip.isNullOrEmpty()) {
            quit_tip = getString(R.string.cloud_quit_tips)
        }
        binding.tvTip.text = quit_tip
        // Exposes this dialog to the layout binding.
        binding.dialog = this
    }
}
