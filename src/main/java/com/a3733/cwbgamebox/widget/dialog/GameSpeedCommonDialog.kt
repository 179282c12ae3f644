/*
 * Shows a centered two-button prompt with caller-supplied title and content, and reports the
 * choice through onClickLister as 1 for confirm and 0 for cancel. initView runs before bindClicks
 * in init because the handlers read the lateinit binding. Each button calls onClickLister and then
 * dismiss, and dismiss calls onDismissClickLister. A button press therefore fires both callbacks
 * in that order, while other ways of reaching dismiss() fire only onDismissClickLister.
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
import com.a3733.gamebox.databinding.DialogGameSpeedCommonBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class GameSpeedCommonDialog(
    private val activity: Activity,
    val title: String?,
    val content: String?
) : Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogGameSpeedCommonBinding
    var onClickLister: ((Int) -> Unit)? = null
    var onDismissClickLister: (() -> Unit)? = null

    init {
        initView()
        bindClicks()
    }

    @SuppressLint("CheckResult")
    fun bindClicks() {
        // Throttled to one event per 500 ms, so a double tap does not report the choice twice.
        RxView.clicks(binding.btnConfirm).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            onClickLister?.invoke(1)
            dismiss()
        }
        RxView.clicks(binding.btnCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            onClickLister?.invoke(0)
            dismiss()
        }
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_game_speed_common,
            null,
            false
        )
        setContentView(binding.root)
        // An outside touch closes the dialog without calling onClickLister, so a caller waiting
        // for 0 or 1 gets neither value.
        setCanceledOnTouchOutside(true)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    override fun dismiss() {
        onDismissClickLister?.invoke()
        super.dismiss()
    }
}
