/*
 * Binds news entries into rows that show a rounded cover image, title, publisher and game name,
 * and opens a detail screen when a row is tapped. onCreate inflates one row binding per holder,
 * and onBind fills that binding from the item at the given position. The type passed to the
 * constructor, 0 by default, is handed unchanged to every detail screen the adapter opens.
 */
package com.a3733.gamebox.vest.vest2411.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.databinding.ItemNews2411Binding
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411GDetailActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class News2411Adapter(val activity: Activity, val type: Int = 0) :
    BaseVBAdapter<BeanNews>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_news2411) as ItemNews2411Binding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemNews2411Binding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // If no item is returned for the position, the row keeps whatever it showed before.
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.title
            GlideUtils.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                10f,
                R.drawable.shape_place_holder10
            )
            binding.tvPublisher.text = item.publisher
            binding.tvGameName.text = item.titlegame
            // throttleFirst lets the first tap through and drops further taps for one second, so a
            // quick double tap opens only one detail screen.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Vest2411GDetailActivity.start(activity, item, type)
                }
        }
    }
}
