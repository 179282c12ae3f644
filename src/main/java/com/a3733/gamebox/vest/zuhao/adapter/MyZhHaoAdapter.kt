/*
 * Binds the user's rented accounts. Each MyZhItemBean row shows a description, the game name with
 * its server, a rounded icon, the price in yuan, the rented hours and a formatted timestamp. Two
 * buttons copy the account name or the password to the clipboard and confirm with a toast. Both
 * buttons are throttled to one action per second.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.MixUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMyZuhaoBinding
import com.a3733.gamebox.vest.zuhao.bean.MyZhItemBean
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * @describe 我的租号 适配器
 */
@SuppressLint("CheckResult", "SetTextI18n")
class MyZhHaoAdapter(activity: Activity) : BaseVBAdapter<MyZhItemBean>(activity) {

    override fun onCreate(
        parent: ViewGroup?,
        viewType: Int
    ): HMBaseViewHolder {
        return ItemHolder(
            getBinding<ItemMyZuhaoBinding>(parent, R.layout.item_my_zuhao)
        )
    }

    inner class ItemHolder(val binding: ItemMyZuhaoBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(p: Int) {
            // When no item exists for this position, binding is skipped.
            val item = getItem(p) ?: return

            binding.tvTitle.text = item.newstext
            // Title and server are joined with a full-width bar, e.g. title "A" and server "S1"
            // give "A｜S1".
            binding.tvGameName.text = item.title + "｜" + item.server

            GlideUtils.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                12f,
                R.drawable.shape_place_holder10
            )
            // The price gets a 元 suffix and the hours a 小时 suffix, e.g. 10 and 2 show "10元" and
            // "2小时".
            binding.tvPrice.text = "${item.price}元"
            binding.zuhaoTime.text = "${item.time}小时"
            // The endTime view shows create_time, formatted through TimeUtils with its
            // slashDateTimePattern.
            binding.endTime.text =
                TimeUtils.formatTimestamp(item.create_time, TimeUtils.slashDateTimePattern)

            // Each accepted tap copies the raw account string and shows the copied_to_clipboard
            // message. Repeat taps within 1000 ms are dropped.
            RxView.clicks(binding.accountNumberCopy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    MixUtils.copyTextToClipboard(mActivity, item.account)
                    ToastUtils.show(mActivity, mActivity.getString(R.string.copied_to_clipboard))
                }

            RxView.clicks(binding.accountPasswdCopy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The password is copied with the same toast, so the user cannot tell the two
                    // copies apart by the message.
                    MixUtils.copyTextToClipboard(mActivity, item.password)
                    ToastUtils.show(mActivity, mActivity.getString(R.string.copied_to_clipboard))
                }
        }
    }
}
