/*
 * Binds rental order rows and drives one countdown timer held in WeChatGameManager.mTimer. Binding
 * a row whose end time (create_time in seconds times 1000) is still ahead shows the remaining
 * hours and minutes and restarts that timer for the remaining span. When the timer finishes,
 * onRefreshListener is invoked so the owner can reload. The timer is cancelled when the adapter
 * leaves its RecyclerView, or when the row that last started it is detached from the window.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZh2OrderBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.mine.MyZuHaoListActivity
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.wxgame.WeChatGameManager

import java.util.concurrent.TimeUnit

/**
 * 描述：租号订单卡片
 */
class MainZh2OrderAdapter(activity: Activity) : BaseVBAdapter<ZhItemBean>(activity) {
    /**
     * 刷新回调
     */
    var onRefreshListener: (() -> Unit)? = null

    /**
     * 启动当前计时器的行
     */
    private var timerHolder: HMBaseViewHolder? = null

    /**
     * 格式化为补零格式
     *
     * @param intervalMilliSecond 毫秒
     */
    @SuppressLint("DefaultLocale")
    fun formatWithPadding(intervalMilliSecond: Long): String {
        // If formatting throws, an empty string is returned.
        var min = ""
        try {
            // 秒
            val second = intervalMilliSecond / 1000
            // For example, 5,430,000 ms is 5430 s, giving hour 1 and minute 30, which prints
            // "01小时30分". Leftover seconds are dropped, and hours are not wrapped at 24.
            val hour = second / 3600
            val minute = second % 3600 / 60
            min = java.lang.String.format("%02d", hour) + "小时" + java.lang.String.format(
                "%02d",
                minute
            ) + "分"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return min
    }

    fun countDown(timeLong: Long) {
        // The previous timer is cancelled first, so when several running rows bind, only the
        // countdown from the last one survives.
        WeChatGameManager.mTimer?.cancel()
        WeChatGameManager.mTimer = object : CountDownTimer(timeLong, 1000) {
            // Ticks are ignored; the remaining-time text is set only when the row binds.
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                WeChatGameManager.mTimer?.cancel()
                onRefreshListener?.invoke()
            }
        }
        WeChatGameManager.mTimer?.start()
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_main_zh2_order) as ItemMainZh2OrderBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemMainZh2OrderBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult", "SetTextI18n")
        override fun onBind(position: Int) {
            val item = getItem(position) as ZhItemBean? ?: return
            binding.mShadowLayout.setRadius(DisplayUtils.dpToPx(25f).toFloat())
            binding.tvTitle.text = item.title
            GlideUtils.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                10f,
                R.drawable.shape_place_holder10
            )
            binding.tvUnitPrice.text = "￥" + item.price
            // create_time is treated as seconds. For example, an end 3600 s from now gives about
            // 3,600,000 ms, shown as "01小时00分".
            val pauseTime = item.create_time * 1000 - System.currentTimeMillis()
            if (pauseTime > 0) {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text = "剩余" + formatWithPadding(pauseTime)
                countDown(pauseTime)
                // Recording this holder lets onViewDetachedFromWindow cancel the timer only when
                // this row detaches.
                timerHolder = this
            } else {
                binding.tvTime.visibility = View.VISIBLE
                // An elapsed or current end time shows fixed zero text without padding and starts
                // no timer.
                binding.tvTime.text = "剩余0小时0分"
            }
            RxView.clicks(binding.root)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe { MyZuHaoListActivity.start(mActivity) }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // This cancels the shared timer no matter which row started it.
        WeChatGameManager.mTimer?.cancel()
    }

    /**
     * Only the row that started the shared timer cancels it when leaving the window.
     */
    override fun onViewDetachedFromWindow(holder: HMBaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // timerHolder is never cleared, so the identity check always refers to the holder that
        // most recently started a countdown.
        if (holder === timerHolder) WeChatGameManager.mTimer?.cancel()
    }
}
