/*
 * Binds hot account rows inside a shadow container with a title, icon, price and a row of square
 * photos built in code. The row and the photo strip both open the detail screen by item id, and
 * tvZh opens order confirmation with the whole item. Photo size and margin are converted from dp
 * once per adapter.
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
import com.a3733.gamebox.databinding.ItemMainZh4HotBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhConfirmOrderActivity
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class MainZh4HotAdapter(activity: Activity) : BaseVBAdapter<ZhItemBean>(activity) {

    /**
     * Every photo is an 82dp square with a 10dp right margin, so n photos take n × 92dp of width
     * including the margins.
     */
    private val photoSize = DisplayUtils.dpToPx(82f)
    private val photoMargin = DisplayUtils.dpToPx(10f)

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemMainZh4HotBinding>(parent, R.layout.item_main_zh4_hot)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemMainZh4HotBinding) : HMBaseViewHolder(binding.root) {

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
            val item = getItem(position) ?: return
            // The 14dp corner radius is converted to pixels and applied again on every bind.
            binding.mShadowLayout.setRadius(DisplayUtils.dpToPx(14f).toFloat())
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

            // Clearing first stops a recycled holder from keeping the earlier item's photos; with
            // null photos the strip stays empty.
            binding.layoutTag.removeAllViews()
            item.photos?.forEach {
                val imageView = ImageView(mActivity).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                val layoutParams = LinearLayout.LayoutParams(photoSize, photoSize).apply {
                    rightMargin = photoMargin
                }

                // Each photo is loaded with rounded corners and a placeholder drawable.
                GlideUtils.loadRounded(mActivity, it, imageView, 8f, R.drawable.shape_place_holder)
                binding.layoutTag.addView(imageView, layoutParams)
            }
            RxView.clicks(binding.layoutTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { o -> openDetailFromPhotos(item, o) }
        }

    }

}
