/*
 * Lists category entries as a rounded icon plus a title and reports the tapped entry's id through
 * onItemClickListener. Each row is bound from the item at its position; the adapter itself opens
 * no screen.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemUpCateListBinding
import com.zhekouo.yyx.R

class UpCateItemAdapter(activity: Activity) : BaseVBAdapter<BeanClassifyCate.Item>(activity) {

    /**
     * Set by the owner to receive the tapped row's id; while it is null, taps do nothing.
     */
    var onItemClickListener: ((String) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_cate_list) as ItemUpCateListBinding
        return GameHolder(binding)
    }

    inner class GameHolder(val binding: ItemUpCateListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            // Draws the image with a corner radius of 8 and uses the shape_place_holder drawable
            // as placeholder.
            GlideUtils.loadRounded(
                mActivity,
                item.img,
                binding.ivIcon,
                8f,
                R.drawable.shape_place_holder
            )
            binding.tvTitle.text = item.title

            binding.root.setOnClickListener {
                // Rows whose id is null ignore taps.
                item.id?.let { id ->
                    onItemClickListener?.invoke(id)
                }
            }
        }
    }

}
