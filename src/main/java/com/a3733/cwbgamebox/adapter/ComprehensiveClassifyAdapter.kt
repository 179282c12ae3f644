/*
 * Binds classification entries as rounded tiles that show a title, and a tap on a tile opens
 * SecondClassifyActivity for that entry's id, filter flag and title.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.gamebox.bean.DetailTypeBean
import com.a3733.gamebox.databinding.ItemComprehensiveClassifyBinding
import com.a3733.gamebox.util.DrawableUtil
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class ComprehensiveClassifyAdapter(mActivity: Activity) : BaseVBAdapter<DetailTypeBean>(mActivity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding =
            getBinding(parent, R.layout.item_comprehensive_classify) as ItemComprehensiveClassifyBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemComprehensiveClassifyBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return

            // The background is built anew on each bind, with a 4 dp corner radius converted to
            // pixels for the current screen density.
            binding.llLayout.background =
                DrawableUtil.createSolidRounded(
                    mActivity.resources.getColor(R.color.color_F8F8F9),
                    DisplayUtils.dpToPx(4f).toFloat()
                )

            // A null or empty title becomes an empty string so the tile never shows stale text.
            binding.tvTitle.text = if (TextUtils.isEmpty(item.title)) "" else item.title

            // Taps are throttled to one per 1000 ms, so a quick double tap starts the activity
            // once; the empty string is passed as the first argument after the activity.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    SecondClassifyActivity.start(mActivity, "", item.id, item.is_filter, item.getTitle())
                })

        }

    }


}
