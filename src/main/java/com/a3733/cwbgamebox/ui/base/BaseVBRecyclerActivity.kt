package com.a3733.cwbgamebox.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.a3733.gamebox.ui.BaseRecyclerActivity

abstract class BaseVBRecyclerActivity<T: ViewDataBinding> : BaseRecyclerActivity(){
    lateinit var binding: T
    override fun m() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        addOnContextAvailableListener { binding.notifyChange() }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    fun withBinding(block: T.() -> Unit): T {
        return binding.apply { block() }
    }
}
