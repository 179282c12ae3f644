/*
 * Offers a bottom-sheet menu with three options: the transaction rules, the transaction records
 * for one game, and cancel. Construction inflates the layout and pins the window full width to the
 * bottom, then wires throttled click handlers to each option. The rule and record options close
 * the sheet first and then open their screen. They pass along the rule text or the gameId as
 * given, even when it is null.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailOpenAccountRuleActivity
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailOpenAccountTransRecordActivity
import com.a3733.gamebox.databinding.DialogOpenAccountMoreBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class OpenAccountMoreDialog(val activity: Activity, private val rule: String?, private val gameId: String?) : Dialog(activity, R.style.DialogStyleBottom) {
    /**
     * Set in initWindow, which the init block calls before bindClickListeners reads it.
     */
    lateinit var binding: DialogOpenAccountMoreBinding

    init {
        initWindow()
        bindClickListeners()
    }

    fun bindClickListeners() {
        // Each option drops repeat clicks within 500 ms, so a quick double tap cannot start the
        // same screen twice.
        RxView.clicks(binding.tvRule).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { onRuleClicked(it) }
        RxView.clicks(binding.tvRecord).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { onRecordClicked(it) }
        RxView.clicks(binding.tvCancel).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { onCancelClicked(it) }
    }

    private fun onRuleClicked(o: Any?) {
        // Dismissing before the activity starts means the sheet is already gone when the user
        // comes back.
        dismiss()
        GameDetailOpenAccountRuleActivity.start(activity, rule)
    }

    private fun onRecordClicked(o: Any?) {
        dismiss()
        GameDetailOpenAccountTransRecordActivity.start(activity, gameId)
    }

    private fun onCancelClicked(o: Any?) {
        dismiss()
    }

    fun initWindow() {
        // The feature must be requested before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_open_account_more,
            null,
            false
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val window = window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Writing the attributes back applies the bottom gravity, full width and content-sized
        // height.
        window?.attributes = params
    }

}
