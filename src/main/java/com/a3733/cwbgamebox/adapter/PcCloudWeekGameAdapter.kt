/*
 * Binds nullable BeanGame entries to a weekly game card whose colours all come from the item's
 * boldcolor string. onBind checks that boldcolor is non-empty, longer than one character and
 * starts with '#'. If so, it tints the card background, score, name, percent text, chips and start
 * button from that colour; otherwise bindWithoutColor fills the same text fields and leaves the
 * layout's styling. Both paths label and wire the start button alike and make the whole card open
 * GameDetailActivity. Chips are rebuilt on each bind since holders are reused.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.HmyCloudMagic
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemPcCloudGameWeekBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.SpanTextViewUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class PcCloudWeekGameAdapter(val activity: Activity) :
    BaseVBAdapter<BeanGame?>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding<ItemPcCloudGameWeekBinding>(parent, R.layout.item_pc_cloud_game_week))
    }

    inner class ItemHolder(val binding: ItemPcCloudGameWeekBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // Null entries return early, so recycled views keep the previous item's content.
            val item = getItem(position) ?: return

            binding.tvSectionTitle.text = item.getHeaderTitle()

            GlideUtils.loadRounded(activity, item.getVerticalPic(), binding.ivIcon, 8f, R.drawable.shape_white_r10)

            val boldcolor = item.getBoldcolor()
            // Derived colours replace the leading '#' with a two-digit alpha prefix, so boldcolor
            // is expected as #RRGGBB, e.g. "#FF5500" becomes "#0DFF5500". Color.parseColor accepts
            // only 6 or 8 hex digits, so an 8-digit input would yield 10 digits and throw.
            if (!TextUtils.isEmpty(boldcolor) && boldcolor.length > 1) {
                if (boldcolor.startsWith("#")) {
                    // Alpha 0x0D gives a faint wash of the game colour behind the card, with 9dp
                    // corners.
                    val colorWithAlpha = "#0D${boldcolor.substring(1)}"
                    binding.clContent.background = DrawableUtil.createSolidRounded(
                        Color.parseColor(colorWithAlpha),
                        DisplayUtils.dpToPx(9f).toFloat()
                    )
                    binding.tvScore.text = item.getScore()
                    // Without a score, the category tags are shown instead
                    if (item.getScore().equals("0")) {
                        binding.tvScore.visibility = View.GONE
                        binding.tvScoreUnit.visibility = View.GONE

                        if (!CollectionUtils.isEmpty(item.getNewCateList())) {
                            binding.hsvCenter.visibility = View.VISIBLE
                            // Clearing is needed because holders are recycled; otherwise chips
                            // from earlier bindings would accumulate.
                            binding.layoutTag.removeAllViews()
                            item.getNewCateList()?.forEachIndexed { index, appCateBean ->
                                val textView = TextView(activity).apply {
                                    text = appCateBean.getTitle()
                                    gravity = Gravity.CENTER
                                    setTextSize(11f)
                                    // Chip text and its 1dp border use the game colour at alpha
                                    // 0x99, e.g. "#FF5500" gives "#99FF5500".
                                    val colorWithAlpha = "#99${boldcolor.substring(1)}"
                                    setTextColor(Color.parseColor(colorWithAlpha))
                                    setBackgroundDrawable(DrawableUtil.createRoundedDrawable(
                                        0,
                                        DisplayUtils.dpToPx(4f).toFloat(),
                                        DisplayUtils.dpToPx(1f),
                                        Color.parseColor("#99${boldcolor.substring(1)}")
                                    ))
                                    setPadding(
                                        SizeUtils.dp2px(4f),
                                        SizeUtils.dp2px(2f),
                                        SizeUtils.dp2px(4f),
                                        SizeUtils.dp2px(2f)
                                    )
                                }
                                binding.layoutTag.addView(textView)
                                // The first chip has no left margin and later ones get 6dp. The
                                // last chip of two or more gets a 6dp right margin, but a single
                                // chip only takes the index-0 branch and gets no right margin
                                // here.
                                if (index > 0) {
                                    ViewUtil.setLeftMargin(textView, SizeUtils.dp2px(6f))
                                    if (index == item.newCateList!!.size - 1) {
                                        ViewUtil.setRightMargin(textView, SizeUtils.dp2px(6f))
                                    }
                                } else {
                                    ViewUtil.setLeftMargin(textView, 0)
                                }
                            }
                            // Forwards taps on the chip scroller to the card, so they also open
                            // the detail page.
                            binding.hsvCenter.setOnClickListener {
                                binding.root.performClick()
                            }
                        } else {
                            binding.hsvCenter.visibility = View.GONE
                        }
                    } else {
                        binding.tvScore.visibility = View.VISIBLE
                        binding.tvScoreUnit.visibility = View.VISIBLE
                        binding.hsvCenter.visibility = View.GONE
                    }
                    // These colour settings run in both score branches, whether or not the score
                    // is visible.
                    binding.tvScore.setTextColor(Color.parseColor(boldcolor))
                    binding.tvScoreUnit.setTextColor(Color.parseColor(boldcolor))
                    // The start button gets the full-opacity colour with 19dp corners.
                    binding.startBtn.background = DrawableUtil.createSolidRounded(
                        Color.parseColor(boldcolor),
                        DisplayUtils.dpToPx(19f).toFloat()
                    )

                    binding.tvPercent.text = item.getPcState()
                    binding.tvPercent.setTextColor(Color.parseColor(boldcolor))

                    binding.tvName.setTextColor(Color.parseColor(boldcolor))

                    // With a state tag, SpanTextViewUtil draws the title with the tag. It is
                    // passed the tag background at alpha 0x1A and boldcolor itself.
                    if (TextUtils.isEmpty(item.getStateTag())) {
                        binding.tvName.text = item.getNotNullTitle()
                    } else {
                        SpanTextViewUtil.setEllipsizedTextWithTag(
                            activity,
                            binding.tvName,
                            item.getNotNullTitle(),
                            item.getStateTag(),
                            Color.parseColor("#1a${boldcolor.substring(1)}"),
                            boldcolor
                        )
                    }

                    // PC cloud games and any game that is not a whale game are labelled cloud
                    // play. Otherwise the label is open when the package name is non-empty and
                    // installed, and download if not; a whale game with an empty package name
                    // shows download.
                    binding.startBtn.text = if (item.isPcCloudGame() || !item.isWhaleGame) {
                        activity.resources.getString(R.string.cloud_play)
                    } else {
                        val installed: Boolean = if (!TextUtils.isEmpty(item.getPackageName())) {
                            ApkUtils.isPackageInstalled(activity, item.getPackageName())
                        } else {
                            false
                        }
                        activity.resources.getString(if (installed) R.string.open else R.string.download)

                    }

                    // Only the first tap per 1000 ms passes through. Each accepted click copies
                    // game_id into id before dispatch; PC cloud games go to
                    // HmyCloudMagic.showFeatureOffline and every other game opens the detail page.
                    RxView.clicks(binding.startBtn)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe {
                            item.id = item.game_id
                            if (item.isPcCloudGame()) {
                                HmyCloudMagic.showFeatureOffline(activity, item)
                            } else if (item.isWhaleGame) {
                                GameDetailActivity.start(activity, item)
                            } else {
                                GameDetailActivity.start(activity, item)
                            }
                        }

                    // The card tap itself always opens the detail page, through throttleClick
                    // keyed by the click id.
                    binding.root.throttleClick(item.getClick_id(), false) {
                        GameDetailActivity.start(activity, item)
                    }
                } else {
                    bindWithoutColor(item)
                }
            } else {
                bindWithoutColor(item)
            }
        }

        @SuppressLint("CheckResult")
        private fun bindWithoutColor(item: BeanGame) {
            binding.tvName.text = item.getNotNullTitle()
            binding.tvScore.text = item.getScore()
            // Score and unit share visibility and hide only when the score is exactly "0".
            binding.tvScore.visibility = if (item.getScore().equals("0")) View.GONE else View.VISIBLE
            binding.tvScoreUnit.visibility = binding.tvScore.visibility
            binding.hsvCenter.visibility = View.GONE
            binding.tvPercent.text = item.getPcState()
            binding.startBtn.text = if (item.isPcCloudGame() || !item.isWhaleGame) {
                activity.resources.getString(R.string.cloud_play)
            } else {
                // Short-circuiting keeps isPackageInstalled from being called with an empty
                // package name, matching the rule on the coloured path.
                val installed = !TextUtils.isEmpty(item.getPackageName()) &&
                    ApkUtils.isPackageInstalled(activity, item.getPackageName())
                activity.resources.getString(if (installed) R.string.open else R.string.download)
            }
            // Same throttled start-button handling as in onBind: id is set from game_id, PC cloud
            // games go to showFeatureOffline, and others go to the detail page.
            RxView.clicks(binding.startBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    item.id = item.game_id
                    if (item.isPcCloudGame()) {
                        HmyCloudMagic.showFeatureOffline(activity, item)
                    } else {
                        GameDetailActivity.start(activity, item)
                    }
                }
            binding.root.throttleClick(item.getClick_id(), false) {
                GameDetailActivity.start(activity, item)
            }
        }

    }

}
