/*
 * Each list item is bound into an ItemImageTextTabActionBinding row. onCreate inflates the binding
 * and wraps it in an ItemHolder. ItemHolder.onBind fills the icon and title, sets a throttled
 * click that dispatches the action and records an icon_click event, and reports an exposure unless
 * the item's isAddedExposure flag is already set. Besides the item, its inputs are the section
 * passed to the constructor and the bind position.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemImageTextTabActionBinding
import com.a3733.gamebox.util.ActionUtils
import com.zhekouo.yyx.R

/**
 * Horizontal row of icon actions of one home-page section (the one with a scroll progress bar).
 * A tap dispatches the action; section is the row's position, used in the exposure id.
 */
class ActionRecycleViewProgressAdapter(activity: Activity, private val section: Int) :
    BaseVBAdapter<BeanAction>(activity) {

    inner class ItemHolder(private val binding: ItemImageTextTabActionBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item leaves the holder's views as they were; nothing is set or attached.
            val item = getItem(position) ?: return
            // The icon view's ratio comes from the item's scale, converted to Float, and is set
            // before any image load starts.
            binding.ivIcon.setRatio(item.scale.toFloat())
            item.iconUrl?.let {
                // The placeholder drawable shows until Glide delivers the image for this URL.
                GlideUtils.loadUrlWithPlaceholder(mActivity, it, binding.ivIcon, R.drawable.shape_place_holder)
            }
            binding.tvTitle.text = item.text1
            // click_id goes to throttleClick along with the handler; the position captured here is
            // the one recorded in the click properties.
            binding.root.throttleClick(item.click_id) {
                ActionUtils.dispatchAction(mActivity, item)
                SensorsDataMagic.trackEventWithProperties(
                    "icon_click", SensorsDataMagic.IconProperties(mActivity, item.text1, position)
                )
            }
            // Exposure id is section_index_actionCode, as for the other icon rows.
            if (!item.isAddedExposure) {
                SensorsDataMagic.trackExposure(
                    binding.flContent, "icon_exposure", "${section}_${position}_${item.actionCode}",
                    SensorsDataMagic.IconProperties(mActivity, item.text1, position)
                )
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // The generic binding is cast to the one concrete type ItemHolder accepts, so the layout
        // must inflate to ItemImageTextTabActionBinding.
        val binding = getBinding(parent, R.layout.item_image_text_tab_action) as ItemImageTextTabActionBinding
        return ItemHolder(binding)
    }
}
