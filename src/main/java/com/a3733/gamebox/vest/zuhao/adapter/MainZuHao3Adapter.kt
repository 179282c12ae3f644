/*
 * Binds rental listings in the third row style: newstext as the title, a rounded titlepic icon and
 * the price after a yuan sign. Unlike the second style, it sets no button margin and loads
 * titlepic instead of titleimg. Tapping the row opens the detail page by item id, and the rent
 * button opens order confirmation with the whole item. Each tap is throttled to one per second.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZuHao3Binding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhConfirmOrderActivity
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * [1]租号：第三种样式
 */
@SuppressLint("CheckResult", "SetTextI18n")
class MainZuHao3Adapter(activity: Activity) : BaseVBAdapter<ZhItemBean>(activity) {
    /**
     * Used for the order confirmation launch. The detail launch uses the base class's mActivity.
     */
    val activity: Activity = activity
    
    inner class ItemHolder(binding: ItemMainZuHao3Binding) : HMBaseViewHolder(binding.root) {
        val binding: ItemMainZuHao3Binding = binding
        override fun onBind(position: Int) {
            // A position with no item leaves the row's views as they were last bound.
            val item = getItem(position) as ZhItemBean? ?: return

            binding.tvTitle.text = item.newstext
            GlideUtils.loadRounded(mActivity, item.titlepic,
                binding.ivIcon, 10f, R.drawable.shape_place_holder10)
            binding.tvUnitPrice.text = "￥" + item.price

            // throttleFirst keeps the first tap in each 1000 ms window and drops later ones.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { openDetail(this@MainZuHao3Adapter, item) }

            RxView.clicks(binding.tvZh)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { openConfirmOrder(this@MainZuHao3Adapter, item) }
        }

        // [1.1]跳转详情
        private fun openDetail(adapter: MainZuHao3Adapter, item: ZhItemBean) {
            ZuHaoDetailActivity.start(adapter.mActivity, item.id)
        }

        // [1.2]跳转确认订单
        private fun openConfirmOrder(adapter: MainZuHao3Adapter, item: ZhItemBean) {
            // Passes the whole bean so the confirmation screen receives the item object rather
            // than only its id.
            ZhConfirmOrderActivity.start(adapter.activity, item)
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_main_zu_hao3))
    }

}
