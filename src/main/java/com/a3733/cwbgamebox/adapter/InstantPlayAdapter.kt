/*
 * Shows games as a rounded icon with a name. Tapping an item opens that game's detail screen and
 * passes the icon view along with the game. Holders are inflated from the item_instant_play layout
 * and filled on bind.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemInstantPlayBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class InstantPlayAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    inner class GameHolder(val binding: ItemInstantPlayBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as BeanGame
            GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 12f, R.drawable.shape_place_holder)
            binding.tvName.text = item.title
            // Only the first tap in any 500 ms window opens the detail screen, so a quick double
            // tap starts it once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                GameDetailActivity.start(mActivity, item, binding.ivIcon)
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return GameHolder(getBinding(parent, R.layout.item_instant_play))
    }
}
