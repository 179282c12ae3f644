/*
 * Lists payment methods on the rental order confirmation screen as a single-choice list with a
 * tick icon. selectedPos marks the chosen row. Tapping a row stores its position, reports it
 * through onItemCheckListener and refreshes all rows, so only the tapped row shows the pressed
 * tick.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemZhConfirmOrderPaymentBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhConfirmOrderLocalItem
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * @describe 租号 确认订单 支付方式列表 适配器
 */
@SuppressLint("CheckResult", "SetTextI18n")
class ZhConfirmOrderPaymentAdapter(activity: Activity) :
    BaseVBAdapter<ZhConfirmOrderLocalItem>(activity) {

    /**
     * This is private and has no setter, so the list always opens with the first method ticked,
     * and only a tap can change that.
     */
    private var selectedPos: Int = 0

    var onItemCheckListener: ((Int) -> Unit)? = null

    override fun onCreate(
        parent: ViewGroup?,
        viewType: Int
    ): HMBaseViewHolder {
        return ItemHolder(
            getBinding<ItemZhConfirmOrderPaymentBinding>(parent, R.layout.item_zh_confirm_order_payment)
        )
    }

    inner class ItemHolder(val binding: ItemZhConfirmOrderPaymentBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(p: Int) {
            val item = getItem(p) ?: return

            binding.tvTitle.text = item.title
            // resId is an Android resource id carried by the item, set directly instead of being
            // loaded from a URL.
            binding.ivIcon.setImageResource(item.resId)

            if (selectedPos == p) {
                binding.ivTick.setBackgroundResource(R.mipmap.ic_zh_pay_tick_p)
            } else {
                binding.ivTick.setBackgroundResource(R.mipmap.ic_zh_pay_tick_n)
            }

            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The callback runs before the refresh. The throttle drops repeat taps on the
                    // same row within one second.
                    selectedPos = p
                    onItemCheckListener?.invoke(p)
                    notifyDataSetChanged()
                }
        }
    }
}
