/*
 * Feeds a banner with game cards built from BeanAction items. onCreateHolder inflates one card
 * layout per page. onBindView records the page position and calls setGameView with 4 dp padding.
 * setGameView loads the icon and background image and picks the title text. It derives every
 * background from one bgColor and registers a click handler. That handler dispatches the item's
 * action, then sends a banner_click tracking event carrying the title shown and the stored
 * position.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemSpRecommendTopicGameBannerBinding
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.ColorUtils
import com.a3733.gamebox.util.DrawableUtil
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.zhekouo.yyx.R

class RecommendTopicBannerGameAdapter : BannerAdapter<BeanAction, RecommendTopicBannerGameAdapter.BannerGameHolder> {

    /**
     * Used for inflating cards, for Glide loads and as the context for dispatched actions.
     */
    val activity: Activity
    
    constructor(activity: Activity, list: List<BeanAction>?) : super(list) {
        this.activity = activity
    }

    open class BannerGameHolder(val binding: ItemSpRecommendTopicGameBannerBinding) : HMBaseViewHolder(binding.root) {
        /**
         * Set in onBindView before setGameView runs, and read when a click is tracked.
         */
        var bindPosition = 0

        /**
         * Left empty because all binding happens in setGameView.
         */
        override fun onBind(position: Int) {
        }

        fun setGameView(activity: Activity, data: BeanAction?, paddings: Int) {
            // A null item leaves the card's views as they were.
            data?.let {
                binding.clContent.setPadding(paddings, paddings, paddings, paddings)
                Glide.with(activity).asBitmap()
                    .load(data.iconUrl ?: "").into(binding.ivIcon)
                GlideUtils.loadRounded(activity, data.bgImgUrl ?: "", binding.ivThumb, 10f, 0)
                // Example: mainTitle "A" and subtitle "B" give "A - B". An empty subtitle falls
                // back to the game's title.
                val subTitle = if (data.game?.subtitle.isNullOrEmpty()) {
                    data.game?.title
                } else {
                    "${data.game?.mainTitle} - ${data.game?.subtitle}"
                }
                // The elvis operator checks only for null, so a non-null but empty data.title
                // still wins over the game-derived text.
                binding.tvTitle.text = data.title ?: subTitle
                binding.tvText1.text = data.text1
                binding.tvText2.text = data.text2
                binding.tvText1.visibility = if (data.text1.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvText2.visibility = if (data.text2.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A missing or invalid color string falls back to black.
                val bgColor = if (ColorUtils.isValidColor(data.bgColor)) Color.parseColor(data.bgColor) else Color.BLACK
                // The gradient runs from transparent, to bgColor at 0.8 alpha, to solid bgColor,
                // so the image fades into the card color.
                binding.vGradient.background = DrawableUtil.createVerticalGradient3(
                    Color.TRANSPARENT,
                    com.blankj.utilcode.util.ColorUtils.setAlphaComponent(bgColor, 0.8f),
                    bgColor
                )
                binding.clContent.background = DrawableUtil.createSolidRounded(bgColor, SizeUtils.dp2px(12f).toFloat())
                binding.tvText2.background = DrawableUtil.createRoundRectShape(bgColor, SizeUtils.dp2px(9f).toFloat(), 0f, 0f, SizeUtils.dp2px(16f).toFloat())
                // The tracked title is read from tvTitle at click time, so it matches what the
                // card currently shows.
                binding.root.clickEventWithLogin(data.click_id) {
                    ActionUtils.dispatchAction(activity, data)
                    SensorsDataMagic.trackEventWithProperties(
                        "banner_click",
                        SensorsDataMagic.BannerProperties(
                            activity,
                            binding.tvTitle.text.toString(),
                            bindPosition
                        )
                    )
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerGameHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater,
            R.layout.item_sp_recommend_topic_game_banner,
            parent,
            false
        ) as ItemSpRecommendTopicGameBannerBinding
        return BannerGameHolder(binding)
    }

    override fun onBindView(holder: BannerGameHolder?, data: BeanAction?, position: Int, size: Int) {
        // Skips binding when either the holder or the item is null.
        if (holder?.binding != null && data != null) {
            holder.bindPosition = position
            holder.setGameView(activity, data, SizeUtils.dp2px(4.0f))
        }
    }

}
