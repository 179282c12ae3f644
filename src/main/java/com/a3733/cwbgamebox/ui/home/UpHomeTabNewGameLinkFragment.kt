/*
 * Shows a horizontal strip of calendar dates above a vertical list of new-game groups and keeps
 * the two in step. getGameList fetches the calendar. Its response fills the date strip through
 * setCalendarList, guarded by isLoadPending, and rebuilds the main list from the entries that
 * carry a date. Scrolling the main list moves the date selection through scrollDateListTo. Tapping
 * a date calls selectDate, which scrolls the main list and raises isAutoScrolling so the scroll
 * listener does not feed that motion back. refreshIfStale fetches again when the last successful
 * load was not today; it is checked on resume and whenever the page is shown again.
 */
package com.a3733.cwbgamebox.ui.home

import androidx.fragment.app.FragmentActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.adapter.HomeTabNewGameLinkAdapter
import com.a3733.cwbgamebox.adapter.NewGameDateAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.cwbgamebox.widget.rvmanager.ScrollTopLayoutManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.NewGameCalendar
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentUpHomeTabNewGame2Binding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.maintab.MainTabPageView
import com.a3733.gamebox.ui.maintab.OnScrollListener
import com.a3733.gamebox.util.DialogManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class UpHomeTabNewGameLinkFragment : BaseVBRecyclerFragment<FragmentUpHomeTabNewGame2Binding>(),
    MainTabPageView {

    /**
     * Index in calendarList of the last entry flagged as today; the two current-date buttons jump
     * back to it.
     */
    var selectedIndex = 0

    lateinit var gameLinkAdapter: HomeTabNewGameLinkAdapter

    /**
     * Time of the last successful fetch (or of view creation), compared against today by
     * refreshIfStale.
     */
    var lastRefreshTime = 0L

    /**
     * True while a scroll started by selectDate is running, so onScrolled does not move the date
     * strip in response.
     */
    var isAutoScrolling = false

    var isLoadPending = true // 用于判断有没有执行过网络请求

    var lastSelectedPosition = -1 // 记录上次选中的位置
    /**
     * Full calendar as received, including entries without a date; its positions match the date
     * strip. The main list holds only the dated entries.
     */
    val calendarList: MutableList<NewGameCalendar> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_up_home_tab_new_game2

    override fun backToTop() {
        recyclerView?.backToTop()
    }

    override fun setMainHeaderViewAlpha() {
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        // 背景透明
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // Stamping the time here means a same-day onResume right after creation does not trigger
        // refreshIfStale.
        lastRefreshTime = System.currentTimeMillis()

        initRxBus()
        initDateRecycleView()
        initListener()
        initMainRecycleView()
    }

    fun initMainRecycleView() {
        recyclerView.setOnScrollToTopVisibleListener { visible: Boolean ->
            this@UpHomeTabNewGameLinkFragment.postBackToTopVisible(
                visible
            )
        }
        recyclerView.setAutoScrollToTop(false)
        recyclerView.setItemViewCacheSize(100)
        gameLinkAdapter = HomeTabNewGameLinkAdapter(mActivity)
        recyclerView.setLayoutManager(ScrollTopLayoutManager(mActivity))
        // Children cannot take focus, so a focusable child in a row cannot pull the list to
        // itself.
        recyclerView.descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS

        recyclerView.adapter = gameLinkAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reaching idle ends the programmatic scroll, and user scrolls drive the date
                // strip again.
                if (isAutoScrolling && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isAutoScrolling = false
                }
            }

            override fun onScrolled(recyclerview: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerview, dx, dy)
                // While selectDate's smooth scroll runs, passing rows must not reselect dates
                // along the way.
                if (isAutoScrolling) {
                    return
                }
                val manager = recyclerview.layoutManager as LinearLayoutManager

                val firstPos = manager.findFirstVisibleItemPosition()
                val indexView = manager.findViewByPosition(firstPos)
                if (indexView != null) {
                    // 最后一项已滚出一半以上时不再切换日期
                    if (indexView.bottom < (indexView.height / 2) && firstPos >= 0 && firstPos >= manager.itemCount - 1) {
                        return
                    }
                    // Row i of the main list is the i-th dated calendar entry, so the first
                    // visible row picks the date to highlight.
                    scrollDateListTo(firstPos)
                }
            }
        })
    }

    override fun onRefresh() {
        // 强制刷新
        getGameList()
    }

    override fun onLoadMore() {
    }

    lateinit var dateLayoutManager: LinearLayoutManager

    fun initDateRecycleView() {
        dateLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.dateRecyclerView.setLayoutManager(dateLayoutManager)
        binding.dateRecyclerView.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(10f), false
            )
        )
        dateAdapter = NewGameDateAdapter(mActivity)
        binding.dateRecyclerView.setAdapter(dateAdapter)
        dateAdapter.setEnableFooter(false)
        // Taps only scroll; force is false because the adapter is left to handle its own highlight
        // on click.
        dateAdapter.onItemClick = { pos, _ -> selectDate(pos, false) }

        // 日期列表滚动过半后隐藏右侧的当前日期
        binding.dateRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    val lastVisibleItemPosition: Int = dateLayoutManager.findLastVisibleItemPosition()
                    val itemCount: Int = dateLayoutManager.itemCount
                    // Example: with 20 dates the threshold is 20/2+1 = 11, so the right button
                    // hides once position 12 or later is the last visible item.
                    binding.llRightCurDate.post(Runnable {
                        binding.llRightCurDate.setVisibility(
                            if (lastVisibleItemPosition > itemCount / 2 + 1) View.GONE else View.VISIBLE
                        )
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun postBackToTopVisible(visible: Boolean) {
        if (isShown()) {
            // Only the visible tab reports its back-to-top state, so hidden tabs do not override
            // the shared indicator.
            RxBus.getDefault().post(RxBusBaseMessage(10008, visible))
        }
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // throttleFirst keeps the first tap and drops further taps within 500 ms, so one burst
        // opens one dialog.
        RxView.clicks(binding.llDateFilter).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { DialogManager.getInstance().showNewGameFilterDialog(mActivity as FragmentActivity) }

        // Both current-date buttons return to today's index with force so the adapter highlight is
        // set explicitly.
        RxView.clicks(binding.llLeftCurDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { selectDate(selectedIndex, true) }

        RxView.clicks(binding.llRightCurDate).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { selectDate(selectedIndex, true) }
    }

    lateinit var userEventDisposable: Disposable
    lateinit var logoutDisposable: Disposable

    fun initRxBus() {
        // User changes and logout refetch the game list, but isLoadPending stays false, so the
        // date strip is not rebuilt by these events.
        userEventDisposable = RxBus.getDefault().toObservableOfType<UserMagic.UserEvent>(UserMagic.UserEvent::class.java)
            .subscribe { this@UpHomeTabNewGameLinkFragment.onRefresh() }

        logoutDisposable = RxBus.getDefault().toObservableOfType<LogoutEvent>(LogoutEvent::class.java)
            .subscribe { this@UpHomeTabNewGameLinkFragment.onRefresh() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(userEventDisposable)
        RxBus.disposeSafely(logoutDisposable)
        // The next view instance must rebuild the date strip, so the guard in setCalendarList is
        // reopened.
        isLoadPending = true
    }

    override fun onResume() {
        super.onResume()
        refreshIfStale()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // On re-show, the current back-to-top state is published again, because another tab may
        // have changed the shared indicator meanwhile.
        if (isShown && !isFirstShown) {
            RxBus.getDefault().post(
                RxBusBaseMessage(
                    10008,
                    recyclerView != null && recyclerView.isBackToTopVisible
                )
            )
            // 当前页面聚焦时不一定onResume
            refreshIfStale()
        }
    }

    fun refreshIfStale() {
        // 当前日期与"最近拉取时"不是同一天则刷新
        if (!TimeUtils.isToday(lastRefreshTime)) {
            // Reopening the guard lets setCalendarList replace the date strip with the new day's
            // calendar.
            isLoadPending = true
            onRefresh()
        }
    }

    fun scrollDateListTo(firstPos: Int) {
        if (CollectionUtils.isEmpty(calendarList)) {
            return
        }
        try {
            // Filtering the same way as getGameList maps the main-list row to its calendar entry;
            // an out-of-range row throws and is only logged.
            val firstCalendar = calendarList.filter { !TextUtils.isEmpty(it.date) }[firstPos]
            // setSelectByDate returns the strip position holding that date, and the strip scrolls
            // there.
            val newSelectedPos: Int = dateAdapter.setSelectByDate(firstCalendar.date)
            binding.dateRecyclerView.smoothScrollToPosition(newSelectedPos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    lateinit var dateAdapter: NewGameDateAdapter

    fun selectDate(pos: Int, force: Boolean) {
        if (!isAdded) return
        // The selection hook runs only when the position actually changes and the first load has
        // finished, so the initial selection from setCalendarList does not fire it.
        if (lastSelectedPosition != pos && !isLoadPending) {
            onCalendarItemSelected(calendarList[pos])
        }
        lastSelectedPosition = pos
        val dateItemWidth = DisplayUtils.dpToPx(60.0f)
        val totalWidth = resources.displayMetrics.widthPixels
        // 一半的区域 - 一个item的宽度，保证选中的item落在中间
        val offset = totalWidth / 2 - dateItemWidth
        // Example: a 1080 px wide screen with a 60 dp item at density 3 (180 px) gives an offset
        // of 540 - 180 = 360 px from the left edge.
        dateLayoutManager.scrollToPositionWithOffset(pos, offset)

        if (force) dateAdapter.setSelect(pos)

        if (!CollectionUtils.isEmpty(calendarList)) {
            // 将游戏列表滚动到所选日期
            try {
                // pos indexes the full list, but the main list holds only dated entries, so the
                // target row is found by matching dates.
                val list = calendarList.filter { !TextUtils.isEmpty(it.date) }
                val currentPos = pos
                var newPos = 0
                for (i in list.indices) {
                    val calendar = list[i]
                    // When the selected entry has no date, no row matches and newPos stays 0,
                    // scrolling to the top.
                    if (TextUtils.isEmpty(calendarList[currentPos].date) || TextUtils.isEmpty(calendar.date)) continue
                    if (calendarList[currentPos].date == calendar.date) {
                        newPos = i
                    }
                }
                recyclerView.smoothScrollToPosition(newPos)
                // Set after the scroll request so the listener ignores rows passing by until the
                // scroll settles at idle.
                isAutoScrolling = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onCalendarItemSelected(calendar: NewGameCalendar) {
    }

    fun setCalendarList(list: List<NewGameCalendar>?) {
        // 之前已经加载过了，不再重复加载
        if (!isLoadPending) return
        // An empty or null calendar hides the whole date area, but it still closes the load guard
        // below.
        if (list != null && list.size > 0) {
            binding.clCalendarRoot.setVisibility(View.VISIBLE)
            calendarList.clear()
            calendarList.addAll(list)
            dateAdapter.addItems(calendarList, true)
            for (i in list.indices) {
                val calendar = list[i]
                // The last flagged entry wins; with none flagged, selectedIndex keeps its previous
                // value.
                if (calendar.isDay_flag()) {
                    selectedIndex = i
                }
            }
            val calendar = list.get(selectedIndex)
            binding.leftCurDateWeekTv.setText(calendar.week)
            binding.rightCurDateWeekTv.setText(calendar.week)

            selectDate(selectedIndex, true)
        } else {
            binding.clCalendarRoot.setVisibility(View.GONE)
        }
        // Closing the guard stops later refreshes from rebuilding the strip until refreshIfStale
        // or onDestroyView reopens it.
        isLoadPending = false
    }

    fun getGameList() {
        HttpApi.getInstance().getNewGameList(
            mActivity,
            object : ResponseListener<BeanGameList>() {
                override fun onOk(beanGameList: BeanGameList?) {
                    if (beanGameList != null && beanGameList.getData() != null) {
                        // The timestamp is updated only on a successful response with data, so
                        // failed fetches are retried by the next staleness check.
                        lastRefreshTime = System.currentTimeMillis()
                        setCalendarList(beanGameList.getData()?.getCalendarList())

                        // Only dated entries become rows, which is the mapping that
                        // scrollDateListTo and selectDate rely on.
                        val list = beanGameList.getData().getCalendarList().orEmpty()
                            .filter { !TextUtils.isEmpty(it.date) }
                        gameLinkAdapter.clear()
                        // The adapter is cleared first, so each response fully replaces the rows.
                        gameLinkAdapter.addItems(list, mPage == 1)
                        recyclerView.onOk(false, null)
                    } else {
                        // A response without data is reported to the list as a failure with code 0
                        // and an empty message.
                        recyclerView.onNg(0, "")
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    companion object {
        /**
         * Stores the given height and a false full-screen flag in the fragment arguments.
         */
        fun newInstance(height: Int): UpHomeTabNewGameLinkFragment {
            val fragment = UpHomeTabNewGameLinkFragment()
            val args = Bundle()
            args.putBoolean("is_full_screen", false)
            args.putInt("height", height)
            fragment.setArguments(args)
            return fragment
        }
    }
}
