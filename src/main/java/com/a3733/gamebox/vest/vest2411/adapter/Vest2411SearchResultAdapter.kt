/*
 * Shows search results grouped into titled sections, each holding its own vertical list of
 * entries. For every section, the row builds a new inner adapter, picks the news layout or the
 * strategy layout by the section title, and loads that section's list into it.
 */
package com.a3733.gamebox.vest.vest2411.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.databinding.ItemVest2411SearchBinding
import com.a3733.gamebox.vest.vest2411.bean.Vest2411SearchBean

@SuppressLint("CheckResult", "SetTextI18n")
class Vest2411SearchResultAdapter(activity: Activity) :
    BaseVBAdapter<Vest2411SearchBean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_vest2411_search) as ItemVest2411SearchBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemVest2411SearchBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.title
            binding.mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
            // With nested scrolling turned off, the inner list does not take scroll gestures from
            // the outer result list.
            binding.mRecyclerView.isNestedScrollingEnabled = false
            // Only a title equal to the tab_infomation string gets news rows; any other title,
            // including an empty one, gets strategy rows with the like button.
            val adapter: BaseVBAdapter<BeanNews> = if (item.title == mActivity.getString(R.string.tab_infomation)) {
                News2411Adapter(mActivity)
            } else {
                Strategy2411Adapter(mActivity)
            }
            adapter.setEnableFooter(false)
            binding.mRecyclerView.adapter = adapter
            adapter.addItems(item.list, true)
        }
    }
}
