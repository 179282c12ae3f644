/*
 * Lists cloud phone devices for the user to pick from, using the SelectManager of the
 * SelectAdapter base. init sets that manager to SINGLE_MUST_ONE_SELECTED before any row is bound.
 * Each row shows the device title, the expiry text and the cloud game title if there is one. The
 * select icon mirrors bean.isSelected, and a tap asks the manager to select that row's bean.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemPlayCloudEquipmentSelectBinding
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 云手机设备选择适配器
 */
class CloudEquipmentSelectAdapter(activity: Activity) : SelectAdapter<BeanCloudEquipment.EquipmentBean>(activity) {
    
    init {
        getSelectManager().setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
    }
    
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = DataBindingUtil.inflate<ItemPlayCloudEquipmentSelectBinding>(
            mActivity.layoutInflater,
            R.layout.item_play_cloud_equipment_select,
            parent,
            false
        )
        return ItemHolder(binding)
    }
    
    inner class ItemHolder(val binding: ItemPlayCloudEquipmentSelectBinding) : HMBaseViewHolder(binding.root) {
        
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean: BeanCloudEquipment.EquipmentBean = getItem(position)
    
            binding.tvTitle.text = bean.title
            binding.tvStatus.text = bean.expire_desc
            // The status text is marked selected only when expire_code is exactly 1; every other
            // value, such as 0 or 2, leaves it unselected.
            binding.tvStatus.setSelected(1 == bean.expire_code)
            binding.ivSelect.setSelected(bean.isSelected)
    
            // With no game attached the title view is hidden, and the safe call sets its text to
            // null.
            binding.tvCloudGameTitle.visibility = if (bean.game == null) View.GONE else View.VISIBLE
            binding.tvCloudGameTitle.text = bean.game?.title
    
            // A tap always requests selected = true and never toggles off, so leaving a device
            // unselected is up to the manager's mode; only the first tap in each 500 ms window
            // counts.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { getSelectManager().setSelected(bean, true) }
        }
    }
}
