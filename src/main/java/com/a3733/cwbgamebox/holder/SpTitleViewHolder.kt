/*
 * Binds a section header. UpIndexItemAdapter.bindTopStyle first styles it from the bean, the
 * more-listener and the home-tab flag. This holder then decides whether the title row shows and
 * forces the top block visible with a rounded-top white background and fixed 12dp margins.
 */
package com.a3733.cwbgamebox.holder

import android.view.View

import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.LayoutUpIndexTopBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

open class SpTitleViewHolder(
    val binding: LayoutUpIndexTopBinding, val changeMoreListener: ((UpHomeSelectIndex.DataBean) -> Unit)?,
    val isHomeTab: Boolean, adapter: HMBaseAdapter<*>?
) : HMBaseDataViewHolder<UpHomeSelectIndex.DataBean>(binding.root, adapter) {
    override fun onBindData(bean: UpHomeSelectIndex.DataBean?, position: Int) {
        bean?.let { data ->
            UpIndexItemAdapter.bindTopStyle(activity, data, binding, changeMoreListener, isHomeTab)
            // The title row hides only when the title is null or empty and actionCode is 0; an
            // empty title with actionCode 2 still shows it.
            binding.llTitle.visibility = if (data.headerTitle.isNullOrEmpty() && data.actionCode == 0) View.GONE else View.VISIBLE
            // These lines run after bindTopStyle, so they replace any background, visibility or
            // margins it set on llTop.
            binding.llTop.setBackgroundResource(R.drawable.shape_white_r12_top)
            binding.llTop.visibility = View.VISIBLE
            ViewUtil.setMargins(binding.llTop, SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), 0)
        }
    }
}
