/*
 * Adapter for server sections. Each row shows the section title above a nested two-column grid. On
 * every bind the holder builds a new DetailOpenServerInnerAdapter, resets the grid's spacing
 * decoration, and fills the grid with that section's servers. Each nested grid therefore has its
 * own adapter instance, bound only to its current section.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanServerSection
import com.a3733.gamebox.databinding.ItemDetailOpenServerBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class DetailOpenServerAdapter(activity: Activity) : BaseVBAdapter<BeanServerSection>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_detail_open_server) as ItemDetailOpenServerBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemDetailOpenServerBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.title
            // A new inner adapter per bind, so a recycled row never keeps the servers of the
            // section it showed before.
            val adapter = DetailOpenServerInnerAdapter(mActivity)
            // Removing the existing decoration first stops spacing from piling up each time a
            // recycled holder is bound again. Only index 0 is removed, so this relies on the grid
            // never holding more than one decoration.
            if (binding.mRecyclerView.itemDecorationCount > 0) {
                binding.mRecyclerView.removeItemDecorationAt(0)
            }
            // The spacing values are given in dp and converted to pixels for the device's density.
            binding.mRecyclerView.addItemDecoration(
                RecycleViewItemDecoration(
                    SizeUtils.dp2px(12f),
                    SizeUtils.dp2px(9f),
                    false
                )
            )

            // The inner grid does not take part in nested scrolling, so scroll gestures go to the
            // outer list.
            binding.mRecyclerView.isNestedScrollingEnabled = false
            // Two columns, so a section with 5 servers lays out in 3 rows.
            binding.mRecyclerView.layoutManager = GridLayoutManager(mActivity, 2)
            binding.mRecyclerView.adapter = adapter
            // The footer is turned off before the items are added, so the grid shows only server
            // cells.
            adapter.setEnableFooter(false)
            adapter.addItems(item.servers, true)
        }
    }
}
