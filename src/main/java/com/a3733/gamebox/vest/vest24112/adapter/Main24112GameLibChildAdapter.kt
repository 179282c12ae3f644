/*
 * Binds a ranked list of games, each row showing an icon, title and type, and opens the game's
 * detail screen on tap. Row position decides the rank marker. The first three rows show a rank
 * image over a tinted rounded background. Later rows hide both and show the one-based rank as
 * text.
 */
package com.a3733.gamebox.vest.vest24112.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMain24112GlChildBinding
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.vest.vest24112.bean.Game24112Bean
import com.a3733.gamebox.vest.vest24112.ui.activity.Vest24112GDetailActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class Main24112GameLibChildAdapter constructor(
    activity: Activity
) : BaseVBAdapter<Game24112Bean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_main24112_gl_child))
    }

    inner class ItemHolder constructor(
         val binding: ItemMain24112GlChildBinding
    ) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item: Game24112Bean = getItem(position) ?: return
            GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 8f, R.drawable.shape_place_holder10)
            binding.tvTitle.text = item.title
            // Pipes gain spaces on both sides, so "a|b" shows as "a  |  b".
            binding.tvType.text = item.type?.replace("|", "  |  ")

            // Only the first tap in each one-second window opens the detail screen.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Vest24112GDetailActivity.start(mActivity, item.id)
                }
            binding.run {
                // Both branches set all three marker views, so a reused holder never keeps the
                // markers of the row it showed before.
                if (position>2){
                    topBgView.visibility = View.GONE //背景UI
                    ivIndexNum.visibility = View.GONE //图片标号
                    tvIndexNum.visibility = View.VISIBLE //文字标号
                }else{
                    topBgView.visibility = View.VISIBLE //背景UI
                    ivIndexNum.visibility = View.VISIBLE //图片标号
                    tvIndexNum.visibility = View.GONE //文字标号
                }

                // Each top-three row pairs its rank image with a colour in #AARRGGBB form. All
                // three colours share alpha 1A and a 14dp corner radius, which is converted to
                // pixels.
                when (position) {
                    0 -> {
                        ivIndexNum.setImageResource(R.mipmap.ic_24112_rank1)
                        topBgView.background = DrawableUtil.createSolidRounded(
                            Color.parseColor("#1AFFD31F"),
                            DisplayUtils.dpToPx(14f).toFloat()
                        )
                    }

                    1 -> {
                        ivIndexNum.setImageResource(R.mipmap.ic_24112_rank2)
                        topBgView.background = DrawableUtil.createSolidRounded(
                            Color.parseColor("#1A758AFF"),
                            DisplayUtils.dpToPx(14f).toFloat()
                        )
                    }

                    2 -> {
                        ivIndexNum.setImageResource(R.mipmap.ic_24112_rank3)
                        topBgView.background = DrawableUtil.createSolidRounded(
                            Color.parseColor("#1AF3A35C"),
                            DisplayUtils.dpToPx(14f).toFloat()
                        )
                    }

                    else -> {
                        // The rank text is position plus one, so position 3 shows "4".
                        tvIndexNum.text = (position + 1).toString()
                    }
                }
            }
        }
    }
}
