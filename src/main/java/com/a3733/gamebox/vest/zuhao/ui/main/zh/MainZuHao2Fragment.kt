/*
 * Builds a home page with a header and a three-column grid of games loaded page by page. The
 * header shows the user's current rental order and a hot-games block. onRefresh comes from swipe,
 * from login and pay-result events on RxBus, and from the order card's own callback. It resets
 * mPage to 1 and loads with isRefresh true, which also refills the header, while onLoadMore only
 * appends games. The header view is inflated once and handed to gameAdapter as its header holder.
 * showMyOrder and showHotGames then refill its two sections on each refresh, and each section is
 * hidden when its data is missing. The two RxBus subscriptions are kept in fields and released in
 * onDestroy.
 */
package com.a3733.gamebox.vest.zuhao.ui.main.zh

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentMainZuHao2Binding
import com.a3733.gamebox.vest.zuhao.adapter.MainZh2OrderAdapter
import com.a3733.gamebox.vest.zuhao.adapter.MainZuHao2Adapter
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhLoginEvent
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhPayResultEvent
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhSearchActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * CheckResult is suppressed because the RxView click subscription's Disposable is discarded.
 */
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class MainZuHao2Fragment : BaseVBRecyclerFragment<FragmentMainZuHao2Binding>() {

    /**
     * Null until initRecycleView; all later uses go through ?.
     */
    var gameAdapter: MainZuHao2Adapter? = null

    /**
     * Both are set in initRxBus and passed to RxBus.disposeSafely in onDestroy.
     */
    var loginDisposable: Disposable? = null
    var payDisposable: Disposable? = null

    /**
     * Inflated on the first refreshed response and kept; later refreshes only rebind its sections.
     */
    var header: View? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_zu_hao2
    }

    override fun initView(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initView(view, container, savedInstanceState)
        ViewUtil.fitStatusBar(
            binding.titleLayout,
            DisplayUtils.getStatusBarHeight(resources)
        )
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRxBus()
        initListener()
        initRecycleView()
    }

    fun initData() {
    }

    override fun onRefresh() {
        mPage = 1
        // true asks onOk to refill the header as well as replace the games.
        loadData(true)
    }

    override fun onLoadMore() {
        // false leaves the header as it is and only appends the next page.
        loadData(false)
    }

    /**
     * 事件监听
     */
    fun initListener() {
        // 打开搜索页
        RxView.clicks(binding.enterEdit)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { ZhSearchActivity.start(mActivity) }
    }

    /**
     * 登录与支付结果事件
     */
    fun initRxBus() {
        // Any login or pay-result event reloads from page 1, so the order section and the game
        // grid both refresh.
        loginDisposable = RxBus.getDefault()
            .toObservableOfType(RxBusZhLoginEvent::class.java)
            .subscribe { onRefresh() }
        payDisposable = RxBus.getDefault()
            .toObservableOfType(RxBusZhPayResultEvent::class.java)
            .subscribe { onRefresh() }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(loginDisposable)
        RxBus.disposeSafely(payDisposable)
    }

    fun refresh() {
        recyclerView?.clear()
        gameAdapter?.clear()
        onRefresh()
    }

    fun addHeader(data: ZhHomeData.Data?) {
        // The holder's onBind is empty because addHeader writes the header's contents directly on
        // every refresh.
        if (header == null) {
            header =
                View.inflate(mActivity, R.layout.header_main_zh2, null)
            // A view inflated with a null parent has no layout params, so full width is set here
            // to span the grid row.
            header?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gameAdapter?.setHeaderViewHolder(object : HMBaseViewHolder(header) {
                override fun onBind(position: Int) {
                }
            })
        }

        // If header is still null these lookups give null, and the show methods return early.
        val llMyZh = header?.findViewById<View>(R.id.llMyZh)
        val rentRecyclerView: RecyclerView? =
            header?.findViewById(R.id.mRentRecyclerView)
        showMyOrder(
            mActivity,
            rentRecyclerView,
            llMyZh,
            data?.zhOrder
        )

        val llHot = header?.findViewById<View>(R.id.llHot)
        val hotRecyclerView: RecyclerView? = header?.findViewById(R.id.hotRecyclerView)
        showHotGames(
            mActivity,
            hotRecyclerView,
            llHot,
            data?.rmGame
        )
    }

    fun initRecycleView() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        gameAdapter = MainZuHao2Adapter(mActivity)
        val np = DisplayUtils.dpToPx(9f)
        // 9dp side padding with clipping off keeps the grid inset while letting content scroll
        // through the padding area.
        recyclerView.setPadding(np, 0, np, 0)
        val gridLayoutManager = GridLayoutManager(
            mActivity,
            3
        )
        gridLayoutManager.spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
            // Example: position 0 returns 3 and fills the whole first row, and positions 1, 2, 3…
            // return 1, so games sit three to a row.
            override fun getSpanSize(position: Int): Int {
                // First item (like header) should span full width
                return when {
                    position == 0 -> {
                        3
                    }

                    else -> {
                        1 // Single span for regular items
                    }
                }
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.setClipToPadding(false)
        recyclerView.adapter = gameAdapter
    }

    /**
     * 加载数据
     */
    fun loadData(isRefresh: Boolean) {
        HttpApi.getInstance().loadZhAllListTwo(
            mActivity, mPage,
            object : ResponseListener<ZhHomeData?>() {

                override fun onOk(data: ZhHomeData?) {
                    val gameList = data?.data?.gameList
                    // mPage == 1 replaces the games and later pages append; this is read before
                    // mPage++ below.
                    gameAdapter?.addItems(gameList, mPage == 1)
                    // An empty or null gameList ends paging.
                    recyclerView?.onOk(!gameList.isNullOrEmpty(), null)
                    // Advanced only on success, so a failed load retries the same page.
                    mPage++

                    // 更新header
                    if (isRefresh) {
                        // The header data comes only from the page-1 response of a refresh;
                        // load-more responses never touch it.
                        addHeader(data?.data)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView?.onNg(errCode, errMsg)
                }
            }
        )
    }


    // 显示标签游戏
    fun showHotGames(
        activity: Activity, recyclerView: RecyclerView?, llHot: View?,
        list: List<ZhItemBean>?
    ) {
        // Nothing is done if the header lacks either view.
        if (recyclerView == null || llHot == null) return

        if (!CollectionUtil.isEmpty(list)) {
            llHot.visibility = View.VISIBLE
            // A separate three-column grid nested in the header, with nested scrolling off, so
            // only the outer list handles scroll gestures.
            recyclerView.layoutManager = GridLayoutManager(
                activity,
                3
            )
            recyclerView.isNestedScrollingEnabled = false
            // A fresh adapter on each refresh replaces the previous one, and addItems with true
            // loads the whole list as its first page.
            val adapter = MainZuHao2Adapter(activity)
            adapter.btnMarginBottom = 6
            adapter.setEnableFooter(false)
            recyclerView.adapter = adapter
            adapter.addItems(list, true)
        } else {
            llHot.visibility = View.GONE
        }
    }

    // 显示我的租号
    fun showMyOrder(
        activity: Activity,
        recyclerView: RecyclerView?,
        llMyZh: View?,
        zhItemBean: ZhItemBean?
    ) {
        if (recyclerView == null || llMyZh == null) return

        // A null order hides the section entirely.
        if (zhItemBean != null) {
            llMyZh.visibility = View.VISIBLE
            val tp3 = DisplayUtils.dpToPx(3f)
            recyclerView.setPadding(tp3, 0, tp3, 0)
            recyclerView.setClipToPadding(false)
            recyclerView.layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL, false
            )
            recyclerView.isNestedScrollingEnabled = false
            val adapter = MainZh2OrderAdapter(
                activity
            )
            // Any action the order card reports reloads the whole page through onRefresh, which
            // also rebuilds this section.
            adapter.onRefreshListener = {
                onRefresh()
            }
            adapter.setEnableFooter(false)
            recyclerView.adapter = adapter
            // The single order is wrapped in a one-item list for the horizontal row.
            adapter.addItems(listOf(zhItemBean), true)
        } else {
            llMyZh.visibility = View.GONE
        }
    }
}
