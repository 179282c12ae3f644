/*
 * Lays out at most the first two entries of a bean's tabActionList side by side in binding.ll.
 * Each entry is a rounded image with an optional title and a throttled click that dispatches its
 * action. The entries split the width equally, with 11dp between them.
 */
package com.a3733.cwbgamebox.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemSandboxAdBinding
import com.a3733.gamebox.databinding.ItemSpSandboxAdBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

/**
 * 左右两个icon
 */
class SpSandboxAdHolder(val binding: ItemSpSandboxAdBinding,
                        adapter: HMBaseAdapter<*>?) :HMBaseDataViewHolder<UpHomeSelectIndex.DataBean>(binding.root, adapter){
    @SuppressLint("CheckResult")
    override fun onBindData(bean: UpHomeSelectIndex.DataBean?, position: Int) {
        // Tiles from an earlier bind are removed before the views are rebuilt.
        binding.ll.removeAllViews()
        bean?.let {dataBean->
            dataBean.tabActionList?.let { tabActionList ->
                for ((i, action) in tabActionList.withIndex()) {
                    if (i < 2) {//只要两个
                        // A fresh ItemSandboxAdBinding is requested per entry, so each tile has
                        // its own views.
                        val itemBinding = adapter.getBinding<ItemSandboxAdBinding>(binding.ll, R.layout.item_sandbox_ad)
                        val root = itemBinding.root
                        itemBinding.ivAd.setRatio(action.scale.toFloat())
                        // Corners use the entry's radius, and shape_white_r8 is passed as the
                        // drawable shown in place of the image.
                        GlideUtils.loadRounded(activity, action.bgImgUrl, itemBinding.ivAd, action.radius.toFloat(), R.drawable.shape_white_r8)
                        itemBinding.tvTitle.text = action.text1
                        // An empty or null text1 hides the title instead of leaving a blank line.
                        itemBinding.tvTitle.visibility = if (TextUtils.isEmpty(action.text1)) View.GONE else View.VISIBLE
                        // Zero width with weight 1 makes the two tiles share the row equally; a
                        // single entry takes the full width.
                        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                        lp.weight = 1f
                        binding.ll.addView(root, lp)
                        root.throttleClick(action.click_id) {
                            ActionUtils.dispatchAction(activity, action)
                        }

                        // Only the second tile (i = 1) gets the 11dp left margin.
                        if (i != 0) {//只需要第一列没有间距
                            ViewUtil.setMarginLeft(root, SizeUtils.dp2px(11f))
                        }
                    }
                }
            }
        }
    }
}
