package com.a3733.cwbgamebox.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.a3733.gamebox.ui.BaseRecyclerFragment

abstract class BaseVBRecyclerFragment<T: ViewDataBinding> : BaseRecyclerFragment() {
    lateinit var binding: T
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = binding!!.root
        initViews(rootView, container, savedInstanceState)
        initView(rootView, container, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    var isFullScreen = true
    var height = 0
    @CallSuper
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        // get start args
        arguments?.apply {
            isFullScreen = getBoolean("is_full_screen")
            height = getInt("height")
        }

        if (!isFullScreen) {
            val view: View = binding.root
            view.setPadding(0, height, 0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun init2() {}

    fun autoAnimationRefresh() {
        swipeRefreshLayout?.isRefreshing = true
        onRefresh()
    }

    fun withBinding(block: T.() -> Unit): T {
        return binding.apply { block() }
    }

}
