/*
 * Displays one play-channel entry per row by inflating item_main_play_channel into an ItemHolder
 * and binding only the item's name into tvName.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanUpHomeTab
import com.a3733.gamebox.databinding.ItemMainPlayChannelBinding
import com.zhekouo.yyx.R

class MainPlayChannelAdapter(val activity: Activity) : BaseVBAdapter<BeanUpHomeTab.ShowInfoBean>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemMainPlayChannelBinding = getBinding(parent, R.layout.item_main_play_channel)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemMainPlayChannelBinding) : HMBaseViewHolder(binding.root
    ) {
        override fun onBind(position: Int) {

            // The item is used with no null check, so getItem must yield a value for every
            // position that gets bound.
            val item = this@MainPlayChannelAdapter.getItem(position)


            binding.tvName.setText(item.name)

        }
    }
}
