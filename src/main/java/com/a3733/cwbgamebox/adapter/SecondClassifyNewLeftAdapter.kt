/*
 * Shows a vertical list of categories and highlights one row, chosen by its index in selectPos.
 * The selected row gets a visible indicator, a white background and a bold title in the primary
 * colour. The other rows get a transparent background and a normal dark title. Tapping a row moves
 * the selection, redraws the list, calls onSelectListener and then reports the click to the
 * analytics helper. setSelectedPosition moves the highlight without calling the listener.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemSecondClassifyNewLeftBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhekouo.yyx.R

class SecondClassifyNewLeftAdapter constructor(activity: Activity) :
    BaseVBAdapter<BeanClassifyCateAll.Category>(activity) {

    /**
     * Holds an index, not an item. The default 0 highlights the first row, and no bound check is
     * made here.
     */
    var selectPos:Int = 0
    var onSelectListener: ((position: Int, item: BeanClassifyCateAll.Category) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemSecondClassifyNewLeftBinding>(
            parent,
            R.layout.item_second_classify_new_left
        )
        return ItemHolder(binding)
    }

    /**
     * Unlike a tap, this does not call onSelectListener, so a caller can sync the highlight
     * without a callback loop.
     */
    fun setSelectedPosition(selectPos:Int){
        this.selectPos = selectPos
        notifyDataSetChanged()
    }

    inner class ItemHolder(val binding: ItemSecondClassifyNewLeftBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            if (position == selectPos) {
                binding.indicatorView.visibility = View.VISIBLE
                binding.root.setBackgroundResource(R.color.white)
                binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvTitle.setTextColor(mActivity.resources.getColor(com.mobile.auth.R.color.colorPrimary))
            } else {
                binding.indicatorView.visibility = View.GONE
                binding.root.setBackgroundResource(R.color.transparent)
                binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.color_111111))
            }
            binding.tvTitle.text = item.title
            // The position captured here is the one from bind time. It becomes selectPos when the
            // row is tapped.
            binding.root.setOnClickListener { view ->
                selectPos = position
                // A full refresh is needed because the row that was selected before must also be
                // rebound to lose its highlight.
                notifyDataSetChanged()
                if (onSelectListener != null) onSelectListener?.invoke(selectPos, item)

                // The tap is reported to the analytics helper only after the selection and the
                // listener have been handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
