/*
 * Shows each home collection as a rounded banner with its title, and opens that collection's
 * detail screen on tap. onBind loads the banner with an 8F corner radius and a placeholder
 * drawable, then sets the title and wires the row click. openCollectionDetails passes the
 * collection's id and title to UpCollectionDetailsActivity.start.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ItemMoreCollectBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class MoreCollectAdapter(activity: Activity) : BaseVBAdapter<BeanHomeCollect>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemMoreCollectBinding = getBinding(parent, R.layout.item_more_collect)
        return CollectHolder(binding)
    }

    inner class CollectHolder(val binding: ItemMoreCollectBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val collect = getItem(position)
            GlideUtils.loadRounded(
                mActivity,
                collect.listBanner,
                binding.ivIcon,
                8F,
                R.drawable.shape_place_holder10
            )
            binding.tvTitle.text = collect.title
            // throttleFirst lets through the first tap and drops any others within 1000 ms, so a
            // double tap opens the details only once. Each bind subscribes anew and discards the
            // returned Disposable, which is why CheckResult is suppressed.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { openCollectionDetails(collect) }
        }

        private fun openCollectionDetails(collect: BeanHomeCollect) {
            UpCollectionDetailsActivity.start(
                mActivity,
                collect.id,
                collect.title
            )
        }
    }
}
