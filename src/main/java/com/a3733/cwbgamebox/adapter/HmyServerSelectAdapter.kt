/*
 * Single-select list of server options (BeanPriority), built on SelectAdapter with SelectManager's
 * SINGLE_MUST_ONE_SELECTED mode set in init. Each row styles itself from is_vip_priority: VIP
 * title color, gradient background, VIP badge and VIP select icon. It also styles itself from
 * status compared against STATUS_IDLE and STATUS_BUSY. A row tap first asks onCheckCanSelect, and
 * only a true answer marks the item selected through selectManager. The check icon follows
 * item.isSelected when the row binds.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.HmyGameConfigBean
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemHmyServerSelectBinding
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class HmyServerSelectAdapter(
    val activity: Activity,
    val onCheckCanSelect: (position: HmyGameConfigBean.BeanPriority) -> Boolean,
) : SelectAdapter<HmyGameConfigBean.BeanPriority>(activity) {

    init {
        selectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder = ItemHolder(
        DataBindingUtil.inflate(
            mActivity.layoutInflater,
            R.layout.item_hmy_server_select,
            parent,
            false
        )
    )

    inner class ItemHolder(val binding: ItemHmyServerSelectBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvTitle.text = item.title
            binding.tvTitle.setTextColor(
                if (item.is_vip_priority)
                    Color.parseColor("#A96328")
                else
                    activity.getColor(R.color.color_111111)
            )
            binding.cl.setBackgroundResource(
                if (item.is_vip_priority)
                    R.drawable.shape_gradient_fff7f0_white_str1_co6
                else
                    R.drawable.shape_white_str_co6
            )
            binding.ivVipSign.visibility =
                if (item.is_vip_priority)
                    View.VISIBLE
                else
                    View.GONE
            binding.ivSelect.setImageResource(
                if (item.is_vip_priority)
                    R.drawable.selector_hmy_server_vip
                else
                    R.drawable.selector_hmy_server
            )
            // Any status other than STATUS_IDLE shows the busy wording, but the orange color and
            // selected state apply only to exactly STATUS_BUSY. For example, status 2 reads busy
            // yet keeps the primary color.
            binding.tvStatus.text =
                if (item.status == STATUS_IDLE)
                    "空闲"
                else
                    "繁忙"
            binding.tvWait.text = item.queue_text
            binding.tvStatus.isSelected = (STATUS_BUSY == item.status)
            // The check icon's state is read from item.isSelected at bind time.
            binding.ivSelect.isSelected = item.isSelected
            val textColor =
                if (STATUS_BUSY == item.status)
                    Color.parseColor("#FF701D")
                else
                    activity.getColor(com.mobile.auth.R.color.colorPrimary)
            binding.tvStatus.setTextColor(textColor)
            binding.tvWait.setTextColor(textColor)
            // Taps are throttled to one per 500 ms. A false from onCheckCanSelect leaves the
            // selection unchanged.
            RxView.clicks(binding.root).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { o ->
                    if (onCheckCanSelect.invoke(item)) {
                        selectManager.setSelected(item, true)
                    }
                }
        }
    }
}
