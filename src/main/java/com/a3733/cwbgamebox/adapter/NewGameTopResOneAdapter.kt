/*
 * Lists games as icon-and-title tiles that open the game's detail screen when tapped. onCreate
 * wraps the inflated binding in an ItemHolder. onBind fills the title and rounded icon, then
 * subscribes to a throttled click stream that launches the detail activity for that item.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemNewGameTopResOneBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class NewGameTopResOneAdapter(val activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_new_game_top_res_one) as ItemNewGameTopResOneBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemNewGameTopResOneBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: kotlin.Int) {
            // A null item leaves the row unbound, so a recycled view keeps whatever it showed
            // before.
            val item = getItem(position) ?: return
            binding.tvName.text = item.title
            GlideUtils.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                10f,
                R.drawable.shape_place_holder10
            )
            // throttleFirst keeps only the first click in each 500 ms window, so taps at 0 and 300
            // ms open one detail screen.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    GameDetailActivity.start(activity, item)
                }
        }
    }
}
