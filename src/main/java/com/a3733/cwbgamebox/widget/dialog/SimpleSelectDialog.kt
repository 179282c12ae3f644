/*
 * Shows a titled wheel picker over a list of strings, preselected at selectPos. Both buttons
 * dismiss the dialog. Each also reports through the onClickLister lambda, with a flag telling
 * Confirm from Cancel and the wheel's current index. setOnClickLister adapts the single-method
 * interface onto that same lambda.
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
import cn.melsavio.libraries.widget.WheelView
import com.a3733.gamebox.databinding.DialogSimpleSelectBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class SimpleSelectDialog(
    val activity: Activity,
    val title: String?,
    private val selectPos: Int = 0,
    val dataList: ArrayList<String>
) : Dialog(activity, R.style.DialogStyleCenter) {
    lateinit var binding: DialogSimpleSelectBinding

    /**
     * Holds a single callback slot; setting it, directly or through setOnClickLister, replaces the
     * previous one.
     */
    var onClickLister: ((isConfirm: Boolean, seletedIndex: Int) -> Unit)? = null

    /**
     * Told the wheel's index when Confirm is pressed; Cancel does not reach it.
     */
    interface OnClickLister {
        fun onClick(position: Int)
    }

    fun setOnClickLister(lister: OnClickLister) {
        // Cancel calls are filtered out here, so an interface listener never hears about them.
        onClickLister = { isConfirm, index -> if (isConfirm) lister.onClick(index) }
    }


    /**
     * initView must come first, because initListener reads the lateinit binding.
     */
    init {
        initView()
        initListener()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        RxView.clicks(binding.btnConfirm)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onClickLister?.invoke(true, binding.mWheelView.getSeletedIndex())
                dismiss()
            }
        RxView.clicks(binding.btnCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Cancel still passes the wheel's current index, with isConfirm false, so callers
                // must check the flag before using it.
                onClickLister?.invoke(false, binding.mWheelView.getSeletedIndex())
                dismiss()
            }
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_simple_select, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.let {
            val params = it.attributes
            params.gravity = Gravity.CENTER
            // The width is the screen width minus 76dp, so the dialog is centred with 38dp on each
            // side.
            params.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76f)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }

        binding.tvTitle.text = title
        binding.mWheelView.setItems(dataList)
        // selectPos defaults to 0, which preselects the first item.
        binding.mWheelView.setSeletion(selectPos)
        binding.mWheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
            }
        })
    }
}
