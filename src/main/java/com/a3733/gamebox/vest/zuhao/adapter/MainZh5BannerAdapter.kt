/*
 * Supplies pages to a banner carousel from a list of game image items. Each page shows a rounded
 * image that opens the detail screen for its item when tapped. The banner library calls
 * onCreateHolder to inflate the data-bound page layout, then onBindView to fill it. Both use the
 * activity passed in, which also starts the detail screen.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZh5BannerBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.adapter.BannerAdapter
import java.util.concurrent.TimeUnit

class MainZh5BannerAdapter(val activity: Activity, list: List<ZhHomeData.GameImgItem>?) :
    BannerAdapter<ZhHomeData.GameImgItem, MainZh5BannerAdapter.BannerViewHolder>(list) {

    /**
     * Horizontal inset in pixels, converted once from 14dp when the adapter is built and applied
     * to both sides of every page.
     */
    val padding = DisplayUtils.dpToPx(14f)

    @SuppressLint("CheckResult")
    override fun onBindView(
        holder: BannerViewHolder,
        item: ZhHomeData.GameImgItem?,
        position: Int,
        size: Int
    ) {
        // A null item leaves the holder untouched, so a reused page keeps whatever it showed
        // before.
        item?.run {
            holder.itemView.setPadding(padding, 0, padding, 0)
            GlideUtils.loadRoundedWithQuality(
                activity,
                titleimg,
                holder.binding.image,
                16f, R.drawable.shape_place_holder10, 95
            )

            // throttleFirst passes the first tap and drops any others within the next second, so a
            // double tap opens one detail screen.
            RxView.clicks(holder.itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { openZuHaoDetail(this, it) }
        }
    }


    private fun openZuHaoDetail(item: ZhHomeData.GameImgItem, unit: Any?) {
        // The start call takes a string id, so the item's id is converted here.
        ZuHaoDetailActivity.start(activity, item.id.toString())
    }


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            DataBindingUtil.inflate(
                activity.layoutInflater,
                R.layout.item_main_zh5_banner,
                parent,
                false
            )
        )
    }

    class BannerViewHolder(val binding: ItemMainZh5BannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
