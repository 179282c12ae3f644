/*
 * Shows toolbox categories as a selectable list whose select manager runs in
 * SINGLE_MUST_ONE_SELECTED mode. Each row reflects its item's isSelected flag: a selected row gets
 * a white background, 14sp text in colorPrimary and a visible sign. Other rows are transparent,
 * with 12sp grey text and no sign. Tapping an unselected row selects it through selectManager and
 * then passes its position to onClick.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanToolboxCate
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemToolboxClassifyBinding
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class ToolboxClassifyAdapter(activity: Activity, val onClick: (Int) -> Unit) :
    SelectAdapter<BeanToolboxCate>(activity) {

    init {
        // This mode is set in init so that it is in place before any row is bound or clicked.
        selectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemToolboxClassifyBinding = DataBindingUtil.inflate(
            mActivity.layoutInflater,
            R.layout.item_toolbox_classify, parent, false
        )
        return ClassifyHolder(binding)
    }

    inner class ClassifyHolder(val binding: ItemToolboxClassifyBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvTitle.text = item.title
            itemView.setBackgroundResource(if (item.isSelected) R.color.white else R.color.transparent)
            binding.tvTitle.setTextSize(if (item.isSelected) 14f else 12f)
            binding.tvTitle.setTextColor(
                mActivity.getColor(
                    if (item.isSelected) R.color.colorPrimary else
                        R.color.trade_grey888
                )
            )
            binding.sign.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Tapping the row that is already selected does nothing, so it neither
                    // deselects itself nor fires onClick again. Inside the check, !item.isSelected
                    // is always true.
                    if (!item.isSelected) {
                        selectManager.setSelected(position, !item.isSelected)
                        // onClick runs after the selection has been updated, so the caller sees
                        // the new choice.
                        onClick.invoke(position)
                    }
                }
        }
    }
}
