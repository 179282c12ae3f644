/*
 * Adapter for a list of cheat titles on a game detail screen. Each item is either a
 * JBeanGameDetail.GoldFingerInfo or a plain String, and the holder reads the title according to
 * the item's type. Every row answers taps with the same toast telling the user to open the game
 * first.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemDetailGoldFingerBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class DetailGoldFingerAdapter(activity: Activity) : BaseVBAdapter<Any>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_detail_gold_finger) as ItemDetailGoldFingerBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemDetailGoldFingerBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // A null item returns early and leaves the recycled row's previous content in place.
            val item = getItem(position) ?: return
            if (item is JBeanGameDetail.GoldFingerInfo) {
                binding.tvTitle.text = item.title
            } else if (item is String) {
                binding.tvTitle.text = item as CharSequence?
            }

            // Only the first tap in each 1000 ms window passes through: taps at 0, 400 and 1100 ms
            // give toasts at 0 and 1100 ms.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { obj -> showEnterGameHint(obj) }
        }

        /**
         * Shows a fixed message no matter which item was tapped.
         */
        private fun showEnterGameHint(obj: Any) {
            ToastUtils.show(mActivity, "请进入游戏使用金手指")
        }
    }
}
