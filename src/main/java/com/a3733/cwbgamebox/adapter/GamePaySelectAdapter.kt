/*
 * Single-choice list of payment methods. The chosen row is tracked only by its index in selectPos,
 * and a tap moves that index, redraws the list so exactly one checkbox shows checked, then reports
 * the tapped PaywayList through onItemClickListener.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.BuyGameInfo
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemGamePaySelectBinding
import com.zhekouo.yyx.R

class GamePaySelectAdapter(activity: Activity) : BaseVBAdapter<BuyGameInfo.PaywayList>(activity) {

    /**
     * Starts at 0, so the first row appears checked before any tap. It is an adapter position and
     * is not adjusted when the data changes.
     */
    var selectPos: Int = 0
    var onItemClickListener: ((payway: BuyGameInfo.PaywayList) -> Unit)? = null

    inner class ItemHolder(val binding: ItemGamePaySelectBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            val icon = item.icon
            if (icon != null) {
                GlideUtils.loadUrlWithPlaceholder(mActivity, icon, binding.ivIcon, R.drawable.shape_place_holder)
            }
            binding.tvTitle.text = item.name
            // Only an is_priority value of exactly 1 shows the subtitle; any other value hides it.
            binding.tvSubTitle.visibility = if (item.is_priority == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (selectPos == position) {
                binding.ivCheckbox.setImageResource(R.mipmap.ic_game_pay_checked)
            } else {
                binding.ivCheckbox.setImageResource(R.mipmap.ic_game_pay_unchecked)
            }
            binding.root.setOnClickListener {
                selectPos = position
                // The whole list is redrawn so the previously checked row also rebinds with the
                // unchecked icon. The callback runs after the redraw is requested.
                notifyDataSetChanged()
                onItemClickListener?.invoke(item)
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemGamePaySelectBinding = getBinding(parent, R.layout.item_game_pay_select)
        return ItemHolder(binding)
    }
}
