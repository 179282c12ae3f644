/*
 * Shows category items as rows with a rounded image and a title, and reports taps to the owning
 * screen through onItemClickListener with the item's id. The adapter does no navigation itself. A
 * tap on an item with a null id, or a tap made while no listener is set, does nothing.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanUpCate.BeanUpCateItem
import com.a3733.gamebox.databinding.ItemUpCateListBinding
import com.zhekouo.yyx.R

class UpResCateItemAdapter(activity: Activity) : BaseVBAdapter<BeanUpCateItem>(activity) {

    /**
     * Read at tap time, so the host can assign it after the list has been bound.
     */
    var onItemClickListener: ((id: String) -> Unit)? = null

    inner class GameHolder : HMBaseViewHolder {
        val binding: ItemUpCateListBinding

        internal constructor(binding: ItemUpCateListBinding) : super(binding.root) {
            this.binding = binding
        }

        override fun onBind(position: Int) {
            val bean = getItem(position) as BeanUpCateItem
            // The image gets 8f rounded corners and uses the shared placeholder shape while it
            // loads.
            GlideUtils.loadRounded(mActivity, bean.img, binding.ivIcon, 8f,R.drawable.shape_place_holder)
            binding.tvTitle.text = bean.title
            // setOnClickListener replaces any listener left from a previous bind, so a recycled
            // row reports only its current bean.
            binding.root.setOnClickListener {
                bean.id?.let { id -> onItemClickListener?.invoke(id) }
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_cate_list) as ItemUpCateListBinding?
        return GameHolder(binding!!)
    }
}
