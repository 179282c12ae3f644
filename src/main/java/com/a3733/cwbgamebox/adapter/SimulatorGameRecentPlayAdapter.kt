/*
 * Binds a list of BeanGame items into recent-play rows. onCreate builds one ItemHolder per row
 * from the item_simulator_recent_play binding, and onBind fills the icon and title, then wires a
 * throttled tap on the whole row that opens the game's detail screen.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemSimulatorRecentPlayBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class SimulatorGameRecentPlayAdapter(val activity: Activity) :
    BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(
            getBinding(
                parent, R.layout.item_simulator_recent_play
            )
        )
    }

    inner class ItemHolder(private val binding: ItemSimulatorRecentPlayBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A position with no item returns before touching any view, so the row keeps whatever
            // it showed before.
            val item = getItem(position) ?: return
            GlideUtils.r(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                12f,
                R.drawable.shape_place_holder10
            )
            binding.tvTitle.text = item.getNotNullTitle()

            // 拦截双击事件
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // throttleFirst drops taps that come within 500 ms of the last accepted one, so a
                // double tap opens a single detail screen.
                GameDetailActivity.start(activity, item)
            }
        }
    }
}
