/*
 * Lists account transaction records, one row per OpenAccountTransRecord.Data. Each GameHolder
 * fills the icon, role name, server, order number, amount and success time from its record. Empty
 * fields are written as an empty string, so a recycled row does not keep text from an earlier
 * record. Tapping the icon, at most once per 500 ms, opens the icon URL in ImageViewerActivity.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.TimeUtils

import com.a3733.cwbgamebox.bean.OpenAccountTransRecord
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemOpenAccountTransRecordBinding
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * 开号交易记录
 */
class OpenAccountTransRecordAdapter(activity: Activity) : BaseVBAdapter<OpenAccountTransRecord.Data>(activity) {

    var onItemClickListener: ((String) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {

        val binding = getBinding<ItemOpenAccountTransRecordBinding>(parent, R.layout.item_open_account_trans_record)
        return GameHolder(binding as ItemOpenAccountTransRecordBinding)
    }


    inner class GameHolder(val binding: ItemOpenAccountTransRecordBinding) :
            HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {

            val item = getItem(position)

            // When game_icon is null, no image load happens, and the icon view keeps whatever it
            // showed before.
            item.game_icon?.let { url ->
                GlideUtils.loadUrlWithPlaceholder(
                        mActivity, url,
                        binding.ivIcon, R.drawable.shape_place_holder
                )
            }

            binding.tvName.setText(if (TextUtils.isEmpty(item.role_name)) "" else item.role_name)
            // The server and order labels are added only when a value is present, so an empty
            // field leaves the view blank instead of showing a bare label.
            binding.tvServerName.setText(if (TextUtils.isEmpty(item.area_text)) "" else "区服：" + item.area_text)
            binding.tvOrderNo.setText(if (TextUtils.isEmpty(item.order_id)) "" else "订单号：" + item.order_id)

            binding.tvNewPrice.setText(if (TextUtils.isEmpty(item.amount)) "" else item.amount)
            // create_time is converted with toLong and formatted with minuteDateTimePattern after
            // the success label. A null time gives an empty string.
            binding.tvTransTime.setText(item.create_time?.let {
                "交易成功：" + TimeUtils.formatTimestamp(
                        it.toLong(),
                        TimeUtils.minuteDateTimePattern
                )
            } ?: "")

            RxView.clicks(binding.ivIcon)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {

                        // The URL is checked again when the tap happens, so an empty icon URL
                        // opens no viewer.
                        if (!TextUtils.isEmpty(item.game_icon)) {
                            ImageViewerActivity.start(mActivity, binding.ivIcon, item.game_icon)
                        }
                    }
        }
    }
}
