/*
 * Shows a game's update notes as plain text in one TextView, whose binding is inflated and
 * attached when the view is built.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.databinding.LayoutDetailUpdateContentBinding

@SuppressLint("CheckResult", "SetTextI18n")
class DetailUpdateContentLayout : BaseView {

    val binding: LayoutDetailUpdateContentBinding = LayoutDetailUpdateContentBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setContentView(binding.root)
        initView()
        initListener()
    }

    fun initView() {
    }

    fun initListener() {
    }

    fun setDataAndUI(updateContent: String?) {
        // Null or empty content leaves the TextView unchanged instead of clearing it.
        if (!TextUtils.isEmpty(updateContent)) {
            binding.tvContent.text = updateContent
        }
    }
}
