/*
 * Shows a paged news list loaded with loadNewsMessages into News2411Adapter. Pull-to-refresh
 * resets mPage to 1 before loading. Load-more requests the current mPage, and every successful
 * response advances it. A RxBus subscription on Vest2411DetailEvent replaces the list item with
 * the same id by the event's news and redraws the list; it stays active until onDestroy. The title
 * bar opens search.
 */
package com.a3733.gamebox.vest.vest2411.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.databinding.FragmentMain2411HomeBinding
import com.a3733.gamebox.vest.vest2411.adapter.News2411Adapter
import com.a3733.gamebox.vest.vest2411.bean.J2411NewsStrategyData
import com.a3733.gamebox.vest.vest2411.bean.rxbus.Vest2411DetailEvent
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411SearchActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * desc: 资讯
 */
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class Main2411NewsFragment : BaseVBRecyclerFragment<FragmentMain2411HomeBinding>() {
    /**
     * Null until initAdapter runs. The bus handler and loadNews reach it through safe calls, so
     * they do nothing before then.
     */
    var newsAdapter: News2411Adapter? = null
    /**
     * Kept so onDestroy can dispose the bus subscription.
     */
    var rxBusDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.fragment_main2411_home

    override fun init2() {
    }

    /**
     * The bus is subscribed before initAdapter, so an event arriving in between finds newsAdapter
     * null and changes nothing.
     */
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        ViewUtil.fitStatusBar(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRxBus()
        initListener()
        initAdapter()
    }

    fun initListener() {
        RxView.clicks(binding.enterEdit)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(::openSearch)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRxBus() {
        val observableOfType: Observable<Vest2411DetailEvent> =
            RxBus.getDefault().toObservableOfType(Vest2411DetailEvent::class.java)
        // Each item whose id equals the event's news id is replaced in place. The whole list is
        // then notified, because no single changed position is tracked.
        rxBusDisposable = observableOfType.subscribe() { event ->
            if (event == null) {
                return@subscribe
            }
            newsAdapter?.items?.withIndex()
                ?.forEach {
                    // Items come back untyped and are cast to BeanNews? for the id comparison.
                    val news = it.value as BeanNews?
                    if (news?.id == event.beanNews?.id) {
                        newsAdapter?.items?.set(it.index, event.beanNews)
                    }
            }
            newsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Disposed in onDestroy, so updates keep reaching the adapter while the fragment is only
     * stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(rxBusDisposable)
    }

    override fun onLoadMore() {
        loadNews()
    }

    override fun onRefresh() {
        mPage = 1
        loadNews()
    }

    private fun openSearch(o: Any?) {
        Vest2411SearchActivity.start(mActivity)
    }

    /**
     * Clears the list view and the adapter first, so nothing old shows while page 1 reloads.
     */
    fun refresh() {
        recyclerView?.clear()
        newsAdapter?.clear()
        onRefresh()
    }

    fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        newsAdapter = News2411Adapter(mActivity)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            clipToPadding = false
            adapter = newsAdapter
        }
    }

    /**
     * mPage is advanced only in onOk; onNg leaves it, so the next load asks for the same page
     * again. Example: refresh sets 1, success replaces the items because mPage == 1 and sets mPage
     * to 2, and the next load-more requests page 2 and appends.
     */
    fun loadNews() {
        HttpApi.getInstance()
            .loadNewsMessages(
                mActivity,
                mPage,
                true, object : ResponseListener<J2411NewsStrategyData>() {
                    override fun onOk(data: J2411NewsStrategyData?) {
                        newsAdapter?.addItems(data?.data, mPage == 1)
                        // Passes true when the page had items and false when it was null or empty.
                        recyclerView?.onOk(!data?.data.isNullOrEmpty(), null)
                        mPage++
                    }

                    override fun onNg(errCode: Int, errMsg: String?) {
                        recyclerView?.onNg(errCode, errMsg)
                    }
                })
    }
}
