/*
 * Shows a banner where each page holds a list of games drawn in a nested RecyclerView.
 * onCreateHolder inflates the page layout through data binding, and onBindView gives that page a
 * new UpGameListAdapter filled with the page's games.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemNewOrReturnBannerBinding
import com.youth.banner.adapter.BannerAdapter
import com.zhekouo.yyx.R

class NewOrReturnBannerAdapter(val activity: Activity, list: List<List<BeanGame>>) :
    BannerAdapter<List<BeanGame>, NewOrReturnBannerAdapter.BannerViewHolder>(list) {
    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): BannerViewHolder {
        val binding: ItemNewOrReturnBannerBinding =
            DataBindingUtil.inflate(
                activity.layoutInflater,
                R.layout.item_new_or_return_banner,
                parent,
                false,
            )
        return BannerViewHolder(binding)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: List<BeanGame>?,
        position: Int,
        size: Int,
    ) {
        // A new inner adapter is built on every bind, so a recycled page never keeps items from
        // the page it showed before.
        val adapter = UpGameListAdapter(activity)
        adapter.type = 0
        holder?.binding?.mRecyclerView?.setAdapter(adapter)
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // surrounding layout.
        holder?.binding?.mRecyclerView?.setNestedScrollingEnabled(false)
        adapter.setEnableFooter(false)
        adapter.addItems(data, true)
    }

    class BannerViewHolder(val binding: ItemNewOrReturnBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
