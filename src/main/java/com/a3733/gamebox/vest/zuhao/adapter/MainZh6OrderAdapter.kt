/*
 * Lists order items with a title, icon, price and remaining-time label; tapping any row opens
 * MyZuHaoListActivity. Each bind computes the time left from create_time and, while it is
 * positive, restarts one shared countdown. When that countdown ends, the adapter calls
 * onRefreshListener so its owner can reload. The timer lives in WeChatGameManager.mTimer, not in
 * the adapter, and the detach overrides cancel it so it stops once rows or the list go away.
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
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZh6OrderBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.mine.MyZuHaoListActivity
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.wxgame.WeChatGameManager
import java.util.concurrent.TimeUnit

class MainZh6OrderAdapter(activity: Activity) :
    BaseVBAdapter<ZhItemBean>(activity) {

    /**
     * Set by the owner and invoked when the shared countdown finishes; left null, the finish does
     * nothing more.
     */
    var onRefreshListener: (() -> Unit)? = null


    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_main_zh6_order))
    }

    inner class ItemHolder(val binding: ItemMainZh6OrderBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult", "SetTextI18n")
        override fun onBind(position: Int) {
            getItem(position)?.run {
                binding.tvTitle.text = title
                GlideUtils.loadUrlWithPlaceholder(
                    mActivity,
                    titlepic,
                    binding.ivIcon,
                    0
                )

                binding.tvUnitPrice.text = "￥$price"

                // create_time is treated as seconds and scaled to milliseconds before the current
                // time is subtracted; a value 5,430 seconds ahead gives 5,430,000 ms.
                var pTime = create_time * 1000 - System.currentTimeMillis()     //倒计时时间
                if (pTime > 0) {
                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.text = "剩余" + formatWithPadding(pTime)
                    // Every row with time left restarts the single timer, so the last row bound
                    // decides when the refresh fires. The label is not updated on each tick.
                    startCountDown(pTime)
                } else {
                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.text = "剩余0小时0分"
                }

                RxView.clicks(binding.root)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe { openMyZuHaoList(it) }
            }
        }

    }

    @SuppressLint("DefaultLocale")
    fun formatWithPadding(millis: Long): String {
        try {
            // Worked example: 5,430,000 ms is 5430 s, which is 1 hour with 1830 s over, so 30
            // minutes and the text 01小时30分. Seconds are dropped, and hours above 99 print more
            // than two digits.
            var sTime = millis / 1000
            val h = "%02d".format(sTime / 3600)
            val m = "%02d".format(sTime % 3600 / 60)
            return h + "小时" + m + "分"
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    fun startCountDown(durationMillis: Long) {
        // Only one timer is kept, in the shared WeChatGameManager.mTimer slot. Each call cancels
        // and replaces it, so cancel calls reach only the most recent timer.
        WeChatGameManager.mTimer?.cancel()
        WeChatGameManager.mTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                WeChatGameManager.mTimer?.cancel()
                onRefreshListener?.invoke()
            }

        }
        WeChatGameManager.mTimer?.start()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancelling here keeps the finish callback from reaching onRefreshListener after the
        // adapter leaves its list.
        WeChatGameManager.mTimer?.cancel()
    }

    override fun onViewDetachedFromWindow(holder: HMBaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A view leaving the window cancels the shared timer only when no other rows stay attached.
        val parent = holder.itemView.parent as? RecyclerView
        if (parent == null || parent.childCount <= 1) {
            WeChatGameManager.mTimer?.cancel()
        }
    }


    private fun openMyZuHaoList(unit: Any?) {
        MyZuHaoListActivity.start(mActivity)
    }


}
