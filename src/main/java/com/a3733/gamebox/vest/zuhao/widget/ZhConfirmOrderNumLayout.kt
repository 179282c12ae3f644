/*
 * A quantity stepper view. It inflates its layout and wires the add and subtract buttons to change
 * currentCount, show the count in tvNum and report it through onEditListener. Subtracting never
 * takes the count below 1. Adding is refused with a toast whenever pricePosition is above 0.
 * setNum resets the count to 1 without notifying the listener.
 */
package com.a3733.gamebox.vest.zuhao.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.databinding.LayoutZhConfirmOrderNumBinding

@SuppressLint("CheckResult")
class ZhConfirmOrderNumLayout : BaseView {
    private val binding: LayoutZhConfirmOrderNumBinding

    /**
     * Any value above 0 blocks the add button. A value of 0 or below lets the count grow without
     * limit.
     */
    var pricePosition = 0

    /**
     * Starts at 1 and changes only through the buttons or setNum. Outside code can read it but not
     * assign it.
     */
    var currentCount = 1
        private set
    /**
     * Called with the new count after every add or subtract tap, but not after setNum.
     */
    var onEditListener: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = LayoutZhConfirmOrderNumBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        bindClicks()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LayoutZhConfirmOrderNumBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        bindClicks()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutZhConfirmOrderNumBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        bindClicks()
    }

    private fun bindClicks() {
        binding.btnAdd.setOnClickListener {
            if (pricePosition > 0) {
                ToastUtils.show(context, "暂无库存")
                return@setOnClickListener
            }
            currentCount++
            binding.tvNum.text = currentCount.toString()
            onEditListener?.invoke(currentCount)
        }
        binding.btnSub.setOnClickListener {
            // The count is decremented first and then clamped. At 1, a tap gives 0, which is
            // raised back to 1, so the listener still fires with 1.
            currentCount--
            if (currentCount < 1) {
                currentCount = 1
            }
            binding.tvNum.text = currentCount.toString()
            onEditListener?.invoke(currentCount)
        }
    }

    /**
     * The reset is silent. A caller that tracks the count must update its own state, because
     * onEditListener is not invoked here.
     */
    fun setNum() {
        currentCount = 1
        binding.tvNum.text = currentCount.toString()
    }
}
