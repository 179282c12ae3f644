/*
 * Supplies pages to a youth Banner: each page shows a news entry's cover with 16dp rounded corners
 * at quality 95, plus its title. Tapping a page opens Vest2411GDetailActivity for that entry.
 * Holders inflate their layout through data binding, and each bind sets the page's side padding.
 */
package com.a3733.gamebox.vest.vest2411.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.databinding.ItemMain2411HomeBannerBinding
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411GDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.adapter.BannerAdapter
import java.util.concurrent.TimeUnit

class Main2411HomeBannerAdapter(val activity: Activity, list: List<BeanNews?>?) : BannerAdapter<BeanNews?, Main2411HomeBannerAdapter.BannerViewHolder>(list) {

    /**
     * Converted from 16dp to pixels once, when the adapter is built, and reused as the left and
     * right inset of every page.
     */
    val padding: Int = DisplayUtils.dpToPx(16f)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val binding = DataBindingUtil.inflate<ItemMain2411HomeBannerBinding>(
                activity.layoutInflater,
                R.layout.item_main_2411_home_banner, parent, false)
        return BannerViewHolder(binding)
    }

    @SuppressLint("CheckResult")
    override fun onBindView(holder: BannerViewHolder, item: BeanNews?, position: Int, size: Int) {
        // A null entry returns before padding, image, click or title are set.
        if (item == null) return

        // Insets only the sides, leaving top and bottom at 0.
        holder.itemView.setPadding(padding, 0, padding, 0)

        GlideUtils.loadRoundedWithQuality(
            activity,
            item.titlepic,
            holder.binding.image,
            16f,
            R.drawable.shape_place_holder10,
            95
        )

        // Only the first tap in each one-second window opens the detail screen.
        RxView.clicks(holder.itemView)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                Vest2411GDetailActivity.start(activity, item)
            }

        holder.binding.tvTitle.text = item.title
    }

    /**
     * Keeps the binding so that onBindView can reach the image and title views.
     */
    class BannerViewHolder(val binding: ItemMain2411HomeBannerBinding) : RecyclerView.ViewHolder(
            binding.root)
}
