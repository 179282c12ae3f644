/*
 * Shows timed rental price options as a single-choice list. Each row binds a title and a price,
 * and the chosen row is marked through the root view's selected state, not a separate icon. A tap
 * records the position, notifies onItemCheckListener and redraws every row.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemZhConfirmOrderPriceBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhConfirmOrderLocalItem
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * @describe 包时价格适配器
 */
@SuppressLint("CheckResult", "SetTextI18n")
class ZhConfirmOrderPriceAdapter(activity: Activity) :
    BaseVBAdapter<ZhConfirmOrderLocalItem>(activity) {

    /**
     * This starts at 0, so the first price option counts as selected until the user taps another.
     */
    private var selectedPos: Int = 0

    var onItemCheckListener: ((Int) -> Unit)? = null

    override fun onCreate(
        parent: ViewGroup?,
        viewType: Int
    ): HMBaseViewHolder {
        return ItemHolder(
            getBinding<ItemZhConfirmOrderPriceBinding>(parent, R.layout.item_zh_confirm_order_price)
        )
    }

    inner class ItemHolder(val binding: ItemZhConfirmOrderPriceBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(p: Int) {
            val item = getItem(p) ?: return

            binding.tvTitle.text = item.title
            // Prices are formatted to two decimals, e.g. 8.5 shows "￥8.50".
            binding.tvPrice.text = "￥${"%.2f".format(item.price)}"

            // The selected state is set on the chosen row and reset to false on every other bound
            // row, so recycled views do not keep an old selection.
            binding.root.isSelected = selectedPos == p

            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The stored position drives the next redraw. notifyDataSetChanged makes every
                    // visible row recheck it against its own position.
                    selectedPos = p
                    onItemCheckListener?.invoke(p)
                    notifyDataSetChanged()
                }
        }
    }
}
