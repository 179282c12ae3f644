/*
 * Shows the user's current rental orders, one row each, and tells the owner when a rental time
 * runs out. Each row shows the title with a red "租用中" tag, a rounded icon and the time left. That
 * time is item.create_time, read as seconds, minus the current time. When time is left, binding
 * the row restarts a single countdown stored in WeChatGameManager.mTimer, and its end calls
 * onRefreshListener. Because that timer is shared, whichever row was bound last decides when the
 * refresh fires. Detaching the adapter, or its last attached row, cancels the timer.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZhHomeOrderBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.mine.MyZuHaoListActivity
import com.a3733.gamebox.vest.zuhao.utils.ZhSpanTextViewUtil
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.wxgame.WeChatGameManager
import java.util.concurrent.TimeUnit

/**
 * [1]:租号首页订单 Adapter
 */
class MainZhHomeOrderAdapter(activity: Activity): BaseVBAdapter<ZhItemBean>(activity) {

    /**
     * Turns milliseconds into hours and minutes and drops the seconds. For example, 5,400,000 ms
     * is 5,400 s, which gives 1 hour and 30 minutes, so the result is "01:30". Hours are not
     * wrapped at 24, so 90,000,000 ms gives "25:00". Any exception is printed and the result is
     * then "".
     */
    @SuppressLint("DefaultLocale")
    fun formatWithPadding(millis: Long): String { // 以不足两位数左边补零的方式来格式化毫秒数
        try {
            val hours = millis / 1000 / 3600
            val hCountString = String.format("%02d", hours)
            val minutes = (millis / 1000 % 3600) / 60
            val mCountString = String.format("%02d", minutes)
            return "$hCountString:$mCountString"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    // 全局计时器，结束时通知刷新
    fun startCountDown(duration: Long) {
        // The timer lives in the shared WeChatGameManager.mTimer, so each call cancels and replaces
        // the stored timer. The detach hooks below cancel whatever is stored there.
        WeChatGameManager.mTimer?.cancel()
        // The timer ticks every 1000 ms, but onTick does nothing, so only the finish matters. The
        // row text changes only when the row is bound again.
        WeChatGameManager.mTimer = object: CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) { }
            override fun onFinish() {
                WeChatGameManager.mTimer?.cancel()
                // When no listener is set, the countdown ends with no other effect.
                onRefreshListener?.invoke()
            }
        }
        WeChatGameManager.mTimer?.start()
    }

    /**
     * Set by the owner to reload the list once the shared countdown finishes.
     */
    var onRefreshListener: (() -> Unit)? = null

    inner class ItemHolder(binding: ItemMainZhHomeOrderBinding) : HMBaseViewHolder(binding.root) {
        val binding: ItemMainZhHomeOrderBinding = binding
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as ZhItemBean? ?: return
            binding.mShadowLayout.setRadius(DisplayUtils.dpToPx(14f).toFloat())

            binding.tvTitle.text = item.title
            GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 12f, R.drawable.shape_place_holder10)
            ZhSpanTextViewUtil.setEllipsizedText(mActivity,
                    binding.tvTitle, item.title, "租用中", Color.parseColor("#FF4052"),"#FF4052")

            // For example, create_time 1,700,003,600 with the clock at 1,700,000,000,000 ms gives
            // 3,600,000 ms, which shows "01:00" and starts a one-hour countdown.
            val durationMillis = item.create_time * 1000 - System.currentTimeMillis()
            if (durationMillis > 0) {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text = formatWithPadding(durationMillis)
                // Each bind with time left replaces the shared timer. With several rows, only the
                // remaining time of the row bound most recently triggers the refresh.
                startCountDown(durationMillis)
            } else {
                // 租用时间截至
                binding.tvTime.visibility = View.VISIBLE
                // A zero or negative remaining time shows this fixed label and starts no timer.
                binding.tvTime.text = "00时00分"
            }

            // throttleFirst passes the first click in each 1000 ms window and drops the rest.
            RxView.clicks(binding.btn).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe { openMyZuHaoList(this@MainZhHomeOrderAdapter) }

        }

        // [1.1]：跳转我的租号页面
        private fun openMyZuHaoList(adapter: MainZhHomeOrderAdapter) {
            val activity = adapter.mActivity
            MyZuHaoListActivity.start(activity)
        }

    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_main_zh_home_order))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels the timer once the adapter leaves its RecyclerView, so onFinish cannot refresh a
        // list that is no longer shown.
        WeChatGameManager.mTimer?.cancel()
    }

    override fun onViewDetachedFromWindow(holder: HMBaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A row leaving the window cancels the shared timer only when no other rows stay attached.
        val parent = holder.itemView.parent as? RecyclerView
        // A null parent means the view is already out of the list. A count of one or less is
        // treated as the last row going away.
        if (parent == null || parent.childCount <= 1) {
            WeChatGameManager.mTimer?.cancel()
        }
    }
}
