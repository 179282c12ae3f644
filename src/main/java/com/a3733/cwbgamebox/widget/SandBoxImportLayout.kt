/*
 * A count picker for sandbox imports, with minus and plus buttons around a text field, plus a
 * status line driven by how many items are selected. The buttons only rewrite the field's text.
 * The text watcher then clamps every value into 1..maxCount and strips leading zeros, so all range
 * rules live in one place. setImportTvInfo decides whether the input row is visible, and canImport
 * only checks the field while that row is visible.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.databinding.LayoutSandboxImportBinding
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.jk.MyTextWatcher
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class SandBoxImportLayout : BaseView {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the binding
     * already exists when the init block below hands its root to setContentView.
     */
    val binding: LayoutSandboxImportBinding = LayoutSandboxImportBinding.inflate(LayoutInflater.from(context))

    /**
     * Upper bound enforced by the text watcher; typing or stepping past it is rewritten to this
     * value.
     */
    private val maxCount = 10

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setContentView(binding.root)
        setupBackgrounds()
        initListeners()
    }

    fun canImport(): Boolean {
        // The row is visible only after setImportTvInfo(1). With two or more selected items the
        // field is ignored and import is allowed.
        if (binding.inputLayout.visibility == View.VISIBLE && TextUtils.isEmpty(binding.mEditText.text.toString())) {
            ToastUtils.show(context, "请输入分身数量")
            return false
        }
        return true
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun initListeners() {
        // 减按钮点击
        RxView.clicks(binding.llSub)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {
                try {
                    // No lower bound is checked here. Stepping 1 down gives "0", which the watcher
                    // turns back into "1". Empty text makes toInt throw, so the click does
                    // nothing.
                    val currentCount = binding.mEditText.text.toString().toInt() - 1
                    binding.mEditText.setText(currentCount.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        // 加按钮点击
        RxView.clicks(binding.llAdd)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {
                try {
                    // Stepping 10 up writes "11", which the watcher clamps back to "10".
                    val currentCount = binding.mEditText.text.toString().toInt() + 1
                    binding.mEditText.setText(currentCount.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        // EditText
        binding.mEditText.addTextChangedListener(object : MyTextWatcher() {
            // Calling setText here fires this watcher again, and the second pass sees an in-range
            // value and changes nothing. For example, "15" becomes "10", "0" becomes "1", and "05"
            // becomes "5". Empty text is left alone.
            override fun afterTextChanged(s: Editable?) {
                try {
                    val currentCount = s.toString()
                    if (!TextUtils.isEmpty(s)) {
                        if (currentCount.toInt() > maxCount) {
                            binding.mEditText.setText(maxCount.toString())
                        } else if (currentCount.toInt() < 1) {
                            binding.mEditText.setText("1")
                        } else {
                            if (currentCount.length > 1 && currentCount.first() == '0') {
                                binding.mEditText.setText(currentCount.trimStart('0'))
                            }
                        }
                    }

                    // Keeps the cursor at the end after a rewrite, since setText would otherwise
                    // move it.
                    binding.mEditText.setSelection(binding.mEditText.text.length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Exposes the button container so the host can attach its own click handling.
     */
    fun getBtnLayout(): View {
        return binding.btnLayout
    }

    /**
     * The minus and plus buttons get the 8dp radius in opposite corner arguments, so the two ends
     * mirror each other.
     */
    private fun setupBackgrounds() {
        binding.inputLayout.background = DrawableUtil.createRoundedDrawable(
            0, DisplayUtils.dpToPx(8f).toFloat(),
            DisplayUtils.dpToPx(1f), context.resources.getColor(R.color.color_f1)
        )
        binding.mEditText.background = DrawableUtil.createRoundedDrawable(
            0, 0f, DisplayUtils.dpToPx(1f),
            context.resources.getColor(R.color.color_f1)
        )
        binding.llSub.background = DrawableUtil.createRoundRectShape(
            context.resources.getColor(R.color.color_f6),
            DisplayUtils.dpToPx(8f).toFloat(), DisplayUtils.dpToPx(8f).toFloat(), 0f, 0f
        )
        binding.llAdd.background = DrawableUtil.createRoundRectShape(
            context.resources.getColor(R.color.color_f6),
            0f, 0f, DisplayUtils.dpToPx(8f).toFloat(), DisplayUtils.dpToPx(8f).toFloat()
        )
    }

    /**
     * 占多少分身
     */
    fun setImportTvInfo(selectCount: Int) {
        // Zero hides the summary line; any other count is formatted into it.
        if (selectCount == 0) {
            binding.tvLeadInto.visibility = View.GONE
        } else {
            binding.tvLeadInto.visibility = View.VISIBLE
            binding.tvLeadInto.text =
                String.format(getString2(R.string.lead_into_format2), selectCount)
        }
        // Only a single selection shows the count input and its hint.
        if (selectCount == 1) {
            binding.inputLayout.visibility = View.VISIBLE
            binding.tvFenHint.visibility = View.VISIBLE
        } else {
            binding.inputLayout.visibility = View.GONE
            binding.tvFenHint.visibility = View.GONE
        }
    }

}
