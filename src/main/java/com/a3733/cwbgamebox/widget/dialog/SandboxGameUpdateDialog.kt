/*
 * Shows a centred game-update prompt with update, start and close buttons and a checkbox. init
 * builds the window and binding first and attaches listeners after that, and this order is
 * required because initListeners reads the lateinit binding. Update and start report the choice
 * through simpleLister with true or false and then dismiss. Close, or a touch outside, dismisses
 * without calling it. The checkbox writes its inverse to the isGameUpdateTips preference as soon
 * as it changes.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.databinding.DialogSandboxGameUpdateBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 游戏更新提示弹窗
 */
class SandboxGameUpdateDialog(val activity: Activity) :
    Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogSandboxGameUpdateBinding

    /**
     * Receives true from update and false from start; it is never called on close or an outside
     * touch.
     */
    var simpleLister: ((isUpdate: Boolean/*是否点了更新*/) -> Unit)? = null

    init {
        initWindow()

        initListeners()

    }

    private fun initListeners() {
        val unit = TimeUnit.MILLISECONDS
        // Each button drops repeat clicks within 500 ms, so the callback cannot fire twice from a
        // double tap.
        RxView.clicks(binding.tvUpdate).throttleFirst(500, unit).subscribe { onUpdateClick(it) }
        RxView.clicks(binding.tvStart).throttleFirst(500, unit).subscribe { onStartClick(it) }
        RxView.clicks(binding.ivClose).throttleFirst(500, unit).subscribe { onCloseClick(it) }
        // A checked box stores false and an unchecked box stores true, and each toggle is written
        // immediately rather than on dismiss.
        binding.mCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferMagic.getInstance().isGameUpdateTips = !isChecked
        }
    }

    private fun onUpdateClick(obj: Any?) {
        simpleLister?.invoke(true)
        dismiss()
    }

    private fun onStartClick(obj: Any?) {
        simpleLister?.invoke(false)
        dismiss()
    }

    private fun onCloseClick(obj: Any?) {
        dismiss()
    }

    private fun initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The local val holds the binding non-null while the view is set up, and then it is copied
        // into the lateinit field that initListeners reads.
        val binding = DataBindingUtil.inflate<DialogSandboxGameUpdateBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_sandbox_game_update,
            null,
            false
        )
        this.binding = binding

        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        // Example: on a 1080 px screen at 3x density, 76 dp is 228 px, so the dialog is 852 px
        // wide, with 38 dp of margin on each side when centred.
        params?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        window?.attributes = params
    }


}
