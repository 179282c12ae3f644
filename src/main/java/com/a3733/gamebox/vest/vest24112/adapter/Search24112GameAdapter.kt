/*
 * Binds search-result games to rows showing a rounded icon, title and type, and opens the game's
 * detail screen on tap. `onCreate` inflates the row layout into an `ItemHolder`. `onBind` reads
 * `getItem(position)` and leaves the row unbound when it is null.
 */
package com.a3733.gamebox.vest.vest24112.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemSearch24112GameBinding
import com.a3733.gamebox.vest.vest24112.bean.Game24112Bean
import com.a3733.gamebox.vest.vest24112.ui.activity.Vest24112GDetailActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class Search24112GameAdapter constructor(
    activity: Activity
) : BaseVBAdapter<Game24112Bean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_search24112_game))
    }

    inner class ItemHolder constructor(
         val binding: ItemSearch24112GameBinding
    ) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item: Game24112Bean = getItem(position) ?: return
            GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 8f, R.drawable.shape_place_holder10)
            binding.tvTitle.text = item.title
            // Spaces around each pipe turn "a|b" into "a  |  b".
            binding.tvType.text = item.type?.replace("|", "  |  ")

            // `throttleFirst` passes the first click and drops the rest for one second, so
            // repeated taps start only one detail screen.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Vest24112GDetailActivity.start(mActivity, item.id)
                }
        }
    }
}
