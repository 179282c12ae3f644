/*
 * Lists games as icon-and-title tiles whose title takes the colour passed to the constructor, and
 * a tap opens that game's detail screen. onCreate wraps the inflated binding in an ItemHolder.
 * onBind sets the colour, title and rounded icon, then subscribes to throttled clicks.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemNewGameTopResTwoBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class NewGameTopResTwoAdapter(val activity: Activity, val textColor: Int) : BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_new_game_top_res_two) as ItemNewGameTopResTwoBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemNewGameTopResTwoBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: kotlin.Int) {
            val item = getItem(position) ?: return
            // The colour is set again on every bind, so recycled views always show textColor.
            binding.tvName.setTextColor(textColor)
            binding.tvName.text = item.title
            GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 10f, R.drawable.shape_place_holder10)
            // Clicks within 500 ms of the first are dropped, so taps at 0 and 300 ms launch the
            // detail screen once.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    GameDetailActivity.start(activity, item)
                }
        }
    }
}
