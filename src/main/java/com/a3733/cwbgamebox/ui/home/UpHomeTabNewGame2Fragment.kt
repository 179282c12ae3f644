/*
 * Shows a horizontally scrolling date calendar above a paged game list, and both are filled from
 * the same getGameList response. The calendar is bound only while needCalendarLoad is set, which
 * is at start and again once lastRefreshTime is no longer today. Binding picks the flagged day and
 * calls selectDate. Choosing another date calls loadByDate, which resets paging and stamps
 * requestTime, so onOk drops results for older dates or superseded requests. Login and logout
 * events, and a day change seen on resume or re-show, clear the list and reload page 1.
 */
package com.a3733.cwbgamebox.ui.home

import androidx.fragment.app.FragmentActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.adapter.NewGameDateAdapter
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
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
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class UpHomeTabNewGame2Fragment : BaseVBRecyclerFragment<FragmentUpHomeTabNewGame2Binding>(), MainTabPageView {

    lateinit var gameListAdapter: UpGameListAdapter
    /**
     * Stamp of the latest refresh or date load. onOk compares it with the value the request
     * captured and drops the response when a newer request has replaced it.
     */
    var requestTime: Long = 0
    var lastRefreshTime: Long = 0
    /**
     * True until a calendar has been bound. It gates bindCalendar, and it stops selectDate from
     * loading while that binding runs.
     */
    var needCalendarLoad = true
    /**
     * Compared in selectDate so that tapping the already-selected date does not reload the list.
     */
    var lastSelectedPos = -1
    /**
     * Time sent to the API. It starts as epoch seconds and is later replaced by a calendar item's
     * date. Only responses whose time equals it are applied.
     */
    var nowTime = ""
    lateinit var userEventSubscription: Disposable
    lateinit var logoutEventSubscription: Disposable

    /**
     * Index of the flagged calendar entry. The left and right buttons scroll back to it.
     */
    var selectedPosition = 0
    lateinit var dateLayoutManager: LinearLayoutManager
    val calendarList = mutableListOf<NewGameCalendar>()
    lateinit var dateAdapter: NewGameDateAdapter


    companion object {
        fun newInstance(height: Int): UpHomeTabNewGame2Fragment {
            val newGameTabFragment = UpHomeTabNewGame2Fragment()
            val bundle = Bundle()
            bundle.putBoolean("is_full_screen", false)
            bundle.putInt("height", height)
            newGameTabFragment.arguments = bundle
            return newGameTabFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_home_tab_new_game2
    }

    override fun setMainHeaderViewAlpha() {}

    override fun setOnScrollListener(onScrollListener: OnScrollListener?) {
    }

    override fun backToTop() {
        recyclerView?.backToTop()
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)

        // Seconds go to the API as a string, while lastRefreshTime stays in milliseconds for the
        // TimeUtils.isToday check.
        nowTime = (System.currentTimeMillis() / 1000).toString()
        lastRefreshTime = System.currentTimeMillis()
        initRxBus()
        initDateRecyclerView()
        initListener()
        initRecyclerView()
    }

    fun initRecyclerView() {
        recyclerView.setOnScrollToTopVisibleListener { visible ->
            if (isShown) {
                // Posted only while this tab is shown, so a hidden tab does not report back-to-top
                // visibility.
                RxBus.getDefault().post(RxBusBaseMessage(10008, visible))
            }
        }
        recyclerView.setAutoScrollToTop(false)
        gameListAdapter = UpGameListAdapter(mActivity)
        gameListAdapter.type = 0
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        recyclerView.setAdapter(gameListAdapter)
    }

    fun initDateRecyclerView() {
        dateLayoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.dateRecyclerView.setLayoutManager(dateLayoutManager)
        val decorationPx = SizeUtils.dp2px(10f)
        binding.dateRecyclerView.addItemDecoration(RecycleViewItemDecoration(decorationPx, false))
        dateAdapter = NewGameDateAdapter(mActivity)
        binding.dateRecyclerView.setAdapter(dateAdapter)
        dateAdapter.setEnableFooter(false)
        dateAdapter.onItemClick = { position, _ ->
            selectDate(position, false)
        }
        binding.dateRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            // With 15 items: at last-visible 12, left shows (12 > 11) and right hides (12 > 8). At
            // last-visible 5, left hides and right shows. Visibility changes are posted to each
            // view's queue.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    val findLastVisibleItemPosition = dateLayoutManager.findLastVisibleItemPosition()
                    val itemCount = dateLayoutManager.getItemCount()
                    binding.llLeftCurDate.post {
                        binding.llLeftCurDate.visibility =
                            if (findLastVisibleItemPosition > itemCount - 4) View.VISIBLE else View.GONE
                    }
                    binding.llRightCurDate.post {
                        binding.llRightCurDate.visibility =
                            if (findLastVisibleItemPosition > itemCount / 2 + 1) View.GONE else View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // throttleFirst ignores repeat taps within 500 ms.
        RxView.clicks(binding.llDateFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            DialogManager.getInstance().showNewGameFilterDialog(mActivity as FragmentActivity)
        }
        // Both buttons return to the flagged day and re-highlight it. They reload only if another
        // date is currently selected.
        RxView.clicks(binding.llLeftCurDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            selectDate(selectedPosition, true)
        }
        RxView.clicks(binding.llRightCurDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            selectDate(selectedPosition, true)
        }
    }

    fun initRxBus() {
        // A user or logout event restarts the list from page 1. The calendar is not rebuilt
        // because needCalendarLoad stays false.
        userEventSubscription = RxBus.getDefault().toObservableOfType(
            UserMagic.UserEvent::class.java
        ).subscribe({ event ->
            clearAndRefresh()
        })
        logoutEventSubscription = RxBus.getDefault().toObservableOfType(
            LogoutEvent::class.java
        ).subscribe({ event ->
            clearAndRefresh()
        })
    }

    /**
     * Disposed with the view so that later bus events do not reach a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(userEventSubscription)
        RxBus.disposeSafely(logoutEventSubscription)
    }

    override fun onLoadMore() {
        // Reuses the current requestTime, so this page is applied unless a refresh or date change
        // happened in between. mPage advances in onOk.
        getGameList(nowTime, requestTime)
    }

    override fun onRefresh() {
        // A fresh stamp makes any response still in flight stale.
        requestTime = System.currentTimeMillis()
        mPage = 1
        getGameList(nowTime, requestTime)
    }

    override fun onResume() {
        super.onResume()
        refreshIfStale()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown && !isFirstShown) {
            RxBus.getDefault()
                .post(RxBusBaseMessage(10008, recyclerView.isBackToTopVisible()))
            refreshIfStale()
        }
    }

    fun loadByDate(item: NewGameCalendar) {
        requestTime = System.currentTimeMillis()
        // Switching nowTime makes the time == nowTime check discard late results for the previous
        // date.
        nowTime = item.date
        mPage = 1
        getGameList(item.date, requestTime)
    }

    fun refreshIfStale() {
        // Fires when the last successful response was before today. The calendar is then rebuilt
        // around the current time and today's entry is reselected.
        if (!TimeUtils.isToday(lastRefreshTime)) {
            needCalendarLoad = true;
            nowTime = (System.currentTimeMillis() / 1000).toString()
            clearAndRefresh()
        }
    }

    /**
     * A requestTime of 0 skips the freshness check. lastRefreshTime and the calendar update on any
     * non-null response, even one whose list is then discarded.
     */
    fun getGameList(time: String, requestTime: Long = 0L) {
        HttpApi.getInstance().getGameList(mActivity, mPage, time, object : ResponseListener<BeanGameList>() {

            override fun onOk(bean: BeanGameList?) {
                if (bean != null && bean.data != null) {
                    lastRefreshTime = System.currentTimeMillis();
                    bindCalendar(bean.data?.calendarList)
                    // 只处理当前日期且为最新一次请求的结果
                    if (time == nowTime && (requestTime == 0L || this@UpHomeTabNewGame2Fragment.requestTime == requestTime)) {
                        val list = bean.data.list
                        // Page 1 replaces the adapter contents and later pages append. mPage only
                        // advances for results that were applied.
                        gameListAdapter.addItems(list, mPage == 1)
                        recyclerView.onOk(list.isNotEmpty(), null)

                        mPage++
                    }
                } else {
                    // A null bean or null data is reported as failure code 0.
                    recyclerView.onNg(0, "")
                }
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }

        })
    }

    fun selectDate(pos: Int, needAdapter: Boolean) {
        if (!isAdded) return;

        // Loads only for a new position, and only after the calendar has been bound.
        if (lastSelectedPos != pos && !needCalendarLoad) {
            loadByDate(calendarList[pos])
        }
        lastSelectedPos = pos

        // 将选中的日期滚动到屏幕中间附近
        val width: Int = (resources.displayMetrics.widthPixels / 2 - DisplayUtils.dpToPx(20f + 40f))
        dateLayoutManager.scrollToPositionWithOffset(pos, width)
        if (needAdapter) {
            // Taps on calendar items pass false, so this highlight call is skipped for them.
            dateAdapter.setSelect(pos)
        }
    }

    fun clearAndRefresh() {
        gameListAdapter.clear()
        onRefresh()
    }

    //bind列表
    fun bindCalendar(list: MutableList<NewGameCalendar>?) {
        // After the first binding this returns at once, until refreshIfStale sets the flag again.
        if (!needCalendarLoad) return

        if (list != null && list.size > 0) {
            binding.clCalendarRoot.visibility = View.VISIBLE;
            calendarList.clear()
            calendarList.addAll(list)

            dateAdapter.addItems(calendarList, true)

            //找到选中的日期
            var selectItem: NewGameCalendar? = null
            // map is used only for its side effect. The last flagged entry wins, and if none is
            // flagged selectedPosition keeps its previous value.
            list.withIndex().map {
                if (it.value.isDay_flag) {
                    selectedPosition = it.index
                }
            }
            selectItem = list[selectedPosition]
            binding.leftCurDateWeekTv.text = selectItem.week
            binding.rightCurDateWeekTv.text = selectItem.week

            // needCalendarLoad is still true here, so selectDate only scrolls and highlights and
            // sends no request.
            selectDate(selectedPosition, true)

        } else {
            binding.clCalendarRoot.visibility = View.GONE;
        }

        // Cleared even for an empty list, so the hidden calendar is not retried until
        // refreshIfStale sets the flag again.
        needCalendarLoad = false
    }
}
