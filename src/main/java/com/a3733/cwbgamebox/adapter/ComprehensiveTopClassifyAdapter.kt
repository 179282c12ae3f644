/*
 * Binds top-level classification cards, each with a title, a description and a 12 dp rounded
 * background, and a tap on a card opens SecondClassifyActivity. When an entry carries a non-empty
 * game list, the card embeds a horizontal list driven by a fresh
 * SearchComprehensiveTopInnerAdapter. The two branches set the card padding differently, and each
 * sets it on every bind so recycled cards stay consistent.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.gamebox.bean.DetailTypeBean
import com.a3733.gamebox.databinding.ItemComprehensiveTopClassifyBinding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DrawableUtil
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class ComprehensiveTopClassifyAdapter(mActivity: Activity) : BaseVBAdapter<DetailTypeBean>(mActivity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding =
            getBinding(parent, R.layout.item_comprehensive_top_classify) as ItemComprehensiveTopClassifyBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemComprehensiveTopClassifyBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return

            // The background is rebuilt on each bind with a 12 dp radius converted to pixels.
            binding.clLayout.background =
                DrawableUtil.createSolidRounded(
                    mActivity.resources.getColor(R.color.color_F8F8F9),
                    DisplayUtils.dpToPx(12f).toFloat()
                )

            // Empty or null title and description fall back to empty strings, overwriting any text
            // left from a recycled card.
            binding.tvTitle.text = if (TextUtils.isEmpty(item.title)) "" else item.title
            binding.tvDesc.text = if (TextUtils.isEmpty(item.desc)) "" else item.desc

            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Unlike the per-item filter value, the filter argument here is fixed at 0.
                    SecondClassifyActivity.start(mActivity, "", item.id, 0, item.getTitle())
                })

            if (!CollectionUtils.isNullOrEmpty(item.gameList)) {
                //横向滑动 列表
                binding.mRecyclerView.visibility = View.VISIBLE
                // A new inner adapter per bind means the nested list only ever holds this card's
                // games.
                val searchComprehensiveTopInnerAdapter = SearchComprehensiveTopInnerAdapter(mActivity)

                // The card's padding is removed so the horizontal list can reach its edges, and
                // the list's own 5 dp side padding with clipToPadding off lets items scroll
                // through that padding.
                binding.clLayout.setPadding(0, 0, 0, 0)
                binding.mRecyclerView.setPadding(DisplayUtils.dpToPx(5f), 0, DisplayUtils.dpToPx(5f), 0)
                binding.mRecyclerView.setClipToPadding(false)
                // Nested scrolling is turned off so horizontal drags inside the card are not
                // handed on to the outer list.
                binding.mRecyclerView.isNestedScrollingEnabled = false
                binding.mRecyclerView.layoutManager =
                    LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                binding.mRecyclerView.adapter = searchComprehensiveTopInnerAdapter
                // The footer is turned off before the games are added, so the nested list shows
                // only game items.
                searchComprehensiveTopInnerAdapter.setEnableFooter(false)
                searchComprehensiveTopInnerAdapter.addItems(item.gameList, true)
            } else {
                //不需要显示横滑列表

                binding.mRecyclerView.visibility = View.GONE
                // Without a game list, the card gets 10 dp of bottom padding in place of the
                // list's space, which also undoes the zero padding from a previous bind.
                binding.clLayout.setPadding(0, 0, 0, DisplayUtils.dpToPx(10f))
            }
        }

    }


}
