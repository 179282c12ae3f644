/*
 * Binds nullable BeanGame entries to a small card with the title and a vertical poster rounded at
 * 8, and opens GameDetailActivity for the item when the card is tapped.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemPcCloudGameRecdYouBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.zhekouo.yyx.R

class PcCloudGameRecdYouAdapter(val activity: Activity, val viewType: Int) :
    BaseVBAdapter<BeanGame?>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding<ItemPcCloudGameRecdYouBinding>(parent, R.layout.item_pc_cloud_game_recd_you))
    }

    inner class ItemHolder(val binding: ItemPcCloudGameRecdYouBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // Null entries return early and leave the recycled views as they were.
            val item = getItem(position) ?: return

            binding.tvName.text = item.getNotNullTitle()

            GlideUtils.loadRounded(activity, item.getVerticalPic(), binding.ivIcon, 8f, R.drawable.shape_place_holder10)

            // The tap goes through throttleClick with the item's click id, as in the other game
            // adapters here.
            binding.root.throttleClick(item.getClick_id(), false) {
                GameDetailActivity.start(activity, item)
            }
        }

    }
}
