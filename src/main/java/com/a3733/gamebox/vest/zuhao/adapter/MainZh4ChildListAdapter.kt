/*
 * Binds account listing rows with a title, icon, price and a horizontal strip of photos built in
 * code. Tapping the row or the photo strip opens the detail screen by item id, while tapping tvZh
 * opens order confirmation with the whole item. Photo sizes are converted from dp to pixels once
 * per adapter and reused on every bind.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZh4ChildListBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhConfirmOrderActivity
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class MainZh4ChildListAdapter(activity: Activity) : BaseVBAdapter<ZhItemBean>(activity) {

    /**
     * Pixel sizes for the photo strip: every photo is 100dp high and followed by an 8dp right
     * margin.
     */
    private val imageHeight = DisplayUtils.dpToPx(100f)
    private val firstImageWidth = DisplayUtils.dpToPx(167f)
    private val imageMargin = DisplayUtils.dpToPx(8f)
    private val otherImageWidth = DisplayUtils.dpToPx(65f)

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemMainZh4ChildListBinding>(parent, R.layout.item_main_zh4_child_list)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemMainZh4ChildListBinding) : HMBaseViewHolder(binding.root) {

        fun openDetail(item: ZhItemBean, o: Any) {
            ZuHaoDetailActivity.start(mActivity, item.id)
        }

        fun openConfirmOrder(item: ZhItemBean, o: Any) {
            ZhConfirmOrderActivity.start(mActivity, item)
        }

        fun openDetailFromPhotos(item: ZhItemBean, o: Any) {
            ZuHaoDetailActivity.start(mActivity, item.id)
        }

        @SuppressLint("CheckResult", "SetTextI18n")
        override fun onBind(position: Int) {
            // A null item leaves the holder's views as they were from its previous bind.
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.title
            GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 10f, R.drawable.shape_place_holder10)
            binding.tvUnitPrice.text = "￥${item.price}"

            // Each click stream drops repeat taps within one second and opens screens for the item
            // captured at this bind.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { o -> openDetail(item, o) }

            RxView.clicks(binding.tvZh)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { o -> openConfirmOrder(item, o) }

            // Recycled holders still hold the previous item's photos, so the strip is cleared
            // before it is rebuilt; a null photo list leaves it empty.
            binding.layoutTag.removeAllViews()
            item.photos?.forEachIndexed { index, it ->
                val imageView = ImageView(mActivity).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // The first photo is shown wider than the rest
                val layoutParams = if (index == 0) {
                    LinearLayout.LayoutParams(firstImageWidth, imageHeight)
                } else {
                    LinearLayout.LayoutParams(otherImageWidth, imageHeight)
                }.apply {
                    rightMargin = imageMargin
                }

                GlideUtils.loadRounded(mActivity, it, imageView, 8f, R.drawable.shape_place_holder)
                binding.layoutTag.addView(imageView, layoutParams)
            }
            // The listener sits on the strip container, so the photo views inside it get no click
            // handling of their own.
            RxView.clicks(binding.layoutTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { o -> openDetailFromPhotos(item, o) }
        }

    }
}
