/*
 * Shows a list of new games grouped by release date, with a horizontal strip of dates above it
 * that stays in step with the vertical list. getGameList loads the data and updateCalendar fills
 * the date strip, but only while initialLoad is set. selectDate scrolls both lists to one date,
 * and the main list's scroll listener calls scrollDateListTo to move the strip the other way.
 * isScrollingToDate stops the two from fighting while a programmatic scroll runs. lastRefreshTime
 * makes the screen reload once the day has changed, on resume or when it is shown again.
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
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentHomeTabNewGameConBinding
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

class UpHomeTabNewGameConFragment : BaseVBRecyclerFragment<FragmentHomeTabNewGameConBinding>(), MainTabPageView {
    override fun getLayoutId(): Int = R.layout.fragment_home_tab_new_game_con

    /**
     * Index in calendarList of the last entry whose isDay_flag is set. The two current-date
     * buttons jump here.
     */
    var currentDayPosition = 0
    lateinit var mAdapter: HomeTabNewGameLinkAdapter

    /**
     * Set at init and after each successful load, so refreshIfExpired reloads only once this time
     * is no longer today.
     */
    var lastRefreshTime = 0L

    lateinit var dateLayoutManager: LinearLayoutManager
    lateinit var dateAdapter: NewGameDateAdapter

    /**
     * Stays true until updateCalendar has run once, and again after a day change. While true, the
     * date strip is rebuilt and selectDate skips onDateChanged.
     */
    var initialLoad = true
    /**
     * Holds every entry, including those with an empty date, so its indexes match positions in the
     * date strip. The main list holds only the entries that have a date.
     */
    var calendarList: MutableList<NewGameCalendar> = mutableListOf()
    override fun setOnScrollListener(listener: OnScrollListener?) {

    }
    override fun setMainHeaderViewAlpha() {

    }
    /**
     * Set right after selectDate starts its smooth scroll, and cleared when the main list reaches
     * SCROLL_STATE_IDLE.
     */
    var isScrollingToDate = false // 标记是否正在因点击日期导致的滑动

    fun setupMainList() {
        // Posts event 10008 with the back-to-top visibility, but only while this fragment is
        // shown.
        recyclerView.setOnScrollToTopVisibleListener { isVisible ->
            if (isShown) {
                RxBus.getDefault().post(RxBusBaseMessage(10008, isVisible))
            }
        }
        recyclerView.addItemDecoration(
            RecycleViewItemDecoration(
                0,
                SizeUtils.dp2px(12f),
                true,
            ),
        )
        recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(20f))
        // With clipToPadding off, the last item can scroll up into the 20dp bottom padding instead
        // of being cut off above it.
        recyclerView.clipToPadding = false
        recyclerView.setAutoScrollToTop(false)
        recyclerView.setItemViewCacheSize(100)

        mAdapter = HomeTabNewGameLinkAdapter(mActivity)
        recyclerView.layoutManager = ScrollTopLayoutManager(mActivity)
        // Stops child views from taking focus, so they can't pull the list to a focused item.
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (isScrollingToDate && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrollingToDate = false
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                if (isScrollingToDate) {
                    // 用户正在通过点击日期滑动，不做同步处理
                    return
                }
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()
                // The first visible position is taken as an index into the filtered list of
                // entries that have a date.
                val itemView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                if (itemView != null) {
                    val top = itemView.bottom
                    // Skips the sync when the first visible item is the last one and less than
                    // half of it still shows. For example, a 400px item whose bottom is at 150
                    // gives 150 < 200. Otherwise the date strip follows the top item.
                    if (top < itemView.height / 2 && (firstVisibleItemPosition >= 0) && (firstVisibleItemPosition >= layoutManager.itemCount - 1)) {
                        return
                    }
                    //滚动后确定显示的item
                    scrollDateListTo(firstVisibleItemPosition)
                }
            }
        })
    }

    /**
     * pos is an index into the unfiltered calendarList. The date strip is scrolled so the chosen
     * date sits near mid-screen. For example, on a 1080px screen where 60dp is 180px, the offset
     * is 540 − 180 = 360.
     */
    fun selectDate(pos: Int, isClickPos: Boolean) {
        if (!isAdded) {
            return
        }
        if (selectedPosition != pos && !initialLoad) {
            onDateChanged(calendarList[pos])
        }
        selectedPosition = pos
        val offset = resources.displayMetrics.widthPixels / 2 - DisplayUtils.dpToPx(60f)
        dateLayoutManager.scrollToPositionWithOffset(pos, offset)
        if (isClickPos) {
            dateAdapter.setSelect(pos)
        }
        // Finds where the chosen date sits in the filtered list, which is what the main list
        // holds. For calendarList [A, "", B] and pos 2, the filtered list is [A, B], so index is
        // 1. If the chosen entry has an empty date or no match, index stays 0.
        if (!CollectionUtils.isEmpty(calendarList)) {
            try {
                // 排除 date 为空的项
                val newCalendarList = calendarList.filter { !TextUtils.isEmpty(it.date) }
                var index = 0
                newCalendarList.forEachIndexed { i, calendar ->
                    if (!TextUtils.isEmpty(calendarList[pos].date) &&
                        !TextUtils.isEmpty(calendar.date) &&
                        calendarList[pos].date == calendar.date
                    ) {
                        index = i
                    }
                }
                recyclerView.smoothScrollToPosition(index)
                isScrollingToDate = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts at NO_POSITION, so the first selection made after the initial load always counts as a
     * change.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    fun onDateChanged(item: NewGameCalendar) {
    }

    override fun initViews(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.color_F7F8FA)
        // Setting this to now means refreshIfExpired won't reload until the day rolls over.
        lastRefreshTime = System.currentTimeMillis()
        // setupDateList must run before any load reaches updateCalendar, because that creates
        // dateAdapter and dateLayoutManager. initRxBus assigns the lateinit subscribe that
        // onDestroyView disposes.
        initRxBus()
        setupDateList()
        initListener()
        setupMainList()
    }

    override fun backToTop() {
        recyclerView?.backToTop()
    }

    override fun onRefresh() {
        getGameList()
    }

    override fun onLoadMore() {
    }

    fun getGameList() {
        HttpApi
            .getInstance()
            .getNewGameList(
                mActivity,
                object : ResponseListener<BeanGameList?>() {
                    // updateCalendar acts only on the first load or after a day change, but the
                    // main list is cleared and refilled with the dated entries on every successful
                    // load.
                    override fun onOk(bean: BeanGameList?) {
                        if (bean != null && bean.data != null) {
                            lastRefreshTime = System.currentTimeMillis()
                            updateCalendar(bean.data?.calendarList)
                            // 排除 date 为空的项
                            val calendarList = bean.data.calendarList
                            val newCalendarList = calendarList.filter { !TextUtils.isEmpty(it.date) }
                            mAdapter.clear()
                            mAdapter.dataBean = bean.data
                            mAdapter.addItems(newCalendarList, pageIndex == 1)
                            recyclerView.onOk(false, null)
                            // The top section is hidden when topList is null or empty, and filled
                            // from it otherwise.
                            if (CollectionUtils.isEmpty(bean.data?.topList)) {
                                binding.topResLayout.visibility = View.GONE
                            } else {
                                binding.topResLayout.visibility = View.VISIBLE
                                binding.topResLayout.setDataAndUI(mActivity, bean.data.topList)
                            }
                        } else {
                            // A null bean or null data is reported as failure code 0 with an empty
                            // message.
                            recyclerView.onNg(0, "")
                        }
                    }

                    override fun onNg(
                        errCode: Int,
                        errMsg: String,
                    ) {
                        recyclerView.onNg(errCode, errMsg)
                    }
                },
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // subscribe is lateinit, so this relies on initRxBus having run in initViews.
        RxBus.disposeSafely(subscribe)
    }

    fun setupDateList() {
        dateLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.dateRecyclerView.layoutManager = dateLayoutManager
        binding.dateRecyclerView.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(10f),
                0,
                false,
            ),
        )

        dateAdapter = NewGameDateAdapter(mActivity)
        binding.dateRecyclerView.adapter = dateAdapter
        dateAdapter.enableFooter = false
        // A tap on a date passes false, so setSelect is not called here.
        dateAdapter.onItemClick = { pos, item ->
            selectDate(pos, false)
        }
        binding.dateRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    // Hides the right-hand current-date button once the last visible date is past
                    // the middle. For example, with 14 items the limit is 8: a last visible
                    // position of 9 gives GONE, and 8 gives VISIBLE.
                    val lastVisibleItemPosition = dateLayoutManager.findLastVisibleItemPosition()
                    val itemCount = dateLayoutManager.itemCount
                    binding.llRightCurDate.post {
                        binding.llRightCurDate.visibility = if (
                            lastVisibleItemPosition > itemCount / 2 + 1
                        ) View.GONE else View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // throttleFirst takes the first tap and drops further taps within the next 500 ms.
        RxView.clicks(binding.llDateFilter)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                DialogManager.getInstance().showNewGameFilterDialog(mActivity as FragmentActivity)
            }
        // The left and right current-date buttons both jump to today's entry and mark it selected.
        RxView.clicks(binding.llLeftCurDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                selectDate(currentDayPosition, true)
            }
        RxView.clicks(binding.llRightCurDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                selectDate(currentDayPosition, true)
            }
    }

    override fun onResume() {
        super.onResume()
        refreshIfExpired()
    }

    override fun onShownChanged(
        shown: Boolean,
        isFirstShown: Boolean,
    ) {
        super.onShownChanged(shown, isFirstShown)
        // When the fragment is shown again, it re-posts the back-to-top state and checks for a day
        // change. On first show it does neither.
        if (shown && !isFirstShown) {
            RxBus.getDefault().post(
                RxBusBaseMessage(
                    10008,
                    recyclerView?.isBackToTopVisible ?: false,
                ),
            )
            refreshIfExpired()
        }
    }

    /**
     * Resetting initialLoad lets updateCalendar rebuild the date strip for the new day when the
     * reload succeeds.
     */
    fun refreshIfExpired() {
        if (!TimeUtils.isToday(lastRefreshTime)) {
            initialLoad = true
            onRefresh()
        }
    }

    /**
     * currentItem indexes the filtered list. Its date is mapped by dateAdapter to a position in
     * the strip. A bad index, such as −1 when nothing is visible, throws and is caught and
     * printed.
     */
    fun scrollDateListTo(currentItem: Int) {
        if (CollectionUtils.isEmpty(calendarList)) {
            return
        }
        try {
            // 排除 date 为空的项
            val newCalendarList = calendarList.filter { !TextUtils.isEmpty(it.date) }
            val date = newCalendarList[currentItem].date
            val position = dateAdapter.setSelectByDate(date)
            binding.dateRecyclerView.smoothScrollToPosition(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once unless this is the initial load. An empty or null list hides the calendar.
     * In either case initialLoad is cleared at the end.
     */
    fun updateCalendar(list: List<NewGameCalendar>?) {
        if (!initialLoad) {
            return
        }
        if (!list.isNullOrEmpty()) {
            binding.clCalendarRoot.visibility = View.VISIBLE
            calendarList.clear()
            calendarList.addAll(list)
            dateAdapter.addItems(calendarList, true)

            // If several entries carry isDay_flag, the last one wins. If none does, the previous
            // value is kept.
            list.forEachIndexed { index, calendar ->
                if (calendar.isDay_flag) {
                    currentDayPosition = index
                }
            }
            list[currentDayPosition].let {
                binding.leftCurDateWeekTv.text = it.week
                binding.rightCurDateWeekTv.text = it.week
            }
            // This runs while initialLoad is still true, so onDateChanged is skipped for the
            // initial selection.
            selectDate(currentDayPosition, true)
        } else {
            binding.clCalendarRoot.visibility = View.GONE
        }
        initialLoad = false
    }

    /**
     * Any UserEvent triggers a reload. initialLoad is not reset here, so the date strip is not
     * rebuilt.
     */
    fun initRxBus() {
        subscribe =
            RxBus.getDefault()
                .toObservableOfType(
                    UserMagic.UserEvent::class.java,
                ).subscribe { userEvent ->
                    onRefresh()
                }
    }

    companion object {
        /**
         * Packs the arguments under the keys "is_full_screen" (always false) and "height".
         */
        fun newInstance(defTabItemHeight: Int): UpHomeTabNewGameConFragment {
            val fragment = UpHomeTabNewGameConFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_full_screen", false)
            bundle.putInt("height", defTabItemHeight)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in initRxBus and disposed in onDestroyView.
     */
    lateinit var subscribe: Disposable
}
