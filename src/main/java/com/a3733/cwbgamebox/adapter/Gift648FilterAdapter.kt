/*
 * Shows a list of BeanCate categories as filter tabs on top of SelectAdapter. The init block puts
 * selectManager into SINGLE_MUST_ONE_SELECTED mode. Each row colours its text dark when selected
 * and grey otherwise. A click on an unselected row asks selectManager to select that position. A
 * click on the row that is already selected does nothing.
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

class Gift648FilterAdapter(activity: Activity) : SelectAdapter<BeanCate>(activity) {
    init {
        selectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return CateHolder(getBinding(parent, R.layout.item_648_welfare_filter))
    }


    inner class CateHolder(val binding: Item648WelfareFilterBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvFilter.text = item.title
            // The colour depends only on item.isSelected, so rows change colour only after they
            // are bound again.
            binding.tvFilter.setTextColor(Color.parseColor(if (item.isSelected) "#333333" else "#93999F"))
            RxView.clicks(binding.tvFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { onCateClick(item, position, it) }
        }

        private fun onCateClick(cate: BeanCate, position: Int, o: Any) {
            // This guard stops a click on the selected tab from deselecting it.
            if (!cate.isSelected) {
                // Inside this branch !cate.isSelected is always true, so this call always selects
                // the position.
                selectManager.setSelected(position, !cate.isSelected);
            }
        }
    }
}
