/*
 * Lists game suggestions for a cloud search. Each row binds its game and position into the layout,
 * and tapping a row hands the game's title to the clickListener supplied by the caller.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemCloudSearchThinkBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class CloudSearchThinkAdapter(val activity: Activity, val clickListener: ((String) -> Unit)) :
    BaseVBAdapter<BeanGame>(activity) {


    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemCloudSearchThinkBinding = getBinding(parent, R.layout.item_cloud_search_think)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemCloudSearchThinkBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.setGame(item)
            binding.setPos(position)
            // Taps within 500 ms of the first are dropped, so one quick double tap triggers a
            // single callback.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Passes the title of the game captured at bind time, not a re-read of the
                    // list.
                    clickListener.invoke(item.title)
                }
        }

    }
}
