/*
 * Renders each banner entry of a home-page carousel into a data-bound card, with an image, a title
 * block, an optional icon, a subtitle and a row of small tags. The banner library calls
 * onCreateHolder to inflate a card and onBindView to fill it. onBindView first hides every
 * optional part, then shows the ones that the entry's type string supports. It falls back to a
 * plain title when the type is missing or unknown. When the card is tapped, it passes the entry to
 * AppUtils.handleBannerClick and logs a "banner_click" event.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.databinding.BannerUpHomeGameBinding
import com.a3733.gamebox.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.adapter.BannerAdapter
import com.zhekouo.yyx.R

/**
 * The activity is kept because it supplies the Glide loading context, the tag views' context, the
 * layout inflater and the argument for click handling and tracking.
 */
open class UpGameBannerAdapter(
    val activity: Activity,
    list: List<JBeanIndexIndex.BannerBean>
) :
    BannerAdapter<JBeanIndexIndex.BannerBean, UpGameBannerAdapter.GameBannerViewHolder>(list) {
    /**
     * Builds one white 11sp tag on a rounded background, appends it to parent and returns it.
     * Index 0 gets no left margin and every later tag gets 8dp, so a row starts flush with its
     * container.
     */
    fun createTagView(
        context: Context,
        parent: ViewGroup,
        position: Int,
        text: String?
    ): TextView {
        val view = TextView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setPadding(
            SizeUtils.dp2px(6f),
            SizeUtils.dp2px(3f),
            SizeUtils.dp2px(6f),
            SizeUtils.dp2px(3f)
        )
        view.textSize = 11f
        view.includeFontPadding = false
        view.gravity = Gravity.CENTER
        // The view is attached before its margin is set. A parent whose layout params support
        // margins may swap the plain WRAP_CONTENT params for its own type during addView.
        parent.addView(view)

        view.setTextColor(Color.WHITE)
        view.setBackgroundResource(R.drawable.shape_white_70_co20)
        if (position != 0) { // 第一个不添加左边距
            ViewUtil.setMarginLeft(view, SizeUtils.dp2px(8f))
        }
        view.text = text
        return view
    }

    /**
     * Cards are recycled, so every optional view is reset to GONE before the type switch.
     * Otherwise a card could keep the icon, tags or subtitle from an entry it showed earlier.
     */
    override fun onBindView(
        holder: GameBannerViewHolder?,
        bannerBean: JBeanIndexIndex.BannerBean?,
        position: Int,
        size: Int
    ) {
        val titleImg = bannerBean?.titleimg
        if (titleImg != null)
            GlideUtils.loadRoundedWithQuality(
                activity,
                titleImg,
                holder?.binding?.ivThumb,
                12F,
                R.drawable.shape_place_holder,
                95
            )

        holder?.binding?.llContent?.visibility = View.GONE
        holder?.binding?.ivIcon?.visibility = View.GONE
        holder?.binding?.scrollViewTag?.visibility = View.GONE
        holder?.binding?.tvSubheading?.visibility = View.GONE
        holder?.binding?.tvLabel?.visibility = View.GONE

        // The flag becomes true whenever type is non-null, and only the else branch clears it
        // again. A null type or an unlisted type therefore ends up in the plain-title fallback
        // below.
        var show = false
        bannerBean?.type?.let { type ->
            show = true
            when (type) {
                "35" -> {
                    // Type "35" shows the game title, uses subtitle as the label and fills the
                    // subheading line, but it shows no icon.
                    val game = bannerBean.game
                    holder?.binding?.llContent?.visibility =
                        if (TextUtils.isEmpty(game?.title)) View.GONE else View.VISIBLE
                    holder?.binding?.tvName?.text = game?.title

                    holder?.binding?.tvLabel?.visibility =
                        if (TextUtils.isEmpty(game?.subtitle)) View.GONE else View.VISIBLE
                    holder?.binding?.tvLabel?.text = game?.subtitle

                    // 副标题真显示
                    holder?.binding?.tvSubheading?.visibility =
                        if (TextUtils.isEmpty(game?.yxftitle) && TextUtils.isEmpty(game?.newstext))
                            View.GONE
                        else View.VISIBLE
                    // yxftitle takes priority over newstext. For example, if yxftitle is empty and
                    // newstext is "Update", the line reads "Update". If both are empty, the line
                    // stays hidden.
                    holder?.binding?.tvSubheading?.text = if (TextUtils.isEmpty(game?.yxftitle)) game?.newstext else game?.yxftitle
                }

                "31", "34" -> {
                    // Types "31" and "34" take their title and description from heji but take the
                    // icon from the banner entry itself.
                    val heji = bannerBean.heji
                    holder?.binding?.llContent?.visibility =
                        if (TextUtils.isEmpty(heji?.title)) View.GONE else View.VISIBLE
                    holder?.binding?.ivIcon?.visibility =
                        if (TextUtils.isEmpty(bannerBean.icon)) View.GONE else View.VISIBLE
                    holder?.binding?.tvSubheading?.visibility =
                        if (TextUtils.isEmpty(heji?.desc)) View.GONE else View.VISIBLE
                    holder?.binding?.tvName?.text = heji?.title
                    holder?.binding?.tvSubheading?.text = heji?.desc
                    // The icon is requested even when ivIcon was just hidden for an empty icon
                    // value.
                    GlideUtils.loadRounded(
                        activity,
                        bannerBean.icon,
                        holder?.binding?.ivIcon,
                        8f,
                        0
                    )
                }

                "4" -> {
                    // Type "4" takes its title, subtitle and icon directly from the banner entry's
                    // own fields.
                    holder?.binding?.llContent?.visibility =
                        if (TextUtils.isEmpty(bannerBean.bannerTitle)) View.GONE else View.VISIBLE
                    holder?.binding?.ivIcon?.visibility =
                        if (TextUtils.isEmpty(bannerBean.icon)) View.GONE else View.VISIBLE
                    holder?.binding?.tvSubheading?.visibility =
                        if (TextUtils.isEmpty(bannerBean.bannerSubtitle)) View.GONE else View.VISIBLE
                    holder?.binding?.tvName?.text = bannerBean.bannerTitle
                    holder?.binding?.tvSubheading?.text = bannerBean.bannerSubtitle
                    GlideUtils.loadRounded(
                        activity,
                        bannerBean.icon,
                        holder?.binding?.ivIcon,
                        8f,
                        0
                    )
                }

                "1" -> {
                    val game = bannerBean.game
                    holder?.binding?.llContent?.visibility =
                        if (TextUtils.isEmpty(game?.title)) View.GONE else View.VISIBLE
                    holder?.binding?.ivIcon?.visibility =
                        if (TextUtils.isEmpty(game?.titlepic)) View.GONE else View.VISIBLE
                    // For type "1" the tag strip is made visible even when the game has no tags,
                    // so it can be empty.
                    holder?.binding?.scrollViewTag?.visibility = View.VISIBLE
                    GlideUtils.loadRoundedWithQuality(
                        activity,
                        game?.titlepic,
                        holder?.binding?.ivIcon,
                        8f,
                        0,
                        95
                    )
                    holder?.binding?.tvName?.text = game?.title
                    holder?.binding?.layoutTag?.let { layoutTag ->
                        layoutTag.removeAllViews()

                        // When classid is "40", the tags come from newCateList titles. For any
                        // other classid, they come from extraTag names. Each index is passed so
                        // that only the first tag skips its margin.
                        if ("40" == game?.classid) { // 原版游戏的标签
                            game.newCateList?.forEachIndexed { index, cateListTagBean ->
                                createTagView(
                                    activity,
                                    layoutTag,
                                    index,
                                    cateListTagBean.title
                                )
                            }
                        } else {
                            game?.extraTag?.forEachIndexed { index, extraTagBean ->
                                createTagView(
                                    activity,
                                    layoutTag,
                                    index,
                                    extraTagBean.name
                                )
                            }
                        }
                    }
                }

                else -> {
                    // Unknown types undo the flag so the generic title path runs.
                    show = false
                }
            }
        }

        if (!show) {
            // For example, a null or unknown type with title "Sale" shows "Sale" in the title
            // block. With an empty title, the block stays hidden.
            val visibility = if (TextUtils.isEmpty(bannerBean?.title)) View.GONE else View.VISIBLE
            holder?.binding?.llContent?.visibility = visibility
            holder?.binding?.tvName?.text = bannerBean?.title
        }

        // 解决标签区域拦截点击事件
        holder?.binding?.scrollViewTag?.setOnClickListener {
            // Clicks on the tag strip are forwarded to itemView, so they trigger the card's own
            // click handler set below.
            holder.itemView?.performClick()
        }

        // The handler receives click_id together with a block that passes the entry to
        // AppUtils.handleBannerClick and then logs "banner_click" with the entry's bannerName and
        // its position in the banner.
        holder?.itemView?.clickEventWithLogin(bannerBean?.click_id) {
            AppUtils.handleBannerClick(activity, bannerBean)
            SensorsDataMagic.trackEventWithProperties(
                "banner_click", SensorsDataMagic.BannerProperties(
                    activity,
                    bannerBean?.bannerName,
                    position
                )
            )
        }
    }

    /**
     * Passing false leaves the inflated root unattached, because the banner's RecyclerView
     * attaches the holder's view itself.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): GameBannerViewHolder {
        return GameBannerViewHolder(
            DataBindingUtil.inflate(
                activity.layoutInflater,
                R.layout.banner_up_home_game,
                parent,
                false
            )
        )
    }

    /**
     * The holder keeps the generated binding so onBindView can reach each child view without
     * looking it up.
     */
    class GameBannerViewHolder(val binding: BannerUpHomeGameBinding) :
        RecyclerView.ViewHolder(binding.root)
}
