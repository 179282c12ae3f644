/*
 * Binds rental card rows. Each row shows the item's text, game name, rounded icon, hourly price,
 * rented count and hot label. A tap opens the detail screen for the item id, with taps throttled.
 * When fromCollect is true, a long press opens a confirmation dialog whose OK button calls
 * ZhCommonUtil.collect with false and dismisses the dialog in its callback.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainRentCardBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.a3733.gamebox.vest.zuhao.ui.dialog.ZhHaoAlertDialog
import com.a3733.gamebox.vest.zuhao.utils.ZhCommonUtil
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * 描述：租号卡片适配器
 */
@SuppressLint("CheckResult", "SetTextI18n")
class MainRentCardAdapter(activity: Activity) : BaseVBAdapter<ZhItemBean>(activity) {
    /**
     * This is read in onBind, so changing it affects only rows bound afterwards.
     */
    var fromCollect = false
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_main_rent_card) as ItemMainRentCardBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemMainRentCardBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // A null item leaves the row's views as they were.
            val item = getItem(position) as ZhItemBean? ?: return
            binding.mShadowLayout.setRadius(DisplayUtils.dpToPx(14f).toFloat())
            binding.tvTitle.text = item.newstext
            binding.tvGameName.text = item.title
            GlideUtils.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                12f,
                R.drawable.shape_place_holder10
            )
            // The font tag colours only the ￥ amount; the trailing per-hour text keeps the default
            // colour.
            binding.tvUnitPrice.text =
                Html.fromHtml("<font color=#FF4052>￥" + item.price + "</font>/小时")
            binding.tvSell.text = "已租" + item.num + "单"
            binding.tvHot.text = item.hot

            //详情
            RxView.clicks(binding.root)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The item is captured at bind time, and throttleFirst drops further taps
                    // within 1000 ms of the first.
                    ZuHaoDetailActivity.start(
                        mActivity,
                        item.id
                    )
                }
            binding.btn.setData(item, false)
            // Rows bound while fromCollect is false get no long-press handler.
            if (fromCollect) {
                RxView.longClicks(binding.root)
                    .subscribe {
                        val alertDialog = ZhHaoAlertDialog(mActivity)
                        alertDialog.show()
                        alertDialog.setMsg("取消收藏", "确认取消收藏？")
                        alertDialog.setOkButton("确定") {
                            // The dialog closes only from collect's callback, so it stays open
                            // until that callback runs.
                            ZhCommonUtil
                                .collect(mActivity, item.id, false) { alertDialog.dismiss() }
                        }
                    }
            }
        }
    }

}
