/*
 * Shows search-suggestion activity entries as rows and opens each entry's web page when it is
 * tapped. onCreate inflates a row and wraps it in ItemHolder. onBind then reads the bean at that
 * position and fills in the title, the rounded icon, an optional tag chip and the active time
 * range. A tap does three things in order: it saves a history record of type 4 keyed by the web
 * URL, opens the page without a toolbar, and then runs onItemClick.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.SearchSugTopActBean
import com.a3733.gamebox.databinding.ItemQuickSearchAdBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.util.DrawableUtil
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class QuickSearchAdAdapter(mActivity: Activity) :
    BaseVBAdapter<SearchSugTopActBean>(mActivity) {

    /**
     * Runs after the history save and the page launch for a tapped row. When it is null, a tap
     * does nothing beyond those two steps.
     */
    var onItemClick: (() -> Unit)? = null

    inner class ItemHolder(val binding: ItemQuickSearchAdBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult", "SetTextI18n")
        override fun onBind(position: Int) {
            val bean = getItem(position) as SearchSugTopActBean
            // TextUtils.isEmpty treats null as empty, so a missing title shows as blank text.
            binding.tvTitle.text = if (TextUtils.isEmpty(bean.title)) "" else bean.title
            GlideUtils.loadRounded(
                mActivity,
                bean.icon,
                binding.ivIcon,
                12f,
                R.drawable.shape_place_holder10
            )
            // Both branches set the visibility, so a row bound again for another bean does not
            // keep the previous bean's tag state.
            if (!TextUtils.isEmpty(bean.tag)) {
                binding.tvTag.text = bean.tag
                binding.tvTag.visibility = View.VISIBLE
                binding.tvTag.background = DrawableUtil.createSolidRounded(
                    mActivity.resources.getColor(R.color.color_ECFBF4),
                    DisplayUtils.dpToPx(2f).toFloat()
                )
            } else {
                binding.tvTag.visibility = View.GONE
            }
            // Both timestamps go through toLong and the same pattern, and are joined as
            // "start~end".
            binding.tvTime.text =
                TimeUtils.formatTimestamp(bean.active_st_time.toLong(), TimeUtils.dateTimePattern) + "~" +
                        TimeUtils.formatTimestamp(bean.active_ed_time.toLong(), TimeUtils.dateTimePattern)
            // The click stream is subscribed again on every bind. throttleFirst keeps only the
            // first tap in each 1000 ms window, so a quick double tap opens one page.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    if (!TextUtils.isEmpty(bean.title)) {
                        // History is saved only for titled entries. The web URL is stored as the
                        // key.
                        CommonUtils.saveSearchHistory(bean.title, 4, bean.web_url, "")
                    }
                    WebViewActivity.startNoToolBar(mActivity, bean.web_url)
                    onItemClick?.invoke()
                }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // The cast relies on item_quick_search_ad producing an ItemQuickSearchAdBinding.
        val binding = getBinding(parent, R.layout.item_quick_search_ad) as ItemQuickSearchAdBinding
        return ItemHolder(binding)
    }
}
