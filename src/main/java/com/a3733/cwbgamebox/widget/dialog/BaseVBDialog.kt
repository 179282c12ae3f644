/*
 * A Dialog base for data-binding layouts. onCreate inflates getLayoutRes into binding, sets it as
 * the content and sizes the window. It then calls initView and initListener, so subclasses can use
 * binding in both. By default the width is screen width minus a margin on each side and the height
 * wraps content. Gravity is bottom for the DialogStyleBottom style and center otherwise.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

// 基于DataBinding的Dialog基类
abstract class BaseVBDialog<D : ViewDataBinding>(private val activity: Activity, val style: Int = R.style.DialogStyleCenter)
    : Dialog(activity, style) {

    lateinit var binding: D

    /**
     * Margin in dp for each side; for example, a 1080 px screen at density 3 gives 1080 - 90 * 2 =
     * 900 px.
     */
    open fun getHorizontalMargin() = 30f

    /**
     * The horizontal margin is taken off twice, once for each side.
     */
    open fun getWidth() = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(getHorizontalMargin()) * 2

    open fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun getLayoutRes(): Int

    open val gravity get() = if (style == R.style.DialogStyleBottom) Gravity.BOTTOM else Gravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initView()
        initListener()
    }

    fun init() {
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutRes(), null, false)
        setContentView(binding.root)
        setStyle()
    }

    open fun setStyle() {
        // Mutates the current attributes and reassigns them so the window takes the change;
        // without a window nothing happens.
        window?.attributes?.apply {
            gravity = this@BaseVBDialog.gravity
            width = this@BaseVBDialog.getWidth()
            height = this@BaseVBDialog.getHeight()
        }.also {
            window?.attributes = it
        }
    }

    abstract fun initView()

    abstract fun initListener()
}
