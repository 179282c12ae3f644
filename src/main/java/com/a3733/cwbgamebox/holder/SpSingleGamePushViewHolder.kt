/*
 * Binds a section bean that carries one game into a video-style card: it tags the game with the
 * section title and adapter position, sizes and loads the video thumbnail, and hands game details
 * and title to UpGameListAdapter. It then restyles every TextView in the tag row for a translucent
 * look. Inside a try block it tints a divider and a blur view with the section's header color. Any
 * Throwable from that coloring step is printed, and the bind ends without rethrowing.
 */
package com.a3733.cwbgamebox.holder

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView

import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ActivityUtils

import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemSingleGamePushBinding
import com.a3733.gamebox.util.ColorUtils
import com.zhekouo.yyx.R

class SpSingleGamePushViewHolder(val binding: ItemSingleGamePushBinding, adapter: HMBaseAdapter<*>?) : HMBaseDataViewHolder<UpHomeSelectIndex.DataBean>(binding.root, adapter) {
    override fun onBindData(bData: UpHomeSelectIndex.DataBean?, position: Int) {
        bData?.let {
            val game = it.game
            // The section name and id are written into the game bean itself; the id is the adapter
            // position as text, so position 3 gives "3".
            game.setSection_name(bData.headerTitle)
            game.setSection_id(position.toString())
            // A scale of 0 skips this call and leaves the thumb view's current ratio in place.
            if (game.scale.toFloat() != 0F) {
                binding.ivThumb.setRatio(game.scale.toFloat())
            }
            GlideUtils.loadUrl(activity, game.videoThumb, binding.ivThumb)
            // The button flag passed here is 1 when isShowBtn is false and 0 when it is true.
            UpGameListAdapter.setGameInfo(
                context as Activity, binding, 0,
                game, position, 56F, if (!bData.isShowBtn) 1 else 0, true
            )
            UpGameListAdapter.bindTitleInfo(binding, game)
            // This loop runs after the two adapter calls, so its styling replaces theirs on each
            // TextView child present at that point; children of any other view type keep their
            // styling.
            for (index in 0 until binding.layoutTag.childCount) {
                val childAt = binding.layoutTag.getChildAt(index)
                if (childAt is TextView) {
                    childAt.setBackgroundResource(R.drawable.shape_white_75_co4)
                    childAt.textSize = 10F
                    childAt.includeFontPadding = false
                    childAt.setTextColor(Color.parseColor("#CCFFFFFF"))
                }
            }
            try {
                // Because let is inline, this returns from onBindData itself and skips all
                // coloring when the activity is gone.
                if (ActivityUtils.isActivityDead(activity)) return
                // A missing or invalid header color falls back to black, and that color then fills
                // both the divider and the bottom of the gradient.
                val color = if (ColorUtils.isValidColor(bData.headerColor)) {
                    Color.parseColor(bData.headerColor)
                } else {
                    Color.BLACK
                }
                // The gradient runs from fully transparent at the top to the header color at the
                // bottom.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.TRANSPARENT, color)
                )
                binding.vLine.setBackgroundColor(color)

                binding.blurView.background = gradientDrawable
                binding.blurView.setupWith(binding.rfl.rootView as ViewGroup)
                binding.blurView.setBlurAutoUpdate(false)
                binding.blurView.setBlurEnabled(true)
                binding.blurView.setBlurRadius(0.5F)
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }
}
