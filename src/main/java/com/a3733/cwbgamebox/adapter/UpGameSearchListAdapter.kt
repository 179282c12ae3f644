/*
 * Lists games for search results and similar lists, plus plain text rows for entries that carry an
 * empty message. getItemViewType picks the row kind and onCreate builds its holder. Game rows are
 * filled by two companion helpers, setGameInfo and bindGameHeader. Both look views up by id, so
 * other layouts holding some of the same ids can reuse them. setGameInfo covers the icon, click,
 * tags, download button, bottom line, counts, server info and heat or rank. bindGameHeader covers
 * the title, subtitle, score, category text and entrance links. The mutable fields are read at
 * each bind, so changes apply to rows bound afterwards.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.exts.clickEventWithLoginForAction
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView
import com.a3733.gamebox.app.App
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.RowBean
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.ItemSearchTextBinding
import com.a3733.gamebox.databinding.ItemUpSearchListBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.Navigation
import com.a3733.gamebox.util.ViewUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

const val SEARCH_FLAG = 1

@SuppressLint("SetTextI18n", "CheckResult")
class UpGameSearchListAdapter(activity: Activity) :
    BaseVBAdapter<BeanGame>(activity) {
    companion object {

        /** 设置游戏基本信息
         * @param iconSize 图标尺寸*/
        @SuppressLint("StringFormatMatches")
        fun setGameInfo(
            mActivity: Activity,
            binding: ViewDataBinding,
            type: Int,
            game: BeanGame?,
            position: Int,
            iconSize: Float,
            btnStatus: Int = 0,
            isShowPlayTime: Boolean = false,
            onItemClick: (() -> Unit)? = null
        ) {
            if (game == null) {
                return
            }
            val ivIcon: ImageView? = binding.root.findViewById(R.id.ivIcon)
            // 应用标题
            val tvName: TextView? = binding.root.findViewById(R.id.tvName)
            //游戏描述
            val tvDescribe: TextView? = binding.root.findViewById(R.id.tvDescribe)
            //游戏大小
            val tvSize: TextView? = binding.root.findViewById(R.id.tvSize)
            //游戏下载量
            val tvPlays: TextView? = binding.root.findViewById(R.id.tvPlays)
            //游戏订阅量
            val tvSubscribe: TextView? = binding.root.findViewById(R.id.tvSubscribe)
            // 游戏热度
            val tvHot: TextView? = binding.root.findViewById(R.id.tvHot)
            //游戏底部标签布局
            val layoutTag: LinearLayout? = binding.root.findViewById(R.id.layoutTag)
            // 游戏服务器
            val tvServerDate: TextView? = binding.root.findViewById(R.id.tvServerDate)
            // 下载区域
            val llDownload: View? = binding.root.findViewById(R.id.llDownload)
            // 下载按钮
            val downloadButton: DownloadButton? = binding.root.findViewById(R.id.downloadButton)
            // 中间的view
            val hsvCenter: HorizontalScrollView? = binding.root.findViewById(R.id.hsvCenter)
            // 底部的view
            val hsvBottom = binding.root.findViewById<HorizontalScrollView>(R.id.hsvBottom)
            // 底部的tag
            val hsvTag: HorizontalScrollView? = binding.root.findViewById(R.id.scrollViewTag)
            // 开服信息设置开服时间
            val llCenter: View? = binding.root.findViewById(R.id.llCenter)
            val tvTimeServer: TextView? = binding.root.findViewById(R.id.tvTimeServer)
            // 抵扣标签
            val clLabelDeduce: View? = binding.root.findViewById(R.id.clLabelDeduce)
            val tvDeducePercent: TextView? = binding.root.findViewById(R.id.tvDeducePercent)
            val bgDeducePercent: ImageView? = binding.root.findViewById(R.id.bgDeducePercent)

            val tvBottomText = binding.root.findViewById<TextView>(R.id.tvBottomText)
            val ivSend648: View? = binding.root.findViewById(R.id.ivSend648)
            val tvOneKey: View? = binding.root.findViewById(R.id.tvOneKey)
            val tvRank: TextView? = binding.root.findViewById(R.id.tvRank)

            if (ivIcon != null) {

                // An iconSize of 0 keeps the size from the layout. Otherwise both sides become
                // SizeUtils.dp2px(iconSize) pixels, as with the 72 that GameHolder passes.
                if (0f != iconSize) {
                    ivIcon.layoutParams.height = SizeUtils.dp2px(iconSize)
                    ivIcon.layoutParams.width = SizeUtils.dp2px(iconSize)
                }
                GlideUtils.loadRounded(mActivity, game.titlepic, ivIcon, 12F, R.drawable.shape_place_holder10)
            }
            //打开游戏详情
            binding.root.clickEventWithLoginForAction(
                clickId = game.click_id,
                action = { view ->
                    if (btnStatus == 3) {
                        // With btnStatus 3, a tap only loads a fixed drawable into the icon
                        // instead of opening the detail page. onItemClick runs after either
                        // branch.
                        GlideUtils.load(mActivity, R.drawable.bg_mine_no_login, ivIcon)
                    } else {
                        GameDetailActivity.start(mActivity, game)
                    }
                    onItemClick?.invoke()
                }
            )

            // Taps on these horizontal scroll rows are passed to the root, so they act like a tap
            // on the rest of the row. A view that is not a ListHorizontalScrollView gets no
            // listener.
            hsvCenter?.let { it as? ListHorizontalScrollView }?.setOnClickListener {
                binding.root.performClick()
            }
            hsvBottom?.let { it as? ListHorizontalScrollView }?.setOnClickListener {
                binding.root.performClick()
            }

            hsvTag?.let { it as? ListHorizontalScrollView }?.setOnClickListener {
                binding.root.performClick()
            }

            // 游戏名称
            tvName?.text = game.title

            // 游戏描述/展示内容(运营展示)
            tvDescribe?.text = if (TextUtils.isEmpty(game.yxftitle)) game.newstext else game.yxftitle

            // Size text is set on every bind, while the plays text below is set only when
            // totaldown is non-empty. In that case the recycled view keeps its earlier text.
            tvSize?.text = game.sizeA

            // 获取total_down 总下载量
            if (!game.totaldown.isNullOrEmpty()) {
                tvPlays?.text =
                    String.format(mActivity.getString(R.string.hot_number), game.totaldown)
            }

            // 领取648礼包
            downloadButton?.setOnTake648Listener {

                // A true result clears the game's 648 flag before clicking the download button
                // again. A false result only hides the gift badge.
                if (it) {
                    game.setIs648(false)
                    downloadButton.performClick()
                } else {
                    ivSend648?.visibility = View.GONE
                }
            }

            //是否显示订阅总量
            downloadButton?.setOnCommonListener {
                // The subscribe text is refreshed each time the button reports its common event,
                // using the game's current subscribeNum.
                if (tvSubscribe != null) {
                    tvSubscribe.text =
                        String.format(
                            mActivity.getString(R.string.subscribe_number),
                            game.subscribeNum.toString()
                        )
                }
            }

            //下载按钮
            downloadButton?.init(mActivity, game)

            // After init, the download area copies the button's own visibility. In the type-two
            // package it stays hidden instead. The btnStatus block further down can still override
            // either choice.
            if (!AppUtils.isAppTypeTwoPackage(mActivity)) {
                if (downloadButton != null) {
                    llDownload?.visibility = downloadButton.visibility
                }
            } else {
                llDownload?.visibility = View.GONE
            }

            // 解析 row2 标签
            val tags = ArrayList<RowBean.RankBean>()
            // The row2 scan works as follows. For discount_show and yxftitle, a later entry
            // overwrites an earlier one. extra_tag lists accumulate in their order. Entries with
            // an empty label or any other label are skipped.
            var discountTitle = ""
            var yxfTitle = ""
            if (game.row2 != null) {
                for (bean in game.row2!!) {
                    if (TextUtils.isEmpty(bean.label)) {
                        continue
                    }
                    when (bean.label) {
                        "discount_show" -> discountTitle = bean.discountShow?.title.toString()
                        "yxftitle" -> yxfTitle = bean.yxftitle.toString()
                        "extra_tag" -> {
                            if (bean.extraTag != null) {
                                tags.addAll(bean.extraTag!!)
                            }
                        }
                    }
                }
            }

            // 游戏底部标签布局
            if (layoutTag != null) {
                // Tags are rebuilt from scratch on each bind, because a recycled row still holds
                // the previous game's tag views.
                layoutTag.removeAllViews()
                layoutTag.visibility = View.VISIBLE
                // Class "-1" games show only the extra tags, in the simple style. Every other
                // class may put one leading label before them.
                if ("-1" == game.classid) {
                    for (i in tags.indices) {
                        val tagView = AppUtils.createTagViewSimple(
                            mActivity, i, tags[i].title, "", 0, 11,
                            R.drawable.shape_f7f8fa_co2, R.color.color_93999f, game.isAccelerate
                        )
                        layoutTag.addView(tagView)
                        cn.melsavio.libraries.util.ViewUtil.addSpacing(tagView, SizeUtils.dp2px(8f))
                    }
                } else { // 游戏标签
                    val labels: MutableList<RowBean.RankBean> = ArrayList()
                    // The discount title takes priority over the accelerate text, which needs
                    // isAccelerate 1 and a non-empty configured text. For example, a discount
                    // title plus two extra tags gives three tag views, with the discount first.
                    if (!TextUtils.isEmpty(discountTitle)) {
                        val bean = RowBean.RankBean()
                        bean.title = discountTitle
                        labels.add(bean)
                    } else if (game.isAccelerate == 1 && !TextUtils.isEmpty(
                            ConfigsMagic.getInstance().accelerateText
                        )
                    ) {
                        val bean = RowBean.RankBean()
                        bean.title = ConfigsMagic.getInstance().accelerateText
                        labels.add(bean)
                    }
                    labels.addAll(tags)
                    var drawable = 0
                    // Only type 1 rows at positions 0, 1 and 2 pass a background drawable; all
                    // others pass 0. Type 9 rows use text size 11, and the rest use 10.
                    if (type == 1 && position <= 2) {
                        drawable = R.drawable.shape_e6ffffff_r2
                    }
                    for (i in labels.indices) {
                        val bean = labels[i]
                        val textSize = if (type == 9) 11 else 10
                        val tagView = AppUtils.createTagViewStyled(
                            mActivity,
                            i,
                            bean.tag,
                            bean.title,
                            discountTitle,
                            drawable,
                            textSize,
                            R.drawable.shape_f7f8fa_co2,
                            R.color.color_93999f,
                            game.isAccelerate,
                            true
                        )
                        layoutTag.addView(tagView)
                        cn.melsavio.libraries.util.ViewUtil.addSpacing(tagView, SizeUtils.dp2px(8f))
                    }
                }
            }

            //游戏中页面
            if (isShowPlayTime && !TextUtils.isEmpty(game.play_time)) {
                //游戏中页面
                hsvBottom.visibility = View.GONE
                // The bottom line has three modes. Play time shows when isShowPlayTime is set and
                // play_time is non-empty. Non-simulator games get the activity and deduce area.
                // Simulator games get the yxftitle text. Each mode sets its own text, color and
                // visibility, so a recycled row carries nothing over.
                tvBottomText.visibility = View.VISIBLE
                tvBottomText.text = "游戏时长 " + game.play_time
                tvBottomText.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                clLabelDeduce?.visibility = View.GONE
            } else if (!SimulatorPluginMagic.isSimulatorGame(game)) {
                // 活动区域布局
                hsvBottom.visibility = View.VISIBLE
                // 底部描述
                tvBottomText.visibility = View.GONE
                tvBottomText.text = ""
                tvBottomText.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                // 底部描述
                if (clLabelDeduce != null) {
                    // A positive gold discount shows the deduce label, so 30 gives "30%". When
                    // goldDiscountText is present, it replaces the activity scroll row with that
                    // text. A missing or non-positive discount hides the label and shows the
                    // activity row.
                    if (game.goldDiscount != null && game.goldDiscount!!.toInt() > 0) {
                        clLabelDeduce.visibility = View.VISIBLE
                        tvDeducePercent?.text = "${game.goldDiscount}%"
                        if (TextUtils.isEmpty(game.goldDiscountText)) {
                            tvBottomText.visibility = View.GONE
                            hsvBottom.visibility = View.VISIBLE
                        } else {
                            tvBottomText.visibility = View.VISIBLE
                            hsvBottom.visibility = View.GONE
                            tvBottomText.text = game.goldDiscountText
                        }
                        // At 100 or above, a separate full-deduction background is used and the
                        // percent text is hidden.
                        if (game.goldDiscount!!.toInt() >= 100) {
                            bgDeducePercent?.setImageResource(R.mipmap.ic_item_deduce100)
                            tvDeducePercent?.visibility = View.GONE
                        } else {
                            bgDeducePercent?.setImageResource(R.mipmap.ic_item_deduce)
                            tvDeducePercent?.visibility = View.VISIBLE
                        }
                    } else {
                        hsvBottom.visibility = View.VISIBLE
                        clLabelDeduce.visibility = View.GONE
                        tvBottomText.visibility = View.GONE
                    }
                }
            } else {//直接模拟器显示文案
                hsvBottom.visibility = View.GONE
                tvBottomText.visibility = View.VISIBLE
                // yxfTitle comes from the row2 scan and stays empty when no yxftitle entry exists.
                tvBottomText.text = yxfTitle
                tvBottomText.setTextColor(mActivity.resources.getColor(R.color.color_86))
                clLabelDeduce?.visibility = View.GONE
            }

            // The badge follows is648. The 648 listener above clears that flag when it fires with
            // true.
            if (ivSend648 != null) {//是否显示礼包赠送标签
                if (game.is648) {
                    ivSend648.visibility = View.VISIBLE
                } else {
                    ivSend648.visibility = View.GONE
                }
            }

            // state 为 2 且有预约数时显示预约量
            if (("2" == (game.state)) && game.subscribeNum != 0) {
                //游戏预约和文件大小
                tvSize?.visibility = View.GONE
                // When state is "2" and the subscribe count is non-zero, size and plays are hidden
                // and the subscribe count is shown in their place.
                tvPlays?.visibility = View.GONE
                tvSubscribe?.visibility = View.VISIBLE
                tvSubscribe?.text =
                    String.format(
                        mActivity.getString(R.string.subscribe_number),
                        game.subscribeNum
                    )
            } else {
                tvSubscribe?.visibility = View.GONE
            }
            //服务器时间处理
            if (game.serverDateStr == null || game.serverDateStr?.isEmpty() != false) {
                // A null or empty serverDateStr hides the server date. Otherwise it is parsed as
                // HTML before display.
                tvServerDate?.visibility = View.GONE
            } else {
                tvServerDate?.text = Html.fromHtml(game.serverDateStr)
                tvServerDate?.visibility = View.VISIBLE
            }

            // btnStatus 0 shows the download area, except in the type-two package. 1 hides both
            // actions, and 2 shows only the one-key view. Any other value, such as 3, leaves the
            // visibility set earlier.
            when (btnStatus) {
                0 -> {
                    tvOneKey?.visibility = View.GONE
                    if (!AppUtils.isAppTypeTwoPackage(mActivity)) {
                        llDownload?.visibility = View.VISIBLE
                    } else {
                        llDownload?.visibility = View.GONE
                    }
                }

                1 -> {
                    tvOneKey?.visibility = View.GONE
                    llDownload?.visibility = View.GONE
                }

                2 -> {
                    tvOneKey?.visibility = View.VISIBLE
                    llDownload?.visibility = View.GONE
                }
            }
            if (btnStatus != 0) {
                clLabelDeduce?.visibility = View.GONE
                ivSend648?.visibility = View.GONE
            }

            // 开服信息
            if (llCenter != null && tvTimeServer != null) {
                // Without a server name, the center info row shows. With one, that row gives way
                // to the formatted news timestamp, three spaces and the server name.
                if (game.gameServer == null || game.gameServer?.isEmpty() != false) {
                    llCenter.visibility = View.VISIBLE
                    tvTimeServer.visibility = View.GONE
                } else {
                    llCenter.visibility = View.GONE
                    tvTimeServer.visibility = View.VISIBLE
                    tvTimeServer.text = TimeUtils.formatTimestamp(
                        game.newsTimeStamp,
                        TimeUtils.timePattern
                    ) + "   " + game.gameServer
                }
            }

            //热度，热度排行底部
            var find = false
            // find and rank record whether a heat value or a rank was seen. They are applied after
            // the loop, where rank wins over heat. Later row1 entries with the same label
            // overwrite the flags, so the last rank or heat_degree entry decides. For example, a
            // rank entry followed by heat_degree "35" shows only the rank.
            var rank = false
            if (!CollectionUtil.isEmpty(game.row1)) {
                game.row1?.forEachIndexed { index, next ->
                    if (TextUtils.isEmpty(next.label)) {
                        tvRank?.visibility = View.GONE
                        tvHot?.visibility = View.GONE
                        return@forEachIndexed
                    }
                    when (next.label) {
                        "tag" -> {

                        }

                        "rank" -> {
                            tvRank?.text = next.rank?.title
                            if (next.rank == null) {
                                rank = false
                                tvRank?.visibility = View.GONE
                            } else {
                                rank = true
                                tvRank?.visibility = View.VISIBLE
                            }
                        }

                        "heat_degree" -> {
                            // A heat value of "0" counts as absent, just like an empty one.
                            if (!next.heatDegree.isNullOrEmpty() && "0" != next.heatDegree) {
                                find = true
                                tvHot?.visibility = View.VISIBLE
                                tvHot?.text = String.format(
                                    mActivity.getString(R.string.hot_number),
                                    next.heatDegree
                                )
                            } else {
                                find = false
                                tvHot?.visibility = View.GONE
                            }
                        }

                        else -> {
                            tvHot?.visibility = View.GONE
                            tvRank?.visibility = View.GONE
                        }
                    }
                }
            } else {
                tvHot?.visibility = View.GONE
                tvRank?.visibility = View.GONE
            }

            // This final step overrides whatever visibility the loop set for each entry.
            if (rank) {
                tvRank?.visibility = View.VISIBLE
                tvHot?.visibility = View.GONE
            } else {
                tvRank?.visibility = View.GONE
                if (find) {
                    tvHot?.visibility = View.VISIBLE
                } else {
                    tvHot?.visibility = View.GONE
                }
            }
        }

        /**
         * In the type-two package the subtitle is always hidden. Otherwise it is hidden when the
         * name text is ellipsized, and shown only when the subtitle is non-empty.
         * ViewUtil.isEllipsized needs a laid-out view, which is why bindGameHeader calls this
         * through post.
         */
        private fun updateSubtitleVisibility(
            subTitleTv: TextView?,
            nameTv: TextView?,
            game: BeanGame?,
        ) {
            if (AppUtils.isAppTypeTwoPackage(App.get().baseContext)) {
                subTitleTv?.visibility = View.GONE
            } else {
                if (ViewUtil.isEllipsized(nameTv)) {
                    subTitleTv?.visibility = View.GONE
                } else {
                    subTitleTv?.visibility =
                        if (TextUtils.isEmpty(game?.subtitle)) View.GONE else View.VISIBLE
                }
            }
        }

        /**
         * Fills the header part of a game row: entrance links, title, subtitle, score and category
         * text. Like setGameInfo, it finds views by id. However, llEntrance, llCoupon, llGift,
         * llToolbox and tvName are used without null checks, so the layout must contain them.
         */
        fun bindGameHeader(
            mActivity: Activity,
            binding: ViewDataBinding,
            game: BeanGame?,
        ) {
            // 游戏副标题，问答tag
            val subTitleTV: TextView? = binding.root.findViewById(R.id.tv_sub_title)

            // 游戏评分
            val markTV: TextView? = binding.root.findViewById(R.id.tvMark)

            //分类标签
            val typeTv: TextView? = binding.root.findViewById(R.id.tvType)

            // 优惠券、礼包、工具箱入口
            val llEntrance = binding.root.findViewById<View>(R.id.llEntrance)
            val llCoupon = binding.root.findViewById<View>(R.id.llCoupon)
            val llGift = binding.root.findViewById<View>(R.id.llGift)
            val llToolbox = binding.root.findViewById<View>(R.id.llToolbox)
            // The entrance row hides only when all three flags are 0; otherwise each entry follows
            // its own flag. With a null game none of the comparisons are true, so the row and all
            // three entries show.
            if (game?.toolboxEntrance == 0 && game.cardEntrance == 0 && game.couponEntrance == 0) {
                llEntrance.visibility = View.GONE
            } else {
                llEntrance.visibility = View.VISIBLE
                if (game?.couponEntrance == 0) {
                    llCoupon.visibility = View.GONE
                } else {
                    llCoupon.visibility = View.VISIBLE
                }
                if (game?.cardEntrance == 0) {
                    llGift.visibility = View.GONE
                } else {
                    llGift.visibility = View.VISIBLE
                }
                if (game?.toolboxEntrance == 0) {
                    llToolbox.visibility = View.GONE
                } else {
                    llToolbox.visibility = View.VISIBLE
                }
            }
            // throttleFirst lets the first tap through and drops further taps for the next 1000
            // ms, so a quick double tap opens one screen.
            RxView.clicks(llCoupon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                CouponListActivity.start(mActivity, game?.id)
            }
            RxView.clicks(llGift).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                Navigation.openGameGift(mActivity, game)
            }
            RxView.clicks(llToolbox).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                GameDetailActivity.start(mActivity, game, 5)
            }

            subTitleTV?.text = game?.subtitle
            val nameTv = binding.root.findViewById<TextView>(R.id.tvName)
            // With no subtitle, the name prefers title and falls back to mainTitle. With a
            // subtitle, it prefers mainTitle and falls back to title.
            nameTv?.text =
                if (TextUtils.isEmpty(game?.subtitle)) if (TextUtils.isEmpty(game?.title)) game?.mainTitle else game?.title
                else if (!TextUtils.isEmpty(game?.mainTitle)) game?.mainTitle else game?.title
            //此版本这里不显示分类标签，分类标签优先到另外一处显示
            if (AppUtils.isAppTypeTwoPackage(App.get().baseContext)) {
                subTitleTV?.visibility = View.GONE
            } else {
                // This first pass ignores ellipsizing. The posted call below checks again once the
                // name has been laid out.
                subTitleTV?.visibility =
                    if (TextUtils.isEmpty(game?.subtitle)) View.GONE else View.VISIBLE
            }
            nameTv.post { updateSubtitleVisibility(subTitleTV, nameTv, game) }
            // The score hides when there is no rating, or when its text is "0", "0.0" or "0.00".
            // Any other value is shown as its string form.
            if (game?.rating == null || game.rating?.rating.toString() == "0" ||
                game.rating?.rating.toString() == "0.0" || game.rating?.rating.toString() == "0.00"
            ) {
                markTV?.visibility = View.GONE
            } else {
                markTV?.text = game.rating?.rating.toString()
                markTV?.visibility = View.VISIBLE
            }

            val labels = game?.row1
            if (CollectionUtil.isEmpty(labels)) {
                typeTv?.visibility = View.GONE
                typeTv?.text = ""
            } else {
                // Only the last row1 entry labeled "tag" is used. Its tag titles are joined with "
                // | ", so titles A and B give "A | B".
                var tagBean = labels?.findLast {
                    !TextUtils.isEmpty(it.label) && "tag" == it.label
                }
                if (null == tagBean || CollectionUtils.isEmpty(tagBean.tag)) {
                    typeTv?.visibility = View.GONE
                    typeTv?.text = ""
                } else {
                    typeTv?.visibility = View.VISIBLE
                    val sb = StringBuffer()
                    tagBean.tag!!.forEachIndexed { index, bean ->
                        sb.append(bean.title)
                        if (index != (tagBean.tag!!.size - 1)) {
                            sb.append(" | ")
                        }
                    }
                    typeTv?.text = sb.toString()
                    typeTv?.gravity = Gravity.CENTER
                }
            }
        }
    }


    override fun getItemViewType(position: Int, item: BeanGame?): Int {
        // Any item with a non-empty emptyMsg becomes a text row with view type 1. Every other item
        // uses the adapter's type field as its view type.
        return if (!TextUtils.isEmpty(item?.emptyMsg)) {
            1
        } else {
            type;
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // Only view type 1 builds the text holder. Every other value builds a game row.
        return if (viewType == 1) {
            SearchTextHolder(getBinding(parent, R.layout.item_search_text))
        } else {
            GameHolder(getBinding(parent, R.layout.item_up_search_list))
        }
    }

    /**
     * These three are passed to setGameInfo on each bind. type also becomes the view type of game
     * rows.
     */
    var type = 0
    var btnStatus = 0
    var isShowPlayTime = false

    inner class GameHolder(val binding: ItemUpSearchListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // A position without an item is left unbound. Otherwise setGameInfo runs first, with a
            // 72 dp icon, and then bindGameHeader.
            val item = getItem(position) ?: return
            setGameInfo(
                mActivity,
                binding, type, item, position, 72F, btnStatus, isShowPlayTime, onItemClick
            )
            bindGameHeader(mActivity, binding, item)
        }
    }

    inner class SearchTextHolder(val binding: ItemSearchTextBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.emptyMsg
        }
    }

    /**
     * Runs after each game row tap, once the detail page has been started or the drawable loaded.
     */
    var onItemClick: (() -> Unit)? = null

}
