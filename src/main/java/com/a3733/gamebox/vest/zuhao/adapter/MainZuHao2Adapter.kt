/*
 * Binds rental listings in the second row style: newstext as the title, a rounded titleimg icon
 * and the price after a yuan sign. It also sets a bottom margin under the rent button from
 * btnMarginBottom. Tapping the row opens the detail page by item id, and tapping the rent button
 * opens order confirmation with the whole item. Both taps are throttled to one per second.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZuHao2Binding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhConfirmOrderActivity
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * [1]租号：第二种样式
 */
@SuppressLint("CheckResult", "SetTextI18n")
class MainZuHao2Adapter(activity: Activity) : BaseVBAdapter<ZhItemBean>(activity) {
    /**
     * Kept as a property of this adapter so the holder can pass it to the order confirmation
     * screen. The detail launch uses the base class's mActivity.
     */
    val activity: Activity = activity
    
    inner class ItemHolder(binding: ItemMainZuHao2Binding) : HMBaseViewHolder(binding.root) {
        val binding: ItemMainZuHao2Binding = binding
        override fun onBind(position: Int) {
            val item = getItem(position) as ZhItemBean? ?: return

            // The margin is converted from dp on every bind, so a change to btnMarginBottom
            // affects rows bound after the change. The default of 15 becomes dpToPx(15f).
            ViewUtil.setMarginBottom(binding.tvZh, DisplayUtils.dpToPx(btnMarginBottom * 1F))

            binding.tvTitle.text = item.newstext
            GlideUtils.loadRounded(mActivity, item.titleimg,
                binding.ivIcon, 10f, R.drawable.shape_place_holder10)
            binding.tvUnitPrice.text = "￥" + item.price

            // Only the first tap in each 1000 ms window opens the page, which keeps quick repeated
            // taps from opening it twice.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { openDetail(this@MainZuHao2Adapter, item) }

            RxView.clicks(binding.tvZh)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { openConfirmOrder(this@MainZuHao2Adapter, item) }
        }

        // [1.1]跳转详情
        private fun openDetail(adapter: MainZuHao2Adapter, item: ZhItemBean) {
            ZuHaoDetailActivity.start(adapter.mActivity, item.id)
        }

        // [1.2]跳转确认订单
        private fun openConfirmOrder(adapter: MainZuHao2Adapter, item: ZhItemBean) {
            // Passes the full item rather than only its id, unlike the detail launch above.
            ZhConfirmOrderActivity.start(adapter.activity, item)
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_main_zu_hao2))
    }

    /**
     * Bottom margin for the rent button, in dp. It is read in onBind, so set it before rows are
     * bound or refresh them afterwards.
     */
    var btnMarginBottom: Int = 15
}
