/*
 * Shows a centred two-button confirmation dialog whose message and button labels come from the
 * constructor, with fixed fallback labels when a label is null or empty. Construction builds the
 * view first and then binds throttled click handlers, so callers only need to set the two callback
 * properties before show(). A button click reports its choice through onClickLister and then
 * dismisses. Every dismissal that goes through dismiss() also fires onDismissClickLister before
 * the window closes.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.databinding.DialogConfirmNewBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class ConfirmNewDialog constructor(
    private val activity: Activity,
    private val content: String?,
    private val leftText: String?,
    private val rightText: String?
) : Dialog(activity, R.style.DialogStyleCenter) {

    /**
     * Assigned in initView, which init runs before bindClickListeners reads it; reversing those
     * two calls would throw on the uninitialized property.
     */
    lateinit var binding: DialogConfirmNewBinding

    // Receives 1 when the confirm button is clicked, 0 for the cancel button
    var onClickLister: ((Int) -> Unit)? = null
    /**
     * Called from dismiss(), so it also fires right after the button callback on confirm or
     * cancel.
     */
    var onDismissClickLister: (() -> Unit)? = null

    init {
        initView()
        bindClickListeners()
    }

    /**
     * throttleFirst passes the first click and drops further clicks for 500 ms, so a quick double
     * tap cannot report the choice twice.
     */
    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        RxView.clicks(binding.btnConfirm).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { this.onConfirmClick(it) }
        RxView.clicks(binding.btnCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { this.onCancelClick(it) }
    }

    private fun onConfirmClick(o: Any) {
        this.onClickLister?.invoke(1)
        this.dismiss()
    }

    private fun onCancelClick(o: Any) {
        this.onClickLister?.invoke(0)
        this.dismiss()
    }

    /**
     * Runs the dismiss callback before the base class closes the window, for every path that ends
     * in dismiss().
     */
    override fun dismiss() {
        this.onDismissClickLister?.invoke()
        super.dismiss()
    }

    private fun initView() {
        // It has to be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(this.activity)
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_confirm_new,
            null as ViewGroup?,
            false
        )
        this.setContentView(this.binding.root)
        this.setCanceledOnTouchOutside(true)

        this.window?.run {
            val layoutParams = attributes
            layoutParams.gravity = Gravity.CENTER
            // Screen width minus 76 dp, leaving 38 dp on each side; for example, if dpToPx(76f)
            // gives 228 on a 1080 px wide screen, the dialog is 852 px wide.
            layoutParams.width =
                this@ConfirmNewDialog.context.resources.displayMetrics.widthPixels -
                        DisplayUtils.dpToPx(76f)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }

        binding.tvContent.text = this.content
        // TextUtils.isEmpty treats null and an empty string alike, so either one gives the fixed
        // default label.
        binding.btnCancel.text =
            if (TextUtils.isEmpty(this.leftText)) {
                "取消"
            } else {
                this.leftText
            }
        binding.btnConfirm.text =
            if (TextUtils.isEmpty(this.rightText)) {
                "确定"
            } else {
                this.rightText
            }
    }

    /**
     * Swaps the confirm button's background; binding is ready once the constructor returns, so
     * this can be called any time after construction.
     */
    fun setRightBtn(res: Int) {
        this.binding.btnConfirm.setBackgroundResource(res)
    }
}
