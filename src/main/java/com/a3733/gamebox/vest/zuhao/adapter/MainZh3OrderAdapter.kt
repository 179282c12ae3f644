/*
 * Binds rent-order rows (title, icon, price, remaining time) and drives one countdown held in the
 * static WeChatGameManager.mTimer, which every row and adapter instance shares. Binding a row with
 * time left restarts that timer with the row's remaining millis. When the timer finishes,
 * onRefreshListener is called so the owner can reload. The timer is cancelled when the adapter
 * leaves its RecyclerView or the last attached row leaves the window, and tapping any row opens
 * MyZuHaoListActivity.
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
import com.a3733.gamebox.databinding.ItemMainZh3OrderBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.mine.MyZuHaoListActivity
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.wxgame.WeChatGameManager

import java.util.concurrent.TimeUnit

class MainZh3OrderAdapter(activity: Activity) : BaseVBAdapter<ZhItemBean>(activity) {

    /**
     * Called from the timer's onFinish; while it is null, a finished countdown triggers nothing.
     */
    var onRefreshListener: (() -> Unit)? = null

    @SuppressLint("DefaultLocale")
    fun formatWithPadding(millis: Long): String {
        try {
            val totalSeconds = millis / 1000
            val hours = String.format("%02d", totalSeconds / 3600)
            val minutes = String.format("%02d", (totalSeconds % 3600) / 60)

            return "${hours}小时${minutes}分"
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun startCountDown(countDownMillis: Long) {
        // Cancelling first keeps a single live timer, so each call replaces whatever countdown an
        // earlier bind started.
        WeChatGameManager.mTimer?.cancel()
        WeChatGameManager.mTimer = object : CountDownTimer(countDownMillis, 1000L) {

            // Ticks do nothing, so the label keeps the time computed at bind and only changes when
            // the row is bound again.
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                cancel()
                onRefreshListener?.invoke()
            }

        }
        WeChatGameManager.mTimer?.start()
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemMainZh3OrderBinding>(parent, R.layout.item_main_zh3_order)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemMainZh3OrderBinding) :
        HMBaseViewHolder(binding.root) {

        fun openMyZuHaoList(o: Any) {
            MyZuHaoListActivity.start(mActivity)
        }

        @SuppressLint("CheckResult", "SetTextI18n")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.title
            GlideUtils.loadRounded(mActivity, item.titlepic, binding.ivIcon, 10f, R.drawable.shape_place_holder10)
            binding.tvUnitPrice.text = "￥${item.price}"

            // create_time is multiplied by 1000 so it can be compared with the clock in
            // milliseconds; a positive diff is the time left.
            val diff = item.create_time * 1000 - System.currentTimeMillis()
            if (diff > 0) {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text = "剩余${formatWithPadding(diff)}"
                startCountDown(diff)
            } else {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text = "剩余0小时0分"
            }

            // throttleFirst passes the first click and drops any further clicks within the next
            // second.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { o -> openMyZuHaoList(o) }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        WeChatGameManager.mTimer?.cancel()
    }

    /**
     * The shared timer is also cancelled when a row leaves the window and no other rows stay
     * attached.
     */
    override fun onViewDetachedFromWindow(holder: HMBaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // as? gives null when the view has no RecyclerView parent, and that case is treated like
        // the last attached row.
        val parent = holder.itemView.parent as? RecyclerView
        if (parent == null || parent.childCount <= 1) {
            WeChatGameManager.mTimer?.cancel()
        }
    }

}
