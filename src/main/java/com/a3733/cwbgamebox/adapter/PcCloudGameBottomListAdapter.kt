/*
 * Binds each nullable BeanGame entry to a row built from ItemPcCloudGameBottomBinding. The row
 * shows a rounded head icon, a cover image, a download button, an optional state tag, and either a
 * subtitle or a strip of category chips. onCreate inflates the binding and wraps it in ItemHolder,
 * whose onBind reads the item at the position and fills the views. Both the row and the chip strip
 * open GameDetailActivity for the item. Chips are rebuilt on every bind because holders are
 * reused.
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
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemPcCloudGameBottomBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DrawableUtil
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

/**
 * The Activity is the context for Glide loads, new chip views and starting the detail screen.
 */
class PcCloudGameBottomListAdapter(val activity: Activity) :
    BaseVBAdapter<BeanGame?>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding<ItemPcCloudGameBottomBinding>(parent, R.layout.item_pc_cloud_game_bottom))
    }

    inner class ItemHolder(val binding: ItemPcCloudGameBottomBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null entry returns early, so the holder keeps whatever the previous bind put in
            // its views.
            val item = getItem(position) ?: return

            GlideUtils.loadRounded(activity, item.getTitlepic(), binding.headIcon, 10f, R.drawable.shape_place_holder10)

            GlideUtils.loadUrlWithPlaceholder(
                activity,
                item.getTitleimg(),
                binding.ivIcon,
                R.drawable.shape_place_holder
            )

            // Text size and a height of 28dp converted to pixels are set before init receives the
            // activity and the item.
            binding.downloadButton.setTextSize(14f)
            binding.downloadButton.setHeight(DisplayUtils.dpToPx(28f))
            binding.downloadButton.init(activity, item)

            // An empty or null state tag hides the badge, but the rounded background below is
            // applied either way.
            if (TextUtils.isEmpty(item.getStateTag())) {
                binding.tagView.visibility = View.GONE
            } else {
                binding.tagView.visibility = View.VISIBLE
                binding.tagView.text = item.getStateTag()
            }
            binding.tagView.background = DrawableUtil.createSolidRounded(
                Color.parseColor("#99121212"),
                DisplayUtils.dpToPx(4f).toFloat()
            )

            binding.tvName.text = item.getNotNullTitle()
            // The subtitle and the chip strip never show together. With a subtitle the strip is
            // hidden. Without one, the strip shows only if the category list has entries, and
            // otherwise both are hidden.
            if (TextUtils.isEmpty(item.getYxftitle())) {
                binding.tvDesc.visibility = View.GONE
                // Without a subtitle, the category tags are shown instead
                if (!CollectionUtils.isNullOrEmpty(item.getNewCateList())) {
                    binding.hsvCenter.visibility = View.VISIBLE
                    // Clearing first is required because the holder is recycled; without it, chips
                    // from earlier items would pile up.
                    binding.layoutTag.removeAllViews()
                    item.getNewCateList()?.forEachIndexed { index, appCateBean ->
                        val textView = TextView(activity).apply {
                            text = appCateBean.getTitle()
                            gravity = Gravity.CENTER
                            setTextSize(11f)
                            setTextColor(Color.parseColor("#ba868686"))
                            setBackgroundDrawable(
                                DrawableUtil.createRoundedDrawable(
                                    0,
                                    DisplayUtils.dpToPx(4f).toFloat(),
                                    DisplayUtils.dpToPx(1f),
                                    Color.parseColor("#ba868686")
                                )
                            )
                            setPadding(
                                SizeUtils.dp2px(4f),
                                SizeUtils.dp2px(1f),
                                SizeUtils.dp2px(4f),
                                SizeUtils.dp2px(1f)
                            )
                        }
                        binding.layoutTag.addView(textView)
                        // The first chip gets no left margin and later ones get 8dp, and the last
                        // chip's right margin is set to 0. With one chip only the index-0 branch
                        // runs, and with three the left margins are 0, 8dp, 8dp.
                        if (index > 0) {
                            ViewUtil.setLeftMargin(textView, SizeUtils.dp2px(8f))
                            if (index == item.newCateList!!.size - 1) {
                                ViewUtil.setRightMargin(textView, SizeUtils.dp2px(0f))
                            }
                        } else {
                            ViewUtil.setLeftMargin(textView, 0)
                        }
                    }
                    // Forwards taps on the scroller to the row, so the chip strip opens the same
                    // detail page as the rest of the item.
                    binding.hsvCenter.setOnClickListener {
                        binding.root.performClick()
                    }
                } else {
                    binding.hsvCenter.visibility = View.GONE
                }
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = item.getYxftitle()
                binding.hsvCenter.visibility = View.GONE
            }

            // The row tap goes through throttleClick, keyed by the item's click id, and opens
            // GameDetailActivity.
            binding.root.throttleClick(item.getClick_id(), false) {
                GameDetailActivity.start(activity, item)
            }
        }
    }

}
