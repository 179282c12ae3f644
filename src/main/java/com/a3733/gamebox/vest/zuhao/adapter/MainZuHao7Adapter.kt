/*
 * Renders each ZhItemBean as a row with its title, a rounded cover image and a yuan price, and
 * turns taps into navigation. A tap on the whole row opens ZuHaoDetailActivity with the item's id.
 * A tap on tvZh opens ZhConfirmOrderActivity with the full item. Both tap paths go through a
 * one-second throttle, so a quick double tap starts the screen only once.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZuHao7Binding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhConfirmOrderActivity
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class MainZuHao7Adapter(val activity: Activity) : BaseVBAdapter<ZhItemBean>(activity) {

    override fun onCreate(
        parent: ViewGroup?,
        viewType: Int
    ): HMBaseViewHolder {
        return ItemHolder(
            getBinding<ItemMainZuHao7Binding>(parent, R.layout.item_main_zu_hao7)
        )
    }

    inner class ItemHolder(val binding: ItemMainZuHao7Binding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(p: Int) {
            // When no item exists for this position, binding is skipped and the recycled view
            // keeps whatever it showed before.
            val item = getItem(p) ?: return

            binding.tvTitle.text = item.newstext
            GlideUtils.loadRounded(
                activity,
                item.titlepic,
                binding.ivIcon,
                10f,
                R.drawable.shape_place_holder10
            )
            // The price is printed as stored after the yuan sign, e.g. a price of 30 shows "￥30".
            binding.tvUnitPrice.text = "￥${item.price}"

            // throttleFirst passes the first click and drops any further clicks in the next 1000
            // ms.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    ZuHaoDetailActivity.start(
                        activity,
                        item.id
                    )
                }

            RxView.clicks(binding.tvZh)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // This passes the whole item, while the row tap above passes only its id.
                    ZhConfirmOrderActivity.start(activity, item)
                }
        }
    }
}
