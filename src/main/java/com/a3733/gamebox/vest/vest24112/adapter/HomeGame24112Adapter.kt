/*
 * Binds game entries to a card showing a cover image, an icon, the name, the `totaldown` value and
 * the type string, and opens the game's detail screen on tap. `onCreate` inflates one `ItemHolder`
 * per row. `onBind` fills it from `getItem(position)` and leaves the row unbound when that item is
 * null.
 */
package com.a3733.gamebox.vest.vest24112.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemHomeGame24112Binding
import com.a3733.gamebox.vest.vest24112.bean.Game24112Bean
import com.a3733.gamebox.vest.vest24112.ui.activity.Vest24112GDetailActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class HomeGame24112Adapter constructor(
     val activity: Activity
) : BaseVBAdapter<Game24112Bean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_home_game_24112))
    }

    inner class ItemHolder constructor(
         val binding: ItemHomeGame24112Binding
    ) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item: Game24112Bean = getItem(position) ?: return
            // The cover uses corner value 1f and the icon 10f, each with its own placeholder
            // drawable.
            GlideUtils.loadRounded(
                mActivity,
                item.titleimg,
                binding.ivImg,
                1f,
                R.drawable.shape_place_holder
            )
            GlideUtils.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                10f,
                R.drawable.shape_place_holder10
            )
            binding.tvGameName.text = item.title
            binding.tvHot.text = item.totaldown
            // Pipe separators in `type` become two spaces, so "a|b" shows as "a  b".
            binding.tvType.text = item.type?.replace("|", "  ")

            // `throttleFirst` lets through only the first click in each one-second window, so a
            // quick double tap starts the detail screen once.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Vest24112GDetailActivity.start(mActivity, item.id)
                }
        }
    }
}
