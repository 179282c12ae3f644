/*
 * Binds action beans to tab tiles that show an icon and a title, and hands each tap to
 * ActionUtils.dispatchAction with the tapped bean. onCreate inflates the tile through getBinding,
 * and ItemHolder.onBind fills it from the item at the given position.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemNetGameTabActionBinding
import com.a3733.gamebox.util.ActionUtils
import com.zhekouo.yyx.R

class UpNetGameTabActionAdapter(activity: Activity) : BaseVBAdapter<BeanAction>(activity) {
    inner class ItemHolder : HMBaseViewHolder {
        private val binding: ItemNetGameTabActionBinding

        constructor(binding: ItemNetGameTabActionBinding) : super(binding.root) {
            this.binding = binding
        }

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item leaves the recycled tile showing its old contents.
            val bean = getItem(position) ?: return

            // The ratio from bean.scale is given to the icon view before the image load starts.
            val ratio = bean.scale.toFloat()
            binding.ivIcon.setRatio(ratio)
            // A null icon URL starts no load, so the previous icon remains.
            if (bean.iconUrl != null) {
                GlideUtils.loadUrlWithPlaceholder(
                    mActivity, bean.iconUrl,
                    binding.ivIcon, R.drawable.shape_place_holder
                )
            }
            binding.tvTitle.text = bean.text1

            // Unlike the collection adapter, this call passes no extra boolean flag.
            binding.root.clickEventWithLogin(bean.click_id) {
                ActionUtils.dispatchAction(mActivity, bean)
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // The !! turns a null binding into an immediate exception.
        val binding = getBinding(parent, R.layout.item_net_game_tab_action) as ItemNetGameTabActionBinding?
        return ItemHolder(binding!!)
    }
}
