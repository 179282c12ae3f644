/*
 * Supplies pages to a banner carousel from a list of ZhItemBean items. Each page shows a rounded
 * title image that opens the detail screen for that item's id when tapped. The banner library
 * creates pages through onCreateHolder, which inflates the data-bound layout with the given
 * activity, and fills them through onBindView.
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
import com.a3733.gamebox.databinding.ItemMainZhHomeBannerBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.adapter.BannerAdapter
import java.util.concurrent.TimeUnit

class MainZhHomeBannerAdapter(
    val activity: Activity,
    list: List<ZhItemBean>?
) :
    BannerAdapter<ZhItemBean, MainZhHomeBannerAdapter.BannerViewHolder>(list) {
    /**
     * Side inset in pixels, converted from 18dp once at construction and applied left and right on
     * every bind.
     */
    val padding = DisplayUtils.dpToPx(18f)

    @SuppressLint("CheckResult")
    override fun onBindView(holder: BannerViewHolder, item: ZhItemBean?, position: Int, size: Int) {
        // A null item skips all setup, so a recycled page keeps its earlier image and listener.
        item?.run {
            holder.itemView.setPadding(padding, 0, padding, 0)
            GlideUtils.loadRoundedWithQuality(
                activity,
                titleimg,
                holder.binding.image,
                12f, R.drawable.shape_place_holder, 95
            )

            // Only the first tap in any one-second window reaches openZuHaoDetail, so rapid taps
            // start the screen once.
            RxView.clicks(holder.itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { openZuHaoDetail(this, it) }
        }
    }

    private fun openZuHaoDetail(item: ZhItemBean, unit: Any?) {
        ZuHaoDetailActivity.start(activity, item.id)
    }


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            DataBindingUtil.inflate(
                activity.layoutInflater,
                R.layout.item_main_zh_home_banner,
                parent,
                false
            )
        )
    }

    class BannerViewHolder(val binding: ItemMainZhHomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
