/*
 * Builds a video-game section card whose inner row, llGame, is refilled on every bind with a
 * layout picked by game count: one full-width item, two or three equal-width items, or up to four
 * items separated by weighted spacers. onBindData first restores the title color and card
 * background saved at construction. It then decides which of two more controls to show and clears
 * llGame. The per-count binders then inflate item views through the adapter and hand each game to
 * UpGameListAdapter. bindMoreGames reads tvMore's visibility, so onBindData must set that before
 * calling it.
 */
package com.a3733.cwbgamebox.holder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemSpVideoGameBinding
import com.a3733.gamebox.databinding.ItemSpVideoGameMoreBinding
import com.a3733.gamebox.databinding.ItemSpVideoGameTwoBinding
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class SpVideoGameViewHolder(val binding: ItemSpVideoGameBinding, val adapter: HMBaseAdapter<*>?) :
    HMBaseDataViewHolder<UpHomeSelectIndex.DataBean>(binding.root, adapter) {
    /**
     * This is 1 when the bean's isShowBtn is false, else 0; only the one-game and two-game layouts
     * pass it on, and the other two always pass 1.
     */
    var showBtnState = 0
    /**
     * The title color and card background are captured once, so each bind can undo the green title
     * and card image that bindSingleGame applies before a recycled holder shows another section.
     */
    private val defaultTitleColors = binding.tvTitle.textColors
    private val defaultCardBg = binding.cl.background

    override fun onBindData(bData: UpHomeSelectIndex.DataBean?, position: Int) {
        bData?.let { it ->
            showBtnState = if (!it.isShowBtn) 1 else 0
            val games = it.getGameList(position.toString())
            binding.tvTitle.text = it.headerTitle
            binding.tvTitle.setTextColor(defaultTitleColors)
            binding.cl.background = defaultCardBg
            // A more control appears only when actionCode is nonzero. Four or more games show
            // tvMore, one to three games show llMore, and none shows neither. For example, 3 games
            // with actionCode 5 show llMore.
            if (it.actionCode != 0) {
                when {
                    games.size >= 4 -> {
                        binding.tvMore.visibility = View.VISIBLE
                        binding.llMore.visibility = View.GONE
                    }
                    games.size > 0 -> {
                        binding.tvMore.visibility = View.GONE
                        binding.llMore.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.tvMore.visibility = View.GONE
                        binding.llMore.visibility = View.GONE
                    }
                }

            } else {
                binding.tvMore.visibility = View.GONE
                binding.llMore.visibility = View.GONE
            }

            // Both listeners are attached on every bind whatever the visibility, and both open the
            // same more page for this bean.
            binding.llMore.throttleClick(clickId = it.click_id) {
                UpIndexItemAdapter.openMore(activity, it);
            }
            binding.tvMore.throttleClick(clickId = it.click_id) {
                UpIndexItemAdapter.openMore(activity, it);
            }
            // Item views are appended by the binders, so without this clear each rebind would
            // stack new games after the old ones.
            binding.llGame.removeAllViews()
            // With no games this returns once llGame has been cleared.
            if (games.isNullOrEmpty()) {
                return
            }
            games.let {
                // Sizes above 4 also go to bindMoreGames, which lays out only the first four
                // games.
                when (games.size) {
                    1 -> {
                        bindSingleGame(games)
                    }

                    2 -> {
                        bindTwoGames(games)
                    }

                    3 -> {
                        bindThreeGames(games)
                    }

                    else -> {
                        bindMoreGames(games)
                    }
                }
            }
        }
    }

    /**
     * Lays out up to four games, hides each item's ivBg and always passes button state 1. A
     * weighted spacer follows each of the first three items. The fourth item gets one only when
     * tvMore is visible, so 4 games with tvMore showing give 4 items and 4 spacers.
     */
    fun bindMoreGames(games: List<BeanGame>) {
        games.forEachIndexed { i, game ->
            if (i < 4) {
                // Inside the binders, binding names the inflated item and this.binding names the
                // holder's own views; the !! throws when the holder was built without an adapter.
                val binding: ItemSpVideoGameMoreBinding = adapter!!.getBinding(
                    this.binding.llGame,
                    R.layout.item_sp_video_game_more
                ) as ItemSpVideoGameMoreBinding
                this.binding.llGame.addView(binding.root)
                binding.ivBg.visibility = View.GONE
                UpGameListAdapter.setGameInfo(context as Activity, binding, 0, game, i, 56f, 1, true)
                UpGameListAdapter.bindTitleInfo(binding, game)
                if (i < 3 || this.binding.tvMore.visibility == View.VISIBLE) {
                    this.binding.llGame.addView(View(activity), LinearLayout.LayoutParams(0, -2).apply {
                        this.weight = 1F
                    })
                }
            }
        }
        // The third margin value is 6dp when tvMore is visible and 12dp otherwise.
        ViewUtil.setMargins(
            binding.llGame,
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(if (binding.tvMore.visibility == View.VISIBLE) 6f else 12f),
            SizeUtils.dp2px(10f)
        )
    }

    /**
     * Lays out the games side by side at equal width. Each item after the first gets a 12dp left
     * margin, and every tag child is shrunk to 15dp height with 9sp text.
     */
    fun bindTwoGames(games: List<BeanGame>) {
        games.let {
            it.forEachIndexed { i, game ->
                val binding: ItemSpVideoGameTwoBinding = adapter!!.getBinding(
                    this.binding.llGame,
                    R.layout.item_sp_video_game_two
                ) as ItemSpVideoGameTwoBinding
                this.binding.llGame.addView(binding.root)
                // Width and weight are set after addView, because the item's layout params are
                // only guaranteed to exist once it has been added to llGame.
                binding.root.layoutParams.width = 0
                (binding.root.layoutParams as LinearLayout.LayoutParams).weight = 1F
                UpGameListAdapter.setGameInfo(
                    context as Activity,
                    binding,
                    0,
                    game,
                    i,
                    56f,
                    showBtnState,
                    true
                )
                UpGameListAdapter.bindTitleInfo(binding, game)
                if (i > 0) {
                    ViewUtil.setLeftMargin(binding.root, SizeUtils.dp2px(12f))
                }
                binding.layoutTag.children.forEach {
                    it.layoutParams.height = SizeUtils.dp2px(15f)
                    // Editing layoutParams in place does not trigger a layout pass, so one is
                    // requested here.
                    it.requestLayout()
                    if (it is TextView) {
                        it.textSize = 9F
                        it.setPadding(SizeUtils.dp2px(3f), 0, SizeUtils.dp2px(3f), 0)
                    } else {
                        it.findViewById<TextView>(R.id.tv_text)?.textSize = 9f
                        // Only a non-TextView tag child whose tag equals "discount" gets its
                        // iv_discount icon replaced.
                        if ("discount" == it.tag) {
                            it.findViewById<ImageView>(R.id.iv_discount)
                                .setImageResource(R.mipmap.ic_item_zhe)
                        }
                    }
                }

            }
        }

        ViewUtil.setMargins(
            binding.llGame,
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(16f)
        )
    }

    /**
     * This binder is reached only with exactly three games. It sets the row margins first and then
     * adds three equal-width items with 12dp gaps, each with button state 1 and, unlike
     * bindMoreGames, leaving ivBg as it is.
     */
    fun bindThreeGames(games: List<BeanGame>) {
        ViewUtil.setMargins(
            binding.llGame,
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(9f)
        )
        games.forEachIndexed { i, game ->
            val binding: ItemSpVideoGameMoreBinding = adapter!!.getBinding(
                this.binding.llGame,
                R.layout.item_sp_video_game_more
            ) as ItemSpVideoGameMoreBinding
            this.binding.llGame.addView(binding.root)
            binding.root.layoutParams.width = 0
            (binding.root.layoutParams as LinearLayout.LayoutParams).weight = 1F
            UpGameListAdapter.setGameInfo(context as Activity, binding, 0, game, i, 56f, 1, true)
            UpGameListAdapter.bindTitleInfo(binding, game)
            if (i > 0) {
                ViewUtil.setLeftMargin(binding.root, SizeUtils.dp2px(12f))
            }
        }
    }

    /**
     * Shows the first game in the full item_up_game_list layout with a 72f size argument instead
     * of 56f, zeroes the icon's margins, and turns the title green over a card background image.
     * onBindData resets both of these on the next bind.
     */
    fun bindSingleGame(games: List<BeanGame>) {
        if (games.isEmpty()) {
            return
        }
        binding.tvTitle.setTextColor(Color.parseColor("#2BBE88"))
        binding.cl.setBackgroundResource(R.drawable.ic_sp_video_game_one_bg)
        val game = games[0]
        val binding: ItemUpGameListBinding =
            adapter!!.getBinding(this.binding.llGame, R.layout.item_up_game_list) as ItemUpGameListBinding
        this.binding.llGame.addView(binding.root)
        UpGameListAdapter.setGameInfo(context as Activity, binding, 0, game, 0, 72f, showBtnState, true)
        UpGameListAdapter.bindTitleInfo(binding, game)
        ViewUtil.setMargins(binding.ivIcon, 0, 0, 0, 0)
        ViewUtil.setMargins(
            this.binding.llGame,
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(18f)
        )
    }
}
