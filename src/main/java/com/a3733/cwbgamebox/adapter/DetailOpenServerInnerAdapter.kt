/*
 * Adapter for server cells inside one section. Each cell shows the server's state and its
 * formatted start time, and sets up a remind button that is given the server and a click callback.
 * The callback redraws the start time, unless the host activity reports that a drag is in
 * progress. All views are written on every bind because holders are recycled.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.BasicActivity
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanServer
import com.a3733.gamebox.databinding.ItemDetailOpenServerInnerBinding
import com.zhekouo.yyx.R

/**
 * Kept as a property so the click handler can check whether the host is a BasicActivity.
 */
class DetailOpenServerInnerAdapter(var activity: Activity) :
    BaseVBAdapter<BeanServer>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding =
            getBinding(parent, R.layout.item_detail_open_server_inner) as ItemDetailOpenServerInnerBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemDetailOpenServerInnerBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvServer.text = item.state
            // Made visible on each bind so a recycled cell always shows the button.
            binding.btnRemindMe.visibility = View.VISIBLE
            showStartTime(item, item.realCountdownSecond)
            // Sets the button's background drawable, text colour and server, and passes
            // onRemindClick as its callback.
            binding.btnRemindMe.init(
                mActivity,
                R.drawable.shape_e4fcf0_r6,
                mActivity.resources.getColor(R.color.color_2bbe88),
                item
            ) { onRemindClick(item) }
        }

        private fun onRemindClick(item: BeanServer) {
            // Only a BasicActivity exposes isDragging; with any other activity the click always
            // goes through.
            if (activity is BasicActivity) {
                if ((activity as BasicActivity).isDragging) { // 正在拖拽则不允许点击
                    return
                }
            }

            // Redraws the time text after the click is accepted.
            showStartTime(item, item.realCountdownSecond)
        }

        /**
         * Formats newstime with the localized "today" pattern when isToday is true. Otherwise it
         * uses month-day plus 24-hour time.
         */
        fun showStartTime(item: BeanServer, realCountdownSecond: Long) {
            binding.tvTime.text =
                TimeUtils.formatTimestamp(
                    item.newstime,
                    if (item.isToday) mActivity.getString(R.string.today_format1) else "MM-dd HH:mm"
                )
        }
    }
}
