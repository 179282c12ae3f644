/*
 * Shows cloud devices as a list where exactly one device is selected, built on SelectAdapter and
 * its selectManager. Each bind sets the row's selected state from bean.isSelected. A tap marks
 * that bean selected through selectManager and then calls onItemClick, if one is set.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemCloudSelectEquipmentBinding
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class CloudSelectEquipmentAdapter(activity: Activity) :
    SelectAdapter<BeanCloudEquipment.EquipmentBean>(activity) {

    init {
        // Set in init, so the single, always-one-selected mode holds before any row is bound or
        // tapped.
        selectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
    }


    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // Inflated with attachToParent false; the list itself adds the row view.
        val binding: ItemCloudSelectEquipmentBinding = DataBindingUtil.inflate(
            mActivity.layoutInflater, R.layout.item_cloud_select_equipment, parent, false
        )
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemCloudSelectEquipmentBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        override fun onBind(position: Int) {
            val bean: BeanCloudEquipment.EquipmentBean = getItem(position)
            binding.setPos(position)
            binding.setBean(bean)
            // The row's selected flag is redrawn from the bean on every bind, so recycled rows
            // don't keep another device's selection.
            binding.getRoot().setSelected(bean.isSelected)
            RxView.clicks(binding.getRoot())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The selection is recorded before the callback runs.
                    selectManager.setSelected(bean, true)
                    // With no callback set, a tap only changes the selection.
                    onItemClick?.let { it(bean) }
                }
        }
    }

    /**
     * 设备点击回调
     */
    public var onItemClick: ((BeanCloudEquipment.EquipmentBean) -> Unit)? = null

}
