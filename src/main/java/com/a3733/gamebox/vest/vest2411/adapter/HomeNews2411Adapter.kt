/*
 * Lists news entries in a RecyclerView, showing each one's title, rounded cover image, game name
 * and publisher. Tapping a row opens Vest2411GDetailActivity with that entry and this adapter's
 * type value, which defaults to 0.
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
import com.a3733.gamebox.databinding.ItemHomeNews2411Binding
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411GDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class HomeNews2411Adapter(val activity: Activity, val type: Int = 0) :
    BaseVBAdapter<BeanNews?>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemHomeNews2411Binding =
            getBinding(parent, R.layout.item_home_news2411) as ItemHomeNews2411Binding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemHomeNews2411Binding) :
        HMBaseViewHolder(binding.getRoot()) {

        override fun onBind(position: Int) {
            // A null entry returns before any view is set, so a recycled row keeps whatever it
            // showed before.
            val item: BeanNews = getItem(position) as BeanNews? ?: return

            binding.tvTitle.text = item.title

            GlideUtils.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                10f,
                R.drawable.shape_place_holder10
            )

            binding.tvGameName.text = item.titlegame
            binding.tvPublisher.text = item.publisher

            // throttleFirst passes only the first tap in each one-second window, so a quick double
            // tap opens the detail screen once.
            RxView.clicks(binding.root).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Vest2411GDetailActivity.start(activity, item, type)
                }

        }
    }
}
