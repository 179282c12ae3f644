/*
 * Binds BeanGame items into RecyclerView rows across many layouts, choosing the holder from the
 * adapter-wide type field. Two exceptions apply: classid "120" or "130" items always become view
 * type 8, and simulator games in a type 0 list become view type 12. Most holders first call the
 * companion setGameInfo, which looks up optional views by id to fill the icon, name, tags,
 * download button and badges. They then call bindTitleInfo for the title, subtitle, rating and
 * type line. Holders read adapter state (type, btnStatus, isReport, isLoadEnd, isCloudRecordList,
 * moreGameMap and the two callbacks) at bind time, so callers should set it before items bind. The
 * date-grouped holders compare an item's newstime with its neighbours to decide group headers,
 * card corners and the "more games" strip.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.base.BaseSensorsDataFragment
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView
import com.a3733.gamebox.app.App
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemCloudGameBinding
import com.a3733.gamebox.databinding.ItemFocusUpResGameListBinding
import com.a3733.gamebox.databinding.ItemPcCloudGameMoreListBinding
import com.a3733.gamebox.databinding.ItemSimulatorGameListBinding
import com.a3733.gamebox.databinding.ItemUpBigGameListBinding
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.a3733.gamebox.databinding.ItemUpGameRankListBinding
import com.a3733.gamebox.databinding.ItemUpMiniGameListBinding
import com.a3733.gamebox.databinding.ItemUpNewGameList2Binding
import com.a3733.gamebox.databinding.ItemUpNewGameListBinding
import com.a3733.gamebox.databinding.ItemUpResDetailsGameListBinding
import com.a3733.gamebox.databinding.ItemUpResGameListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenter0yscListBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.GameInfoShowUtils
import com.a3733.gamebox.util.XPopManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * CheckResult is suppressed because the holders and setGameInfo subscribe to RxView click streams
 * and discard the returned Disposable.
 */
