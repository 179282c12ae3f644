/*
 * Shows BeanCate filter chips with exactly one selected. The init block puts the select manager
 * into SINGLE_MUST_ONE_SELECTED mode, and each bind styles the chip from item.isSelected. A tap on
 * an unselected chip asks the manager to select that position.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanCate
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.Item648WelfareFilterBinding
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class ZhuanyouGameFilterAdapter(activity: Activity) :
    SelectAdapter<BeanCate>(activity) {

    init {
        selectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
       return CateHolder(getBinding(parent, R.layout.item_648_welfare_filter))
    }

    inner class CateHolder(val binding: Item648WelfareFilterBinding): HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvFilter.apply {
                text = item.title
                // Selected chips get white text and the selected shape; other chips get the other
                // text color and the plain shape.
                setTextColor(if (item.isSelected) Color.WHITE else Color.parseColor("#60666C"))
                setBackgroundResource(if (item.isSelected)
                    R.drawable.shape_1cce94_co6 else R.drawable.shape_f0f1f5_co6)
            }

            // Taps within 500 ms of the first are dropped.
            RxView.clicks(binding.tvFilter)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onCateClick(item, this@ZhuanyouGameFilterAdapter, position, it) }

        }

        fun onCateClick(item: BeanCate, adapter: ZhuanyouGameFilterAdapter, pos: Int, v: Any?) {
            // A tap on the already selected chip does nothing, so it cannot be cleared. The
            // argument !item.isSelected is therefore always true when the call runs.
            if (!item.isSelected)
                adapter.selectManager.setSelected(pos, !item.isSelected)
        }

    }
}
