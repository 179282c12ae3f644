/*
 * Lists action entries, each row showing a title, an optional subtitle and an optional icon.
 * Tapping a row passes its BeanAction to ActionUtils.dispatchAction, with quick repeat taps
 * dropped.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemTransactionCenterBinding
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class TransactionCenterAdapter(activity: Activity) : BaseVBAdapter<BeanAction>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemTransactionCenterBinding = getBinding(parent, R.layout.item_transaction_center)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemTransactionCenterBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvTitle.text = item.text1
            binding.tvSubTitle.text = item.text2
            // The subtitle row collapses when text2 is null or empty.
            binding.tvSubTitle.visibility = if (item.text2.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.ivIcon.visibility = if (item.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The load is requested even when the icon view is hidden, using placeholder 0.
            GlideUtils.loadUrlWithPlaceholder(mActivity, item.iconUrl, binding.ivIcon, 0)
            // throttleFirst passes a tap and then drops any further taps within 500 ms of it.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { ActionUtils.dispatchAction(mActivity, item) }
        }

    }
}
