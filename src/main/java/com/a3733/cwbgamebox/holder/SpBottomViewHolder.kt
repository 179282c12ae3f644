/*
 * Holder for the home featured bottom bar. Binding ignores the data and position: it converts 12dp
 * to pixels and passes llBottom to ViewUtil.d with that value in the first and third slots and
 * zero in the others.
 */
package com.a3733.cwbgamebox.holder

import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.LayoutUpIndexBottomBinding
import com.blankj.utilcode.util.SizeUtils

/**
 * 主页精选 bottom 栏
 */
open class SpBottomViewHolder(
    val binding: LayoutUpIndexBottomBinding,
    adapter: HMBaseAdapter<*>?
) : HMBaseDataViewHolder<UpHomeSelectIndex.DataBean>(binding.root, adapter){
    override fun onBindData(data: UpHomeSelectIndex.DataBean?, position: Int) {
        val sBPadding = SizeUtils.dp2px(12f)
        ViewUtil.d(binding.llBottom,sBPadding, 0, sBPadding, 0)
    }

}
