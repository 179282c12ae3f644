/*
 * Wraps the LoadSearchBefore layout in a BaseView. Whichever constructor runs, it inflates the
 * binding from the view's own context, passes the root to setContentView and then calls
 * initLayout2, whose body is empty. The binding is exposed read-only, so callers reach the
 * layout's children through it.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.melsavio.libraries.magic.OnRetryListener
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.databinding.LoadSearchBeforeBinding

class CommonLoadLayout : BaseView {
    /**
     * Assigned in every constructor before setContentView, so it is set once construction returns.
     */
    val binding: LoadSearchBeforeBinding

    constructor(context: Context) : super(context) {
        binding = LoadSearchBeforeBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
;
        initLayout2()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LoadSearchBeforeBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)

        initLayout2()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LoadSearchBeforeBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)

        initLayout2()
    }

    var mOnRetryListener: OnRetryListener? = null

    @SuppressLint("CheckResult")
    fun initLayout2() {
    }

}