@SuppressLint("CheckResult")
open class UpGameListAdapter @JvmOverloads constructor(activity: Activity, var fragment: BaseSensorsDataFragment? = null) :
    BaseVBAdapter<BeanGame>(activity) {
    /**
     * List style for the whole adapter. getItemViewType returns it for most items, so any value
     * without its own branch in onCreate, 0 included, falls through to GameHolder. It is also
     * passed to setGameInfo, where 1, 5 and 9 change how tags are built.
     */
    var type = 0
    /**
     * Written as a side effect of getItemViewType when a classid "120"/"130" item is typed: it
     * becomes true only if type is 5. MiniGameVerticalHolder reads it to pick a fixed-fraction
     * width over MATCH_PARENT.
     */
    var isMineGameGridList = false

    /**
     * Only DiscountHolder forwards this to setGameInfo, so the "game_exposure" tracking at the end
     * of setGameInfo can fire only for view type 5 rows.
     */
    var isReport = false
    /**
     * Used with isLastItem in NewGameHolder2. When an item has no next item, the "more games"
     * strip may open on it only if this flag says no further page will be appended.
     */
    var isLoadEnd = false

    /**
     * The classid check runs before the simulator check, so it wins. Examples: type 5 with classid
     * "130" returns 8 and sets isMineGameGridList to true. Type 0 with a simulator game returns
     * 12. Type 0 with an ordinary game returns 0, and type 3 with a simulator game returns 3.
     */
    override fun getItemViewType(position: Int, item: BeanGame?): Int {
        if ("120" == item?.classid || "130" == item?.classid) {
            isMineGameGridList = type == 5
            return 8
        }
        return if (SimulatorPluginMagic.isSimulatorGame(item) && type == 0) 12 else type
    }

    /**
     * Each view type gets its own holder, but layouts are shared. Types 5, 10, 15 and the default
     * use item_up_game_list, while 1 and 13 both use the rank layout. A value missing from this
     * when, 0 included, builds a GameHolder.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            1 -> GameRankHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_rank_list,
                )
            )

            2 -> NewGameHolder(
                getBinding(
                    parent,
                    R.layout.item_up_new_game_list,
                )
            )

            3 -> ResHolder(
                getBinding(
                    parent,
                    R.layout.item_up_res_game_list,
                )
            )

            4 -> ResDetailsHolder(
                getBinding(
                    parent,
                    R.layout.item_up_res_details_game_list,
                )
            )

            5 -> DiscountHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_list,
                )
            )

            6 -> ZeroChargeHolder(
                getBinding(
                    parent,
                    R.layout.item_up_welfare_center_0ysc_list,
                )
            )

            7 -> FocusUpResHolder(
                getBinding(
                    parent,
                    R.layout.item_focus_up_res_game_list,
                )
            )

            8 -> MiniGameVerticalHolder(
                getBinding(
                    parent,
                    R.layout.item_up_mini_game_list,
                )
            )

            9 -> GameBigImageHolder(
                getBinding(
                    parent,
                    R.layout.item_up_big_game_list,
                )
            )

            10 -> GameNoBtnHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_list,
                )
            )

            11 -> CloudGameHolder(
                getBinding(
                    parent,
                    R.layout.item_cloud_game,
                )
            )

            12 -> SimulatorGameHolder(
                getBinding(
                    parent,
                    R.layout.item_simulator_game_list,
                )
            )

            13 -> SimulatorGameRankHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_rank_list,
                )
            )

            14 -> PcCloudGameMoreHolder(
                getBinding(
                    parent,
                    R.layout.item_pc_cloud_game_more_list,
                )
            )

            15 -> NewGameInterestPopHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_list,
                )
            )

            16 -> NewGameHolder2(
                getBinding(
                    parent,
                    R.layout.item_up_new_game_list2,
                )
            )

            else -> GameHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_list,
                )
            )
        }
    }

    /**
     * Default row: setGameInfo with a 72dp icon, then bindTitleInfo. No extra layout tweaks.
     */
    inner class GameHolder(val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * getItem(position) is handed straight to setGameInfo and bindTitleInfo, and both tolerate
         * a null game.
         */
        override fun onBind(position: Int) {
            val game = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                72f,
                btnStatus
            )
            bindTitleInfo(binding, game)
        }
    }

    /**
     * Row for a date-grouped feed drawn as white cards. A header (llTop) appears on the first item
     * of each newstime group, corners round only at a group's ends, and a "more games" strip may
     * follow the group's last card.
     */
    inner class NewGameHolder2(val binding: ItemUpNewGameList2Binding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
        override fun onBind(position: Int) {
            val game = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                72f,
                btnStatus
            )
            bindTitleInfo(binding, game)
            // Both margins are re-applied on every bind so recycled rows get the same 12dp insets
            // as new ones.
            val ivIcon = binding.gameView.ivIcon
            val llDownload = binding.gameView.llDownload
            ViewUtil.setMarginLeft(ivIcon, DisplayUtils.dpToPx(12f))
            ViewUtil.setMarginRight(llDownload, DisplayUtils.dpToPx(12f))

            // 拦截头部点击
            binding.llTop.setOnClickListener { }
            try {

                // newsTimeString is split on single spaces. One part goes to tvTitle only. Two
                // parts fill tvTitle and tvTitle2. Three parts join the 2nd and 3rd into tvTitle2
                // unless from is 1, in which case the 3rd is dropped. Any other count hides the
                // header. Example: "A B C" with from 0 gives "A" and "B C".
                if (!game.newsTimeString.isNullOrEmpty()) {
                    val split = game.newsTimeString.split(" ")
                    when (split.size) {
                        1 -> {
                            binding.tvTitle2.visibility = View.GONE
                            binding.tvTitle.text = split[0]
                        }

                        2 -> {
                            binding.tvTitle2.visibility = View.VISIBLE
                            binding.tvTitle.text = split[0]
                            binding.tvTitle2.text = split[1]
                        }

                        3 -> {
                            if (game.from != 1) {
                                binding.tvTitle2.visibility = View.VISIBLE
                                binding.tvTitle.text = split[0]
                                binding.tvTitle2.text = split[1] +" "+ split[2]
                            } else {
                                binding.tvTitle2.visibility = View.VISIBLE
                                binding.tvTitle.text = split[0]
                                binding.tvTitle2.text = split[1]
                            }
                        }

                        else -> {
                            binding.llTop.visibility = View.GONE
                        }
                    }
                } else {
                    binding.llTop.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.llTop.visibility = View.GONE
                e.printStackTrace()
            }

            // The grouping pass below runs after the parse and sets llTop visibility again, so its
            // choice wins. The first item, and any item starting a new newstime group, show the
            // header even if the parse above hid it.
            val lastItem = getLastItem(position)
            // isShowPop becomes true only when this item ends its newstime group. If there is no
            // next item, the group end only counts when isLoadEnd is set and isLastItem confirms
            // the position.
            var isShowPop = false
            // The corner radius is 12dp in pixels. Corner arguments are passed as (r, 0, r, 0) for
            // a group's first card and (0, r, 0, r) for its last. A card alone in its group gets
            // all four r, and middle cards get none, so cards of one group join up.
            val roundLayoutRadius = DisplayUtils.dpToPx(12f).toFloat()
            val color = mActivity.resources.getColor(R.color.white)
            // First item in the list: no top margin, and the header is always shown.
            if (lastItem == null) {
                ViewUtil.setMarginTop(binding.root, 0)
                binding.llTop.visibility = View.VISIBLE
                val nextItem = getNextItem(position)
                if (nextItem != null) {
                    val nextGame = nextItem
                    if (game.newstime == nextGame.newstime) {  //下一项时间相同
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            color,
                            roundLayoutRadius,
                            0f,
                            roundLayoutRadius,
                            0f
                        )
                    } else {
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            color,
                            roundLayoutRadius,
                            roundLayoutRadius,
                            roundLayoutRadius,
                            roundLayoutRadius
                        )
                        isShowPop = true
                    }
                } else {
                    binding.root.background = DrawableUtil.createRoundRectShape(
                        color,
                        roundLayoutRadius,
                        roundLayoutRadius,
                        roundLayoutRadius,
                        roundLayoutRadius
                    )
                    isShowPop =
                        isLoadEnd && isLastItem(position)
                }
            } else {
                // Same newstime as the previous item, so this card continues the group. The header
                // is hidden and the top margin removed so it sits flush under the card above.
                if (game.newstime == lastItem.newstime) {
                    binding.llTop.visibility = View.GONE  //隐藏头部时间
                    ViewUtil.setMarginTop(binding.root, 0)
                    val nextItem = getNextItem(position)
                    if (nextItem != null) {
                        val nextGame = nextItem
                        if (game.newstime != nextGame.newstime) {
                            binding.root.background = DrawableUtil.createRoundRectShape(
                                color,
                                0f,
                                roundLayoutRadius,
                                0f,
                                roundLayoutRadius
                            )
                            isShowPop = true
                        } else {
                            binding.root.background =
                                DrawableUtil.createRoundRectShape(color, 0f, 0f, 0f, 0f)
                        }
                    } else {
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            color,
                            0f,
                            roundLayoutRadius,
                            0f,
                            roundLayoutRadius
                        )
                        isShowPop =
                            isLoadEnd && isLastItem(position)
                    }
                } else {
                    // A new newstime group after an earlier one: the header is shown, with a 12dp
                    // gap separating it from the previous group.
                    binding.llTop.visibility = View.VISIBLE
                    ViewUtil.setMarginTop(binding.root, SizeUtils.dp2px(12f))
                    val nextItem = getNextItem(position)
                    if (nextItem == null) {
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            color,
                            roundLayoutRadius,
                            roundLayoutRadius,
                            roundLayoutRadius,
                            roundLayoutRadius
                        )
                        isShowPop =
                            isLoadEnd && isLastItem(
                                position
                            )
                    } else {
                        val nextGame = nextItem
                        if (game.newstime == nextGame.newstime) {  //下一项时间相同
                            binding.root.background = DrawableUtil.createRoundRectShape(
                                color,
                                roundLayoutRadius,
                                0f,
                                roundLayoutRadius,
                                0f
                            )
                        } else {
                            binding.root.background = DrawableUtil.createRoundRectShape(
                                color,
                                roundLayoutRadius,
                                roundLayoutRadius,
                                roundLayoutRadius,
                                roundLayoutRadius
                            )
                            isShowPop = true
                        }
                    }
                }
            }

            // The strip needs both a group end and a non-empty moreGameMap entry for this
            // newstime. Returning early here also skips installing the strip's adapter and
            // listeners.
            if (!isShowPop || CollectionUtils.isEmpty(
                    moreGameMap[game.newstime]
                )
            ) {
                binding.clMoreGame.visibility = View.GONE
                return
            }
            binding.clMoreGame.visibility = View.VISIBLE
            val mPileRecyclerView = binding.mPileRecyclerView
            // Reversed horizontal layout with stackFromEnd, so the avatar pile is laid out from
            // the trailing edge.
            val layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, true)
            layoutManager.stackFromEnd = true
            mPileRecyclerView.layoutManager = layoutManager
            // A fresh NewGamePileAvatarAdapter is created on each bind, with its footer disabled
            // and its items replaced by this group's list.
            var adapter = NewGamePileAvatarAdapter(
                mActivity,
            )
            adapter.setEnableFooter(false)
            adapter.addItems(moreGameMap[game.newstime], true)
            binding.mPileRecyclerView.adapter = adapter
            // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls. The
            // popup opens on an ACTION_UP within the touch slop of its ACTION_DOWN unless
            // FastClickUtils reports a fast repeat.
            var downX = 0f
            var downY = 0f
            val touchSlop = ViewConfiguration.get(mActivity).scaledTouchSlop
            binding.mPileRecyclerView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    downX = event.x
                    downY = event.y
                }
                if (event.action == MotionEvent.ACTION_UP
                    && abs(event.x - downX) <= touchSlop && abs(event.y - downY) <= touchSlop) {
                    if (!FastClickUtils.isFastClick()) {
                        XPopManager.getInstance().showNewGameMore(
                            mActivity,
                            moreGameMap[game.newstime]?.toList()
                        )
                    }
                }
                false
            }
            // Taps on the strip container are throttled to the first one per 1000 ms. The popup
            // receives a copy of the group's list made by toList(), so later edits to moreGameMap
            // do not change the shown list.
            RxView.clicks(binding.clMoreGame).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    XPopManager.getInstance().showNewGameMore(
                        mActivity,
                        moreGameMap[game.newstime]?.toList()
                    )
                }
        }
    }

    /**
     * Simpler date-grouped row without cards. It parses the header text like NewGameHolder2 and
     * shows the header only on the first item of each newstime group.
     */
    inner class NewGameHolder(val binding: ItemUpNewGameListBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            val game = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                72f,
                btnStatus
            )
            bindTitleInfo(binding, game)


            // Same split rules as in NewGameHolder2: 1, 2 or 3 space-separated parts fill the two
            // header texts, and any other count or any exception hides the header.
            try {
                if (!game.newsTimeString.isNullOrEmpty()) {
                    val split = game.newsTimeString.split(" ")
                    when (split.size) {
                        1 -> {
                            binding.tvTitle2.visibility = View.GONE
                            binding.tvTitle.text = split[0]
                        }

                        2 -> {
                            binding.tvTitle2.visibility = View.VISIBLE
                            binding.tvTitle.text = split[0]
                            binding.tvTitle2.text = split[1]
                        }

                        3 -> {
                            if (game.from != 1) {
                                binding.tvTitle2.visibility = View.VISIBLE
                                binding.tvTitle.text = split[0]
                                binding.tvTitle2.text = split[1] +" "+ split[2]
                            } else {
                                binding.tvTitle2.visibility = View.VISIBLE
                                binding.tvTitle.text = split[0]
                                binding.tvTitle2.text = split[1]
                            }
                        }

                        else -> {
                            binding.llTop.visibility = View.GONE
                        }
                    }
                } else {
                    binding.llTop.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.llTop.visibility = View.GONE
                e.printStackTrace()
            }

            // The first item gets an 8dp header margin and later items get 20dp. The visibility
            // set here runs after the parse, so an item whose newstime differs from the previous
            // one ends with the header visible.
            val lastGame = getLastItem(position)
            if (lastGame == null) {
                ViewUtil.setMarginTop(binding.llTop, SizeUtils.dp2px(8f))
            } else {
                ViewUtil.setMarginTop(binding.llTop, SizeUtils.dp2px(20f))
                if (game.newstime == lastGame.newstime) {
                    binding.llTop.visibility = View.GONE
                    return
                }
            }
            binding.llTop.visibility = View.VISIBLE
        }
    }

    /**
     * Large-image row: setGameInfo with an 80dp icon. Since view type 9 only comes from type 9,
     * setGameInfo draws its tags at size 11.
     */
    inner class GameBigImageHolder(val binding: ItemUpBigGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                80f,
                btnStatus
            )
            bindTitleInfo(binding, game)
        }
    }

    /**
     * Binds exactly like GameHolder. Whether the download area shows is left to btnStatus inside
     * setGameInfo.
     */
    inner class GameNoBtnHolder(val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                72f,
                btnStatus
            )
            bindTitleInfo(binding, game)
        }
    }

    // 折扣
    inner class DiscountHolder(private val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // The item width is a fraction of ScreenUtils.getScreenWidth(). If it returns 1080, the width is
            // 864 with the download button shown (btnStatus 0) and 792 without it.
            val share_w = if (btnStatus == 0) .8f else 0.734f
            val game = getItem(position)
            // The only holder that passes isReport, so setGameInfo may record game_exposure for
            // these rows. With type 5, ordinary games show at most two tags.
            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                68f,
                btnStatus,
                isReport
            )
            itemView.layoutParams.width = (ScreenUtils.getScreenWidth() * share_w).toInt()
            bindTitleInfo(binding, game)
            // Icon margins are left 12dp, top 8dp, right 0 and bottom 8dp. The zero right margin
            // pulls the text block against the icon.
            ViewUtil.setMargins(
                binding.ivIcon,
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(8f),
                0,
                SizeUtils.dp2px(8f)
            )
        }
    }

    /**
     * Ranked row. It is open so SimulatorGameRankHolder can swap the inner view it binds through
     * gameBinding and setGameViewStyle.
     */
    open inner class GameRankHolder(val binding: ItemUpGameRankListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)
            // realPos skips the header slot so the first data row is ranked 1. setGameInfo and the
            // tracking calls still get the raw adapter position.
            val realPos = if (headerViewHolder == null) position else position - 1
            // setGameInfo's root click calls onClickView before opening the detail page, so
            // onItemClick sees the game first.
            setGameInfo(
                mActivity,
                gameBinding,
                type,
                game,
                position,
                68f,
                btnStatus,
                onClickView = {
                    onItemClick?.invoke(game)
                })
            // Called through the open method so the subclass can show its own inner view before
            // ranks and titles are applied.
            setGameViewStyle(game)
            setRankStyle(
                realPos,
                binding.cl,
                binding.ivNumber,
                binding.tvNumber
            )
            bindTitleInfo(
                gameBinding, game
            )
            // The download button is looked up inside gameBinding. For a binding without one,
            // findViewById returns null and the click tracking is skipped.
            val downButton =
                gameBinding.root.findViewById<DownloadButton>(R.id.downloadButton)
            if (downButton != null) {
                downButton.setOnExternalClickListener { _ ->
                    SensorsDataMagic.trackEventWithProperties(
                        "top_list_click",
                        SensorsDataMagic.TopListClickProperties(
                            mActivity,
                            game,
                            fragment?.fragmentName,
                            "$position",
                            downButton.buttonText
                        )
                    )
                    false
                }
            }
            // Exposure is recorded only while isAddedExposure is false. The key combines the raw
            // position and the game id, for example "3_123".
            if (!game.isAddedExposure) {
                SensorsDataMagic.trackExposure(
                    binding.root,
                    "top_list_exposure",
                    "$position" + "_" + game.id,
                    SensorsDataMagic.TopListProperties(
                        mActivity,
                        game,
                        fragment?.fragmentName,
                        "$position"
                    )
                )
            }
        }

        /**
         * The inner binding that setGameInfo and bindTitleInfo fill. Overridden in the simulator
         * subclass.
         */
        open val gameBinding: ViewDataBinding
            get() = binding.gameView

        /**
         * Positions 0 to 2 show a medal image and a tinted background with the number text hidden.
         * Any later position shows position + 1 as text, clears the image and uses a plain white
         * background. Example: realPos 4 displays "5".
         */
        fun setRankStyle(
            position: Int,
            cl: View,
            ivNumber: ImageView,
            tvNumber: TextView
        ) {
            tvNumber.text = (position + 1).toString()
            tvNumber.visibility = if (position < 3) View.GONE else View.VISIBLE
            ivNumber.visibility = if (position < 3) View.VISIBLE else View.GONE
            when (position) {
                0 -> {
                    cl.setBackgroundResource(R.drawable.shape_rank_1_bg)
                    ivNumber.setImageResource(R.mipmap.ic_up_game_rank_1)
                }

                1 -> {
                    cl.setBackgroundResource(R.drawable.shape_rank_2_bg)
                    ivNumber.setImageResource(R.mipmap.ic_up_game_rank_2)
                }

                2 -> {
                    cl.setBackgroundResource(R.drawable.shape_rank_3_bg)
                    ivNumber.setImageResource(R.mipmap.ic_up_game_rank_3)
                }

                else -> {
                    ivNumber.setImageResource(0)
                    cl.setBackgroundResource(R.drawable.shape_white_r12)
                }
            }
        }

        /**
         * Shows the normal game view and hides the simulator view. The icon gets 10dp vertical
         * margins, the download area a 10dp right margin, and the button is fixed at 64 by 30dp.
         */
        open fun setGameViewStyle(game: BeanGame?) {
            ViewUtil.setMargins(
                binding.gameView.ivIcon,
                0,
                SizeUtils.dp2px(10f),
                0,
                SizeUtils.dp2px(10f)
            )
            ViewUtil.setMarginRight(
                binding.gameView.llDownload,
                SizeUtils.dp2px(10f)
            )
            binding.simulatorGameView.root.visibility = View.GONE
            binding.gameView.root.visibility = View.VISIBLE
            binding.gameView.downloadButton.getLayoutParams().width = SizeUtils.dp2px(64f)
            binding.gameView.downloadButton.getLayoutParams().height = SizeUtils.dp2px(30f)
        }
    }

    /**
     * Row for classid "120"/"130" items (view type 8). It calls setGameInfo with a 56dp icon but
     * not bindTitleInfo.
     */
    inner class MiniGameVerticalHolder(val binding: ItemUpMiniGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)

            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                56f,
                btnStatus
            )
            // In a type 5 list the content width is a screen fraction. At a 1080 px screen width
            // this gives 972 with the download button (btnStatus 0) and 756 without it. Otherwise
            // the width fills the parent.
            if (isMineGameGridList) {
                val share_w = if ((btnStatus == 0)) 0.9f else 0.7f
                binding.clContent.layoutParams.width = (ScreenUtils.getScreenWidth() * share_w).toInt()
            } else {
                binding.clContent.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    // 关注的up主的游戏
    inner class FocusUpResHolder(val binding: ItemFocusUpResGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Adds the uploader's avatar and name over the common game fields, and makes both the
         * uploader area and the row clickable.
         */
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                bean,
                position,
                68f,
                btnStatus
            )

            val upInfo = bean?.upInfo
            val avatar = upInfo?.avatar
            GlideUtils.loadSquareSmall(mActivity, avatar, binding.ivAvatar)
            // The nickname is inserted into the up_master format string. A null upInfo passes a
            // null argument.
            binding.tvUp.text =
                String.format(mActivity.getString(R.string.up_master), upInfo?.nickname)
            // Uploader taps are throttled to one per 500 ms and open that user's page with the id
            // converted to a string.
            RxView.clicks(binding.llUser).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                UpUserPageActivity.start(
                    mActivity, bean?.upInfo?.userId.toString()
                )
            }
            // The row click is registered again after setGameInfo, with a plain game detail launch
            // that does not call any onClickView callback.
            itemView.throttleClick(bean.click_id, function = {
                GameDetailActivity.start(mActivity, bean)
            })

            bindTitleInfo(binding, bean)
        }
    }

    /**
     * Resource row: common game fields plus uploader avatar, name and version. There is no extra
     * row click beyond what setGameInfo installs.
     */
    inner class ResHolder(private val binding: ItemUpResGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                bean,
                position,
                56f,
                btnStatus
            )

            val upInfo = bean?.upInfo
            val avatar = upInfo?.avatar
            GlideUtils.loadSquareSmall(mActivity, avatar, binding.ivAvatar)
            binding.tvVersion.text = String.format("版本%s", bean?.version)
            binding.tvUp.text =
                String.format(mActivity.getString(R.string.up_master), upInfo?.nickname)
            RxView.clicks(binding.llUser).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                UpUserPageActivity.start(
                    mActivity, bean?.upInfo?.userId.toString()
                )
            }
        }
    }

    inner class ResDetailsHolder(private val binding: ItemUpResDetailsGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Detail-style resource row with a version and update date line. It does not call
         * bindTitleInfo.
         */
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                bean,
                position,
                56f,
                btnStatus
            )
            val version = String.format(
                mActivity.getString(R.string.up_version_format), bean?.version
            )
            binding.tvVersion.text = version
            // Read after setGameInfo has set tvSize, so the divider appears only when the size
            // text does.
            binding.line.visibility = binding.tvSize.getVisibility()

            // Date fallback: onlineTime is used unless isEmpty2 reports it empty. Then
            // trueTimeFormat is used, but only when trueTime is non-zero and the format is not
            // empty per isEmpty2; otherwise the fixed unknown-time text is shown.
            var onlineTime = bean.onlineTime
            val trueTime = bean.trueTime
            val trueTimeFormat = bean.trueTimeFormat
            if (isEmpty2(onlineTime)) {
                if (trueTime == 0L || isEmpty2(trueTimeFormat)) {
                    onlineTime = "未知时间"
                } else {
                    onlineTime = trueTimeFormat
                }
            }
            val date = String.format(
                mActivity.getString(R.string.up_update_time), onlineTime
            )
            binding.tvDate.text = date
        }
    }

    // 模拟游戏资源列表
    inner class SimulatorGameHolder(val binding: ItemSimulatorGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Simulator rows skip setGameInfo entirely. setSimulatorData binds the icon, name, tags
         * and the launch clicks.
         */
        override fun onBind(position: Int) {
            val game = getItem(position)
            setSimulatorData(mActivity, binding, game, btnStatus)
        }
    }

    // 模拟游戏排行榜
    inner class SimulatorGameRankHolder(binding: ItemUpGameRankListBinding) :
        GameRankHolder(binding) {
        /**
         * Pointing gameBinding at the simulator view makes the inherited onBind fill that view
         * with setGameInfo and bindTitleInfo.
         */
        override val gameBinding: ViewDataBinding
            get() = binding.simulatorGameView

        /**
         * Shows the simulator view and hides the normal one. The tag strip shows only when the
         * game has a non-empty type list. The base class's margin and button sizing are not
         * applied here.
         */
        override fun setGameViewStyle(game: BeanGame?) {
            binding.simulatorGameView.root.visibility = View.VISIBLE
            binding.gameView.root.visibility = View.GONE
            binding.simulatorGameView.hsvCenter.visibility =
                if (game?.type?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
    }

    // 云游戏
    inner class CloudGameHolder(private val binding: ItemCloudGameBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Cloud game row. It binds its own name and tag line instead of calling bindTitleInfo.
         */
        override fun onBind(position: Int) {
            val game = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                56f,
                btnStatus
            )
            val subtitle = game?.subtitle
            binding.tvSubTitle.text = subtitle
            binding.tvSubTitle.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE
            // When a subtitle exists the name shows mainTitle beside it; otherwise it shows title.
            binding.tvName.text = if (TextUtils.isEmpty(game?.subtitle)) game?.title else game?.mainTitle
            // The on-hook label falls back to the cloud_on_hook string when cloudTxt is null or
            // empty.
            var tvOnHook = game?.cloudTxt
            if (tvOnHook.isNullOrEmpty()) {
                tvOnHook = mActivity.getString(R.string.cloud_on_hook)
            } else {
                tvOnHook = game?.cloudTxt
            }
            binding.tvOnHook.text = tvOnHook
            // Labels longer than three characters get 8dp padding on each side, and shorter ones
            // get none. Example: a four-character label is padded, a three-character one is not.
            if (tvOnHook != null) {
                if (tvOnHook.length > 3) {
                    binding.tvOnHook.setPadding(
                        SizeUtils.dp2px(8f),
                        0,
                        SizeUtils.dp2px(8f),
                        0
                    )
                } else {
                    binding.tvOnHook.setPadding(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
            // The remove button appears only when the list was opened from the cloud play record.
            binding.tvRemove.visibility = if (isCloudRecordList) View.VISIBLE else View.GONE
            // All type entries are joined with a full-width bar and no spaces. Example:
            // ["A","B","C"] becomes "A｜B｜C". Unlike bindTitleInfo, there is no two-entry limit.
            val sb = StringBuffer()
            game?.type?.run {
                for (index in this.indices) {
                    if (index != 0) {
                        sb.append("｜")
                    }
                    sb.append(this[index])
                }
            }
            val tagStr = sb.toString()
            //标签有值才去显示
            binding.tvType.visibility = if (tagStr.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvType.text = sb.toString()
            binding.tvType.movementMethod = LinkMovementMethod.getInstance()
            // Remove requires login. A logged-out tap opens LoginActivity and stops. Otherwise
            // onItemRemove gets the game and the holder's adapterPosition at click time.
            RxView.clicks(binding.tvRemove).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { _: Any? ->
                    if (!UserMagic.getInstance().isLoggedIn) {
                        LoginActivity.start(mActivity)
                        return@subscribe
                    }
                    if (game != null) {
                        onItemRemove?.invoke(
                            game,
                            adapterPosition
                        )
                    }
                }
            // RxView.clicks installs the root's OnClickListener after setGameInfo has set up its
            // own root click. The root tap here also requires login and then calls onItemClick
            // rather than opening the detail page directly.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { _: Any? ->
                    if (!UserMagic.getInstance().isLoggedIn) {
                        LoginActivity.start(mActivity)
                        return@subscribe
                    }
                    onItemClick?.invoke(game)
                }
        }
    }

    inner class ZeroChargeHolder(private val binding: ItemUpWelfareCenter0yscListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // Fixed width fraction: at a 1080 px screen the content is 788 px wide (1080 × 0.73 =
            // 788.4, truncated).
            val share_w = 0.73f
            val game = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                68f,
                btnStatus
            )
            binding.clContent.layoutParams.width = (ScreenUtils.getScreenWidth() * share_w).toInt()
            // The subtitle is hidden when null or empty. Only tvBriefContent is passed to
            // fillGameInfoWithFlag, so that call fills just the brief line.
            binding.tvSubtitle.visibility =
                if (game.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSubtitle.text = game.subtitle
            GameInfoShowUtils.fillGameInfoWithFlag(
                mActivity,
                game,
                null,
                null,
                null,
                binding.tvBriefContent,
                null,
                null,
                null,
                null,
                null,
                true
            )
        }
    }

    inner class NewGameInterestPopHolder(private val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Binds like GameHolder, then adds a white 12dp-rounded background and 12/16dp icon
         * margins for popup use.
         */
        override fun onBind(position: Int) {
            val game = getItem(position)
            setGameInfo(
                mActivity,
                binding,
                type,
                game,
                position,
                72f,
                btnStatus
            )
            bindTitleInfo(binding, game)
            binding.clContent.setBackgroundResource(R.drawable.shape_white_r12)
            ViewUtil.setMargins(
                binding.ivIcon,
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(16f),
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(16f)
            )
        }
    }

    // pc端更多游戏界面
    inner class PcCloudGameMoreHolder(val binding: ItemPcCloudGameMoreListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * PC cloud "more games" row. It binds the vertical picture, title and intro by itself,
         * without setGameInfo.
         */
        override fun onBind(position: Int) {
            val game = getItem(position)
            GlideUtils.loadRounded(mActivity, game.verticalPic, binding.ivIcon, 12f, R.drawable.shape_place_holder10)
            binding.tvName.text = game.title
            binding.tvIntro.text = game.smalltext
            binding.hsvCenter.setOnClickListener {
                openGameDetail(mActivity, game, it)
            }
            val layoutParams = binding.tvName.layoutParams as ConstraintLayout.LayoutParams
            val layoutParams2 = binding.tvIntro.layoutParams as ConstraintLayout.LayoutParams
            // Without categories the tag strip is hidden and the name and intro get 14dp outer
            // margins. With categories they shrink to 6dp to make room for the strip.
            if (CollectionUtils.isEmpty(game.newCateList)) {
                binding.hsvCenter.visibility = View.GONE
                layoutParams.topMargin = DisplayUtils.dpToPx(14f)
                layoutParams2.bottomMargin = DisplayUtils.dpToPx(14f)
            } else {
                binding.hsvCenter.visibility = View.VISIBLE
                layoutParams.topMargin = DisplayUtils.dpToPx(6f)
                layoutParams2.bottomMargin = DisplayUtils.dpToPx(6f)
            }

            // Tags are rebuilt from scratch on each bind. The first gets no left margin, later
            // ones 6dp, and the last one (when not the first) also 6dp on the right. Example:
            // three tags give left margins 0, 6, 6 and a right margin only on the third.
            binding.layoutTag.removeAllViews()
            if (!CollectionUtils.isEmpty(game.newCateList)) {
                game.newCateList?.forEachIndexed { i, bean ->
                    val textView = TextView(mActivity)
                    textView.text = bean.title
                    textView.gravity = Gravity.CENTER
                    textView.textSize = 10f
                    textView.setTextColor(mActivity.resources.getColor(R.color.color_86))
                    textView.setBackgroundResource(R.drawable.shape_f7_co2)
                    textView.setPadding(
                        SizeUtils.dp2px(3f),
                        SizeUtils.dp2px(3f),
                        SizeUtils.dp2px(3f),
                        SizeUtils.dp2px(2f)
                    )
                    binding.layoutTag.addView(textView)
                    if (i > 0) {
                        ViewUtil.setMarginLeft(textView, SizeUtils.dp2px(6f))
                        if (i == game.newCateList.size - 1) {
                            ViewUtil.setMarginRight(textView, SizeUtils.dp2px(6f))
                        }
                    } else {
                        ViewUtil.setMarginLeft(textView, 0)
                    }
                }
            }
            // The row click opens game detail. The strip's own click also opens detail via
            // openGameDetail, which records the click.
            binding.root.throttleClick(game.click_id, false, function = {
                GameDetailActivity.start(mActivity, game)
            })
        }
    }

    /**
     * Called by GameRankHolder before its detail page opens, and by CloudGameHolder after the
     * login check in place of opening detail.
     */
    var onItemClick: ((BeanGame) -> Unit)? = null

    /**
     * Called only from CloudGameHolder's remove button, with the game and the holder's adapter
     * position at click time.
     */
    var onItemRemove: ((BeanGame, Int) -> Unit)? = null

    // 是否是云游戏的我的记录进来的
    var isCloudRecordList = false

    // 0. 底部按钮显示下载，1底部按钮不显示下载
    var btnStatus = 0

    /**
     * Keyed by newstime. NewGameHolder2 shows a group's "more games" strip only when this map
     * holds a non-empty list for that group's key.
     */
    var moreGameMap: MutableMap<String, MutableList<BeanGame>> = mutableMapOf()

    /**
     * Static helpers shared by all holders. They find views by id and null-check most of them, so
     * one routine can fill several layouts that each contain only some of the ids.
     */
    companion object {
        // Fills whichever of the known ids exist in binding, so order matters. Listeners are set
        // on the download button before init. The llDownload visibility copied from the button is
        // later overridden by the btnStatus block. A non-zero btnStatus hides the deduction label
        // and view648 after they were set.
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        fun setGameInfo(
            mActivity: Activity,
            binding: ViewDataBinding,
            type: Int,
            game: BeanGame?,
            position: Int,
            iconSize: Float,
            btnStatus: Int = 0,
            isReport: Boolean = false,
            onClickView: (() -> Unit)? = null
        ) {
            // A null game leaves every view as it was, including content from a recycled row.
            if (game == null) {
                return
            }
            val ivIcon = binding.root.findViewById<ImageView?>(R.id.ivIcon)
            val tvDiscount = binding.root.findViewById<TextView?>(R.id.tvDiscount)
            val tvName = binding.root.findViewById<TextView?>(R.id.tvName)
            val tvDescribe = binding.root.findViewById<TextView?>(R.id.tvDescribe)
            val tvSize = binding.root.findViewById<TextView?>(R.id.tvSize)
            val tvPlays = binding.root.findViewById<TextView?>(R.id.tvPlays)
            val tvSubscribe = binding.root.findViewById<TextView?>(R.id.tvSubscribe)
            val tvHot = binding.root.findViewById<TextView?>(R.id.tvHot)
            val layoutTag = binding.root.findViewById<LinearLayout?>(R.id.layoutTag)
            val tvTime = binding.root.findViewById<TextView?>(R.id.tvServerDate)
            val mLayoutDownload: LinearLayout? = binding.root.findViewById<LinearLayout?>(R.id.llDownload)
            val downButton = binding.root.findViewById<DownloadButton?>(R.id.downloadButton)
            val hsvCenter = binding.root.findViewById<HorizontalScrollView?>(R.id.hsvCenter)
            val hsvBottom = binding.root.findViewById<HorizontalScrollView?>(R.id.hsvBottom)
            val scrollViewTag = binding.root.findViewById<HorizontalScrollView?>(R.id.scrollViewTag)
            val llCenter = binding.root.findViewById<LinearLayout?>(R.id.llCenter)
            val tvTimeServer = binding.root.findViewById<TextView?>(R.id.tvTimeServer)
            val clLabelDeduce = binding.root.findViewById<View?>(R.id.clLabelDeduce)
            val tvDeducePercent = binding.root.findViewById<TextView?>(R.id.tvDeducePercent)
            val bgDeducePercent = binding.root.findViewById<ImageView?>(R.id.bgDeducePercent)
            val tvBottomText = binding.root.findViewById<TextView?>(R.id.tvBottomText)
            val view648 = binding.root.findViewById<View?>(R.id.ivSend648)

            if (ivIcon != null) {
                // An iconSize of 0 keeps the layout's own icon size; any other value is converted
                // from dp for both sides.
                if (iconSize != 0f) {
                    ivIcon.layoutParams.height = SizeUtils.dp2px(iconSize)
                    ivIcon.layoutParams.width = SizeUtils.dp2px(iconSize)
                }
                GlideUtils.loadRounded(mActivity, game.titlepic, ivIcon, 16f, R.drawable.shape_place_holder)
            }

            // Row tap: onClickView runs first, then the game detail page opens.
            binding.root.throttleClick(game.click_id, function = {
                onClickView?.invoke()
                GameDetailActivity.start(mActivity, game)
            })

            (hsvCenter as? ListHorizontalScrollView)?.setOnClickListener {
                // Each of the three scroll strips forwards its clicks to the root, but only when
                // it is a ListHorizontalScrollView. Taps on tag strips then act as row taps.
                binding.root.performClick()
            }

            (hsvBottom as? ListHorizontalScrollView)?.setOnClickListener {
                binding.root.performClick()
            }

            (scrollViewTag as? ListHorizontalScrollView)?.setOnClickListener {
                binding.root.performClick()
            }

            tvName?.text = game.title

            // The description prefers yxftitle and falls back to newstext when yxftitle is empty.
            tvDescribe?.text = if (TextUtils.isEmpty(game.yxftitle)) {
                game.newstext
            } else {
                game.yxftitle
            }

            tvSize?.text = game.sizeA
            // tvPlays is written only for a non-empty totaldown; otherwise its text is left
            // unchanged.
            if (!game.totaldown.isNullOrEmpty()) {
                tvPlays?.text = String.format(mActivity.getString(R.string.hot_number), game.totaldown)
            }

            if (downButton != null) {
                // When the button reports false, view648 is hidden. On true the game's is648 flag
                // is cleared and the button is clicked again in code.
                downButton.setOnTake648Listener { result ->
                    if (!result) {
                        view648?.visibility = View.GONE
                    } else {
                        game.setIs648(false)
                        downButton.performClick()
                    }
                }
            }

            if (downButton != null) {
                // On the button's common callback, the subscription count text is refreshed from
                // game.subscribeNum.
                downButton.setOnCommonListener { _ ->
                    if (tvSubscribe != null) tvSubscribe.text =
                        String.format(mActivity.getString(R.string.subscribe_number), game.subscribeNum.toString())
                }
            }
            // init runs after both listeners are attached, so they are in place before the button
            // handles this game.
            downButton?.init(mActivity, game)

            // Outside the type-two package, the download area mirrors the button's own visibility
            // after init; inside it, the area is always hidden.
            if (!AppUtils.isAppTypeTwoPackage(mActivity)) {
                if (downButton != null) {
                    mLayoutDownload?.visibility = downButton.visibility
                }
            } else {
                mLayoutDownload?.visibility = View.GONE
            }

            // Text containing "折" has it removed and the rest placed into the up_discount_format
            // HTML template. Example: "8.5折" becomes the template filled with "8.5". Other
            // non-empty text is shown as is. The discount value computed here also feeds the tag
            // list below.
            tvDiscount?.visibility = View.GONE
            var discount = game.discount
            if (!discount.isNullOrEmpty()) {
                if (discount.contains("折")) {
                    discount = discount.replace("折", "")
                    tvDiscount?.text =
                        Html.fromHtml(String.format(mActivity.getString(R.string.up_discount_format), discount))
                } else {
                    tvDiscount?.text = game.discount
                }
            } else {
                discount = if (discount.isNullOrEmpty()) "" else game.discount
                tvDiscount?.text = game.discount
            }

            // Tags are rebuilt on every bind. For classid "40", extraTag is used when non-empty,
            // otherwise newCateList, all with the simple style and no count limit.
            layoutTag?.run {
                this.removeAllViews()
                this.visibility = View.VISIBLE
                if ("40" == game.classid) {
                    if (!CollectionUtils.isEmpty(game.extraTag)) {
                        game.extraTag?.forEachIndexed { index, _ ->
                            val extraTag = game.extraTag[index]
                            val tvTag = AppUtils.createTagViewSimple(
                                mActivity,
                                index,
                                extraTag.name,
                                "",
                                0,
                                11,
                                R.drawable.shape_f7f8fa_co2,
                                R.color.color_93999f,
                                game.isAccelerate
                            )
                            this.addView(tvTag)
                            ViewUtil.setMarginRight(tvTag, SizeUtils.dp2px(8f))
                        }
                        return@run
                    }
                    game.newCateList?.forEachIndexed { index, _ ->
                        val tag = game.newCateList[index].title
                        val tvTag = AppUtils.createTagViewSimple(
                            mActivity,
                            index,
                            tag,
                            "",
                            0,
                            11,
                            R.drawable.shape_f7f8fa_co2,
                            R.color.color_93999f,
                            game.isAccelerate
                        )
                        this.addView(tvTag)
                        ViewUtil.setMarginRight(tvTag, SizeUtils.dp2px(8f))
                    }
                    return@run
                }
                // For other classes the list starts with the discount, or else the accelerate text
                // (when isAccelerate is 1 and the config text is set), followed by every extraTag.
                // Only the first tagSize entries become views.
                val list = mutableListOf<BeanGame.AppTagBean>()
                if (!discount.isNullOrEmpty()) {
                    list.add(BeanGame.AppTagBean().apply { name = discount })
                } else if (game.isAccelerate == 1 && !ConfigsMagic.getInstance().accelerateText.isNullOrEmpty()) {
                    list.add(BeanGame.AppTagBean().apply { name = ConfigsMagic.getInstance().accelerateText })
                }
                list.addAll(game.extraTag)
                // A type 5 list shows two tags, except for classid "120"/"130", which show three
                // like other types. Example: a type 5 discount row with two extra tags shows the
                // discount and the first extra.
                val tagSize = if (type == 5 && "120" != game.classid && "130" != game.classid) 2 else 3
                // Only the top three rows of a type 1 list pass a background resource to the
                // styled tags; all others pass 0.
                var mBg: Int = if (type == 1 && position <= 2) R.drawable.shape_e6ffffff_right_r2 else 0
                list.forEachIndexed { index, appTagBean ->
                    if (index < tagSize) {
                        // classid "120"/"130" games use the plain tag view with a 4-radius grey
                        // shape. Others use the styled view, which also receives the discount;
                        // type 9 gets size 11 instead of 10.
                        val tvTag = if ("120" == game.classid || "130" == game.classid) {
                            AppUtils.createTagView(
                                mActivity, index, appTagBean.name, R.drawable.shape_f5f5f6_co4
                            )
                        } else {
                            AppUtils.createTagViewStyled(
                                mActivity,
                                index,
                                appTagBean.tag,
                                appTagBean.name,
                                discount,
                                mBg,
                                if (9 == type) 11 else 10,
                                R.drawable.shape_f7f8fa_co2,
                                R.color.color_93999f,
                                game.isAccelerate,
                                false
                            )
                        }
                        this.addView(tvTag)
                        ViewUtil.setMarginRight(tvTag, SizeUtils.dp2px(8f))
                    }
                }
            }

            // The deduction label needs both clLabelDeduce and tvBottomText. A null or
            // non-positive goldDiscount hides the label and bottom text and shows the bottom
            // strip.
            if (clLabelDeduce != null && tvBottomText != null) {
                when (game.goldDiscount) {
                    null -> {
                        hsvBottom?.visibility = View.VISIBLE
                        clLabelDeduce.visibility = View.GONE
                        tvBottomText.visibility = View.GONE
                    }

                    else -> {
                        if (game.goldDiscount.toInt() <= 0) {
                            hsvBottom?.visibility = View.VISIBLE
                            clLabelDeduce.visibility = View.GONE
                            tvBottomText.visibility = View.GONE
                        } else {
                            // A positive goldDiscount shows the label. goldDiscountText, when
                            // present, replaces the bottom strip. From 100 up, a full image is
                            // shown without the percent text. Example: 30 shows "30%" on
                            // ic_item_deduce, while 100 shows ic_item_deduce100 alone.
                            clLabelDeduce.visibility = View.VISIBLE
                            tvDeducePercent?.text = "${game.goldDiscount}%"
                            if (TextUtils.isEmpty(game.goldDiscountText)) {
                                tvBottomText.visibility = View.GONE
                                hsvBottom?.visibility = View.VISIBLE
                            } else {
                                tvBottomText.visibility = View.VISIBLE
                                hsvBottom?.visibility = View.GONE
                                tvBottomText.text = game.goldDiscountText
                            }
                            if (game.goldDiscount.toInt() >= 100) {
                                bgDeducePercent?.setImageResource(R.mipmap.ic_item_deduce100)
                                tvDeducePercent?.visibility = View.GONE
                            } else {
                                bgDeducePercent?.setImageResource(R.mipmap.ic_item_deduce)
                                tvDeducePercent?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            if (view648 != null) {
                if (game.is648) {
                    view648.visibility = View.VISIBLE
                } else {
                    view648.visibility = View.GONE
                }
            }

            // The hot count is hidden for null, empty or "0" totaldown. Otherwise it is formatted
            // with hot_number.
            if (game.totaldown.isNullOrEmpty() || "0" == game.totaldown) {
                tvHot?.visibility = View.GONE
            } else {
                tvHot?.text = String.format(mActivity.getString(R.string.hot_number), game.totaldown)
                tvHot?.visibility = View.VISIBLE
            }

            // With state "2" and a non-zero subscribeNum, the size and plays texts are hidden and
            // the subscription count is shown in their place.
            if ((game.state == "2") && game.subscribeNum != 0) { // 预约
                tvSize?.visibility = View.GONE
                tvPlays?.visibility = View.GONE
                tvSubscribe?.visibility = View.VISIBLE
                tvSubscribe?.text = String.format(
                    mActivity.getString(R.string.subscribe_number), game.subscribeNum.toString()
                )
            } else {
                tvSubscribe?.visibility = View.GONE
            }

            // serverDateStr is rendered as HTML and hidden when null or empty.
            if (game.serverDateStr.isNullOrEmpty()) {
                tvTime?.visibility = View.GONE
            } else {
                tvTime?.text = Html.fromHtml(game.serverDateStr)
                tvTime?.visibility = View.VISIBLE
            }
            // btnStatus 0 shows the download area in every package except type two, regardless of
            // the button's visibility copied earlier. Status 1 always hides it, and other values
            // leave it as set above.
            when (btnStatus) {
                0 -> {
                    if (!AppUtils.isAppTypeTwoPackage(mActivity)) {
                        mLayoutDownload?.visibility = View.VISIBLE
                    } else {
                        mLayoutDownload?.visibility = View.GONE
                    }
                }

                1 -> mLayoutDownload?.visibility = View.GONE
            }

            // Any non-zero btnStatus also hides the deduction label and view648, overriding the
            // earlier game-based choices.
            if (btnStatus != 0) {
                clLabelDeduce?.visibility = View.GONE
                view648?.visibility = View.GONE
            }

            // A non-empty gameServer replaces llCenter with a green rounded tag. The tag shows the
            // formatted newsTimeStamp and the server name with a trailing arrow, and its taps are
            // throttled to one per second and dispatch sendGameAction.
            if (llCenter != null && tvTimeServer != null) {
                val arcratio = game.gameServer
                if (arcratio.isNullOrEmpty()) {
                    llCenter.visibility = View.VISIBLE
                    tvTimeServer.visibility = View.GONE
                } else {
                    llCenter.visibility = View.GONE
                    tvTimeServer.visibility = View.VISIBLE
                    val v = DisplayUtils.dpToPx(5f)
                    val h = DisplayUtils.dpToPx(2f)
                    tvTimeServer.setPadding(v, h, v, h)
                    tvTimeServer.setTextColor(
                        mActivity.resources.getColor(R.color.color_2bbe88)
                    )
                    tvTimeServer.text =
                        TimeUtils.formatTimestamp(game.newsTimeStamp, TimeUtils.timePattern) + " " + game.gameServer
                    val drawable = mActivity.resources.getDrawable(R.mipmap.ic_new_server_arrow)
                    tvTimeServer.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    tvTimeServer.background = DrawableUtil.createSolidRounded(
                        mActivity.resources.getColor(R.color.color_ECFBF4),
                        DisplayUtils.dpToPx(2f).toFloat()
                    )
                    RxView.clicks(tvTimeServer).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                        sendGameAction(mActivity, game)
                    }
                }
            }

            // Recorded only when isReport is set and the game was not already exposed.
            // real_position replaces the adapter position unless it is -1. The key joins
            // section_id, position and id with underscores.
            if (isReport && !game.isAddedExposure) {
                val position = if (game.real_position != -1) game.real_position else position
                SensorsDataMagic.trackExposure(
                    binding.root, "game_exposure",
                    "${game.section_id}_${position}_${game.id}",
                    SensorsDataMagic.GameListProperties(mActivity, game, position)
                )
            }
        }

        /**
         * 设置头部的数据内容
         * @param binding
         * @param game
         */
        fun bindTitleInfo(binding: ViewDataBinding, game: BeanGame?) {

            // Every view is looked up by id and may be absent. tvName is used without a null check
            // in the subtitle branch below.
            val tvSubTitle = binding.root.findViewById<TextView?>(R.id.tv_sub_title)
            val tvMark = binding.root.findViewById<TextView?>(R.id.tvMark)
            val tvType = binding.root.findViewById<TextView?>(R.id.tvType)
            val llEntrance = binding.root.findViewById<View?>(R.id.llEntrance)
            val llCoupon = binding.root.findViewById<View?>(R.id.llCoupon)
            val llGift = binding.root.findViewById<View?>(R.id.llGift)
            val llToolbox = binding.root.findViewById<View?>(R.id.llToolbox)

            tvSubTitle?.text = game?.subtitle
            val tvName = binding.root.findViewById<TextView>(R.id.tvName)

            // Without a subtitle, the name shows title, or mainTitle when title is empty. With a
            // subtitle, it shows mainTitle when a tv_sub_title view exists and mainTitle is set,
            // and title otherwise. Example: title "X", mainTitle "Y", subtitle "Z" gives name "Y"
            // above "Z".
            val title: String?
            if (game?.subtitle.isNullOrEmpty()) {
                title = if (game?.title.isNullOrEmpty()) {
                    game?.mainTitle
                } else {
                    game?.title
                }
                tvName?.setText(title)
            } else {
                if (tvSubTitle == null) {
                    title = game?.title
                } else {
                    if (!game?.mainTitle.isNullOrEmpty()) {
                        title = game?.mainTitle
                    } else {
                        title = game?.title
                    }
                }
                tvName.setText(title)
            }

            // The type-two package never shows the subtitle. Elsewhere it shows when non-empty,
            // and may be hidden again after layout by the posted check.
            val isSimpleMode = AppUtils.isAppTypeTwoPackage(App.getInstance().baseContext)
            if (isSimpleMode) {
                tvSubTitle?.visibility = View.GONE
            } else {
                tvSubTitle?.visibility = if (game?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // 标题排版完成后，标题被省略时隐藏副标题
            tvName.post { updateSubtitleVisibility(tvSubTitle, tvName, game) }

            // The rating is compared as text, so null, "0", "0.0" and "0.00" hide the mark.
            // Example: 4.5 is shown as "4.5".
            val rating = game?.rating
            val tagMark = "${rating?.rating}"
            if (rating == null || tagMark == "0" || tagMark == "0.0" || tagMark == "0.00") {
                tvMark?.visibility = View.GONE
            } else {
                tvMark?.text = "${rating.rating}"
                tvMark?.visibility = View.VISIBLE
            }

            // At most the first two types are joined with " | ". Examples: ["A","B","C"] gives "A
            // | B", and ["A"] gives "A" with no trailing separator.
            val types = game?.type
            if (types.isNullOrEmpty()) {
                tvType?.visibility = View.GONE
                tvType?.text = ""
            } else {
                tvType?.visibility = View.VISIBLE
                val stringBuffer = StringBuffer()
                for (index in types.indices) {
                    if (index < 2) {
                        stringBuffer.append(types[index])
                        if (index != 1 && index + 1 != types.size) {
                            stringBuffer.append(" | ")
                        }
                    }
                }
                tvType?.text = stringBuffer.toString()
                tvType?.gravity = Gravity.CENTER
            }
        }


        // 模拟游戏数据
        fun setSimulatorData(
            mActivity: Activity,
            binding: ViewDataBinding,
            game: BeanGame?,
            btnStatus: Int = 0
        ) {

            // Simulator rows have no download button. The root and the btn view both start the
            // simulator, and only the tag strip opens the detail page.
            if (game == null) {
                return
            }

            val ivIcon = binding.root.findViewById<ImageView>(R.id.ivIcon)
            val tvName = binding.root.findViewById<TextView>(R.id.tvName)
            val tvIntro = binding.root.findViewById<TextView>(R.id.tvIntro)
            val hsvCenter = binding.root.findViewById<ListHorizontalScrollView>(R.id.hsvCenter)
            val layoutTag = binding.root.findViewById<LinearLayout>(R.id.layoutTag)
            val mBtn = binding.root.findViewById<TextView>(R.id.btn)

            // btnStatus 1 hides the launch button and gives the intro and tag strip 15dp end
            // margins. Any other value shows the button, with 0 and 5dp end margins.
            if (btnStatus == 1) {
                mBtn?.visibility = View.GONE
                (tvIntro?.layoutParams as ConstraintLayout.LayoutParams).marginEnd = (DisplayUtils.dpToPx(15f))
                (hsvCenter?.layoutParams as ConstraintLayout.LayoutParams).marginEnd = (DisplayUtils.dpToPx(15f))
            } else {
                mBtn?.visibility = View.VISIBLE
                (tvIntro?.layoutParams as ConstraintLayout.LayoutParams).marginEnd = (0)
                (hsvCenter?.layoutParams as ConstraintLayout.LayoutParams).marginEnd = (DisplayUtils.dpToPx(5f))
            }

            GlideUtils.loadRounded(mActivity, game.titlepic, ivIcon, 12f, R.drawable.shape_place_holder)
            tvName.text = game.notNullTitle
            tvIntro.text = game.yxftitle
            hsvCenter.setOnClickListener {
                openGameDetail(mActivity, game, it)
            }
            val layoutParams = tvName.layoutParams as ConstraintLayout.LayoutParams
            val layoutParams2 = tvIntro.layoutParams as ConstraintLayout.LayoutParams
            // Without categories the tag strip is hidden and the name and intro get 12dp and 11dp
            // outer margins; with categories both shrink to 2dp.
            if (CollectionUtils.isEmpty(game.newCateList)) {
                hsvCenter.visibility = View.GONE
                layoutParams.topMargin = DisplayUtils.dpToPx(12f)
                layoutParams2.bottomMargin = DisplayUtils.dpToPx(11f)
            } else {
                hsvCenter.visibility = View.VISIBLE
                layoutParams.topMargin = DisplayUtils.dpToPx(2f)
                layoutParams2.bottomMargin = DisplayUtils.dpToPx(2f)
            }

            // Tags are rebuilt with the same margins as in PcCloudGameMoreHolder: 0 left for the
            // first, 6dp left for the rest, and 6dp right on the last when it is not the first.
            layoutTag.removeAllViews()
            game.newCateList?.forEachIndexed { i, _ ->
                val tv = TextView(mActivity)
                val tag = game.newCateList[i].title
                tv.text = tag
                tv.gravity = Gravity.CENTER
                tv.textSize = 10f
                tv.setTextColor(mActivity.resources.getColor(R.color.color_86))
                tv.setBackgroundResource(R.drawable.shape_f7_co2)
                tv.setPadding(
                    SizeUtils.dp2px(3f),
                    SizeUtils.dp2px(3f),
                    SizeUtils.dp2px(3f),
                    SizeUtils.dp2px(2f)
                )
                layoutTag.addView(tv)
                if (i > 0) {
                    ViewUtil.setMarginLeft(tv, SizeUtils.dp2px(6f))
                    if (i == game.newCateList.size - 1) {
                        ViewUtil.setMarginRight(tv, SizeUtils.dp2px(6f))
                    }
                } else {
                    ViewUtil.setMarginLeft(tv, 0)
                }
            }

            // The root click launches the simulator, as does the button with taps throttled to one
            // per second.
            binding.root.throttleClick(game.click_id, false, function = {
                launchSimulator(mActivity, game)
            })
            RxView.clicks(mBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                launchSimulator(mActivity, game)
            }
        }

        /*** 跳到详情页  */
        @SensorsDataInstrumented
        private fun openGameDetail(mActivity: Activity, game: BeanGame, view: View?) {
            // The detail page is started first; the view is then passed to the analytics click
            // tracker.
            GameDetailActivity.start(mActivity, game)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 启动模拟游戏模拟器
        private fun launchSimulator(mActivity: Activity, game: BeanGame) {
            // Hands the game to SimulatorPluginMagic.startSimulatorGame.
            SimulatorPluginMagic.startSimulatorGame(mActivity, game)
        }

        private fun sendGameAction(mActivity: Activity, game: BeanGame) {
            // Builds a BeanAction from the game's id and classid with fixed actionCode and type
            // values, and hands it to ActionUtils.dispatchAction.
            val action = BeanAction()
            action.actionCode = 1000
            action.extraId = game.id
            action.cateId = game.classid
            action.type = 4
            ActionUtils.dispatchAction(
                mActivity, action
            )
        }

        // Posted from bindTitleInfo so it runs after tvName is laid out. A missing subtitle view
        // ends it. The type-two package always hides the subtitle; otherwise a truncated title
        // hides it, and an untruncated one shows it when the subtitle is non-empty.
        private fun updateSubtitleVisibility(
            view: TextView?,
            view1: TextView?,
            game: BeanGame?
        ) {
            if (view == null) {
                return
            }
            val isSimpleMode = AppUtils.isAppTypeTwoPackage(App.getInstance().baseContext)
            if (isSimpleMode) {
                view.visibility = View.GONE
            } else {
                val isEllipsized = com.a3733.gamebox.util.ViewUtil.isEllipsized(view1)
                if (isEllipsized) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = if (game?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }

    }
}
