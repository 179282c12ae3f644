/*
 * Shows categories as a single-selection column. The row at selectPos gets a white background and
 * a bold dark title, and every other row is transparent with normal grey text. A tap moves
 * selectPos, redraws the list and then reports the position and category through onSelectListener.
 * setSelectedPosition moves the highlight from outside without calling the listener.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZuhao7LeftBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData

class MainZuHao7LeftAdapter(activity: Activity) :
    BaseVBAdapter<ZhHomeData.CategoryItem>(activity) {

    /**
     * This starts at 0, so the first category is highlighted before any tap or setSelectedPosition
     * call.
     */
    var selectPos: Int = 0
    var onSelectListener: ((pos: Int, ZhHomeData.CategoryItem) -> Unit)? = null

    override fun onCreate(
        parent: ViewGroup?,
        viewType: Int
    ): HMBaseViewHolder {
        return ItemHolder(
            getBinding<ItemMainZuhao7LeftBinding>(parent, R.layout.item_main_zuhao7_left)
        )
    }

    fun setSelectedPosition(pos: Int) {
        selectPos = pos
        // A full refresh is used because both the previously highlighted row and the new one must
        // change style.
        notifyDataSetChanged()
    }

    inner class ItemHolder(val binding: ItemMainZuhao7LeftBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(pos: Int) {
            val item = getItem(pos)

            if (pos == selectPos) {
                binding.root.setBackgroundResource(R.color.white)
                binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.color_171713))
            } else {
                binding.root.setBackgroundResource(R.color.transparent)
                binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.text_666))
            }

            binding.tvTitle.text = item.typeName

            binding.root.setOnClickListener { view ->
                selectPos = pos
                notifyDataSetChanged()
                // The listener fires after the refresh is requested, so the new highlight is
                // already on its way when the caller reacts.
                onSelectListener?.invoke(pos, item)
            }
        }
    }
}
