/*
 * Styles topic banners on top of the base UpGameBannerAdapter binding, which always runs first.
 * After that, each bind can add horizontal padding and, for type "1" entries, turns the label into
 * a subtitle chip and picks which title to show. It then paints a bottom gradient and a blur
 * behind the content in the bean's colour. Any error while painting that background is caught and
 * printed, so the bind itself still completes.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

/**
 * describe: 专题玩游戏布局适配器
 */
class TopicGameBannerAdapter(activity: Activity, list: MutableList<out JBeanIndexIndex.BannerBean>) :
    UpGameBannerAdapter(activity, list) {

    override fun onBindView(
        holder: GameBannerViewHolder?,
        data: JBeanIndexIndex.BannerBean?,
        position: Int,
        size: Int
    ) {
        super.onBindView(holder, data, position, size)
        data?.apply {
            // Padding is given in dp. Zero leaves the padding from the base binding as it is; for
            // example, a padding of 12 becomes 36px at density 3.
            if (padding != 0){
                val padding = DisplayUtils.dpToPx(padding.toFloat())
                holder?.itemView?.setPadding(padding, 0, padding, 0)
            }
            if (type == "1"){
                val game = data.game
                holder?.binding?.tvLabel?.apply {
                    setBackgroundResource(R.drawable.shape_topic_banner_subtitle_bg)
                    textSize = 11f
                    paint.isFakeBoldText = true
                    setPadding(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
                    layoutParams.height = SizeUtils.dp2px(17f)
                    gravity = Gravity.CENTER
                    ViewUtil.setRadius(this, SizeUtils.dp2px(6f))
                    text = game?.subtitle
                    // The chip is hidden for the two-package app type or when the game has no
                    // subtitle.
                    visibility = if (AppUtils.isAppTypeTwoPackage(activity) || game?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

                }

                holder?.binding?.tvName?.apply {
                    // With no subtitle the plain title is shown; otherwise mainTitle is shown.
                    text = if (game?.subtitle.isNullOrEmpty()) game?.title else game?.mainTitle
                }

            }
            //设置背景颜色
            try {
                holder?.binding?.apply {
                    // Background work is skipped once the Activity is destroyed.
                    if (!ActivityUtils.isDestroyed(activity)){
                        // The right side reads the bean's radius in dp. From here on, the local
                        // name hides the bean's field; colorValue below is shadowed the same way.
                        val radius = SizeUtils.dp2px(radius.toFloat()).toFloat()
                        // A colour string that fails validation falls back to black instead of
                        // letting parseColor throw.
                        val colorValue =  if (ColorUtils.isValidColor(colorValue)) Color.parseColor(colorValue) else Color.BLACK
                        // The gradient runs from transparent at the top to the bean's colour at
                        // the bottom.
                        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(Color.TRANSPARENT, colorValue))
                        llContent.background = null;
                        vLine.setBackgroundColor(colorValue)
                        rfl.visibility = View.VISIBLE
                        // The first two radius arguments are zero and the last two take the scaled
                        // bean radius.
                        rfl.setRadius(0f, 0f, radius, radius)

                        blurView.background = gd
                        blurView.setupWith(rfl.rootView as ViewGroup)
                        blurView.setBlurAutoUpdate(false)
                        blurView.setBlurEnabled(true)
                        blurView.setBlurRadius(0.5f)
                    }
                }

            }catch (e: Throwable){
                e.printStackTrace()
            }
        }


    }

}
