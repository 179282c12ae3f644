/*
 * Binds one day of a new-game calendar. Each row gets a title and date line, a nested vertical
 * list of that day's games, and an optional row of stacked game avatars that opens a popup. The
 * second-to-last row also gets a recommendation strip built from dataBean. Every bind creates
 * fresh child adapters and click subscriptions for the row it shows.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.NewGameCalendar
import com.a3733.gamebox.databinding.ItemHomeTabNewGameLinkBinding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.XPopManager
import com.a3733.gamebox.widget.sign.DateUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@SuppressLint("CheckResult")
class HomeTabNewGameLinkAdapter(activity: Activity) : BaseVBAdapter<NewGameCalendar>(activity) {

    /**
     * Recommendation data read during bind. It has to be set before the second-to-last row binds,
     * and while it is null the interest strip stays hidden.
     */
    var dataBean: BeanGameList.DataBean? = null

    inner class ItemHolder(val binding: ItemHomeTabNewGameLinkBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        override fun onBind(position: Int) {
            val item = getItem(position) as NewGameCalendar
            val calendar = Calendar.getInstance()
            // The date field is taken as seconds since the epoch, so 1700000000 becomes
            // 1700000000000 ms.
            calendar.timeInMillis = item.date.toLong() * 1000L
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so January reads 0 and is shown as 1.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DATE)
            val week = DateUtils.getWeekdayNameOfCalendar(calendar)
            // The year appears in the text only when it differs from the current year; otherwise
            // only the month and day are shown.
            val nowYear = Calendar.getInstance().get(Calendar.YEAR)
            // Relative day labels are shown as the title, with the full date moved next to the weekday
            if (TextUtils.isEmpty(item.day) || !(item.day.contains("今") || item.day.contains("明") || item.day.contains("昨"))) {
                if (year == nowYear) {
                    binding.tvTitle.text = "${month}月${day}日"
                } else {
                    binding.tvTitle.text = "${year}年${month}月${day}日"
                }
                binding.tvDate.text = week
            } else {
                binding.tvTitle.text = item.day
                if (year == nowYear) {
                    binding.tvDate.text = "${month}月${day}日 $week"
                } else {
                    binding.tvDate.text = "${year}年${month}月${day}日 $week"
                }
            }
            // A new list adapter is made on every bind, so a recycled holder never keeps the
            // previous day's games. Its footer is turned off for this inner list.
            val adapter = UpGameListAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.mRecyclerView.adapter = adapter
            binding.mRecyclerView.isNestedScrollingEnabled = false
            binding.mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
            adapter.addItems(item.list, true)

            if (!CollectionUtils.isNullOrEmpty(item.tamperGame)) {
                binding.clMoreGame.visibility = View.VISIBLE
                // Horizontal with both reverseLayout and stackFromEnd set, so the first avatar is
                // laid out from the end edge rather than the start.
                binding.mPileRecyclerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, true).apply {
                    stackFromEnd = true
                }
                val pileAdapter = NewGamePileAvatarAdapter(mActivity)
                pileAdapter.setEnableFooter(false)
                pileAdapter.addItems(item.tamperGame, true)
                binding.mPileRecyclerView.adapter = pileAdapter
                // Returning false leaves the event to the RecyclerView; an UP that stays within
                // the touch slop of its DOWN opens the popup, gated by isFastClick.
                var downX = 0f
                var downY = 0f
                val touchSlop = ViewConfiguration.get(mActivity).scaledTouchSlop
                binding.mPileRecyclerView.setOnTouchListener { v, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        downX = motionEvent.x
                        downY = motionEvent.y
                    }
                    if (motionEvent.action == MotionEvent.ACTION_UP
                        && abs(motionEvent.x - downX) <= touchSlop && abs(motionEvent.y - downY) <= touchSlop) {
                        if (!FastClickUtils.isFastClick()) {
                            // The popup receives a copy of the tamperGame list made by toList.
                            XPopManager.getInstance().showNewGameMore(mActivity, item.tamperGame.toList())
                        }
                    }
                    return@setOnTouchListener false
                }
                // Tapping the more-games area opens the same popup; throttleFirst lets only the
                // first tap in each second through.
                RxView.clicks(binding.clMoreGame).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    XPopManager.getInstance().showNewGameMore(mActivity, item.tamperGame.toList())
                }
            } else {
                // Hiding here matters because holders are recycled and may still show an earlier
                // row's more-games area.
                binding.clMoreGame.visibility = View.GONE
            }

            // Only the row at index itemCount minus 2 shows the interest strip, for example index
            // 8 in a 10-item list, and only when recommendList has entries.
            if (position == getItemCount() - 2 && !CollectionUtils.isNullOrEmpty(dataBean?.recommendList)) {
                binding.llInterest.visibility = View.VISIBLE
                val urls = mutableListOf<String>()
                dataBean?.recommendList?.forEachIndexed { _, bean ->
                    urls.add(bean.titlepic)
                }
                // setSpWidth gets 15 dp converted to pixels.
                binding.mPileFlowLayout.setSpWidth(DisplayUtils.dpToPx(15f))
                // The cover URLs are reversed, so the last recommended game's cover is passed
                // first.
                urls.reverse()
                binding.mPileFlowLayout.setUrls(urls)
                binding.tvInterestTitle.text = dataBean?.recommendCount
                RxView.clicks(binding.llInterest).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    XPopManager.getInstance().showNewGameInterest(mActivity, dataBean?.recommendList)
                }
            } else {
                // Every other row hides the strip, which a recycled holder may still show.
                binding.llInterest.visibility = View.GONE
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_home_tab_new_game_link))
    }
}
