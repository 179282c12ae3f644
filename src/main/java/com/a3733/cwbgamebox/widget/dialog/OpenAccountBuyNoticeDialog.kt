/*
 * Shows a bottom sheet with the buyer notice for an open-account item and lets the user buy, close
 * or cancel. Buying runs the optional onLaunchNextListener, opens the purchase screen with the
 * same bean, then dismisses the dialog. Close and cancel only dismiss it.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.a3733.cwbgamebox.bean.OpenAccountBean
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailOpenAccountBuyActivity
import com.a3733.gamebox.databinding.DialogOpenAccountBuyNoticeBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class OpenAccountBuyNoticeDialog(val activity: Activity, val bean: OpenAccountBean?) : Dialog(activity, R.style.DialogStyleBottom) {

    lateinit var binding: DialogOpenAccountBuyNoticeBinding
    /**
     * This hook runs only on buy, before the purchase screen starts, and is skipped when it is
     * null.
     */
    var onLaunchNextListener: (() -> Unit)? = null

    /**
     * initView assigns binding, which bindClickListeners then reads, so the two calls must stay in
     * this order.
     */
    init {
        initView()
        bindClickListeners()
    }

    fun bindClickListeners() {
        // Each button passes at most one tap per 500 ms, so a double tap on buy opens the purchase
        // screen once.
        RxView.clicks(binding.tvBuy)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onBuyClicked(this@OpenAccountBuyNoticeDialog, it) }
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCloseClicked(this@OpenAccountBuyNoticeDialog, it) }
        RxView.clicks(binding.tvCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCancelClicked(this@OpenAccountBuyNoticeDialog, it) }
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_open_account_buy_notice, null, false)
        setContentView(binding.root)
        // Tapping outside dismisses the sheet, which is anchored to the bottom at full parent
        // width.
        setCanceledOnTouchOutside(true)
        val window = window
        var layoutParams = window?.attributes
        layoutParams?.let {
            it.gravity = Gravity.BOTTOM
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = it.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
        window?.attributes = layoutParams

        // If bean or its rule document is null, the text is set to null and the notice shows
        // empty.
        binding.tvNoticeContent.text = bean?.ruleDocument?.notice_to_buyers
    }

    private fun onBuyClicked(dialog: OpenAccountBuyNoticeDialog, it: Any?) {
        dialog.onLaunchNextListener?.invoke()
        // bean is passed on as is, even when it is null.
        GameDetailOpenAccountBuyActivity.start(dialog.activity, dialog.bean)
        dialog.dismiss()
    }

    private fun onCloseClicked(dialog: OpenAccountBuyNoticeDialog, it: Any?) {
        dialog.dismiss()
    }

    private fun onCancelClicked(dialog: OpenAccountBuyNoticeDialog, it: Any?) {
        dialog.dismiss()
    }
}
