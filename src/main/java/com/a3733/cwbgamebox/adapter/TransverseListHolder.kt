/*
 * Horizontal image-text list row. It reuses SpImageTextTabViewHolder with TransverseTabRender
 * styling and changes only the layout each item is built from.
 */
package com.a3733.cwbgamebox.adapter

import androidx.databinding.ViewDataBinding
import com.a3733.cwbgamebox.holder.SpImageTextTabViewHolder
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.zhekouo.yyx.R

class TransverseListHolder(
    adapter: UpIndexItemAdapter,
    binding: ItemUpTransverseListBinding,
    o: TransverseTabRender
) : SpImageTextTabViewHolder(binding, o, adapter) {

    /**
     * The getter has no backing field, so each read calls adapter.getBinding again with binding.ll
     * as parent and item_image_text_tab_action2 as layout.
     */
    override val itemBinding: ViewDataBinding
        get() = adapter.getBinding(binding.ll, R.layout.item_image_text_tab_action2)
}
