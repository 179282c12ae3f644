/*
 * Binds BeanGame items into rows that show the game title and a rounded icon. Tapping a row opens
 * GameDetailActivity for that game, with repeated taps within 500 ms ignored.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemSearchComprehensiveTopInnerBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class SearchComprehensiveTopInnerAdapter(val activity: Activity) :
    BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(
            getBinding<ItemSearchComprehensiveTopInnerBinding>(
                parent,
                R.layout.item_search_comprehensive_top_inner
            )
        )
    }

    inner class ItemHolder(val binding: ItemSearchComprehensiveTopInnerBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return

            binding.tvName.setText(item.title)

            // Loads titlepic with 10f rounding and shows the rounded placeholder drawable until
            // the image arrives.
            GlideUtils.loadRounded(
                activity,
                item.titlepic,
                binding.ivIcon,
                10f,
                R.drawable.shape_place_holder10
            )

            // Taps within 500 ms of the first are dropped, so a quick double tap opens the detail
            // screen only once.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    GameDetailActivity.start(activity, item)
                }
        }
    }

}
