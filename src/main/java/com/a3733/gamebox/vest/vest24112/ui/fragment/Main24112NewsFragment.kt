/*
 * Shows a paged news list that reloads from page 1 on refresh and appends later pages on
 * load-more. loadNews requests page mPage and advances mPage only after a successful response. A
 * second path keeps items current: an RxBus subscription listens for Vest2411DetailEvent and swaps
 * in the updated news entry with the same id. The subscription lasts from initView until onDestroy
 * disposes it. The title bar's search entry opens the search screen.
 */
package com.a3733.gamebox.vest.vest24112.ui.fragment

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
import com.a3733.gamebox.databinding.FragmentMain24112NewsBinding
import com.a3733.gamebox.vest.vest2411.adapter.News2411Adapter
import com.a3733.gamebox.vest.vest2411.bean.J2411NewsStrategyData
import com.a3733.gamebox.vest.vest2411.bean.rxbus.Vest2411DetailEvent
import com.a3733.gamebox.vest.vest24112.ui.activity.Vest24112SearchActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

// 资讯
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class Main24112NewsFragment : BaseVBRecyclerFragment<FragmentMain24112NewsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_main24112_news

    /**
     * Nullable, so bus events and responses that arrive before initAdapter has run are dropped
     * through the ?. calls.
     */
    var adapter: News2411Adapter? = null
    /**
     * Kept so that onDestroy can dispose the bus subscription.
     */
    var busSubscription: Disposable? = null

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)
        // Pads the title bar by the status-bar height so that it sits below the status bar.
        ViewUtil.setPaddingTop(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRxBus()
        initListener()
        initAdapter()
    }

    fun initData() {
    }

    fun initListener() {
        RxView.clicks(binding.enterEdit)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                Vest24112SearchActivity.start(mActivity)
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRxBus() {
        // The subscription is opened before initAdapter runs.
        busSubscription = RxBus.getDefault().toObservableOfType(
            Vest2411DetailEvent::class.java
        ).subscribe { event ->
            if (event != null) {
                adapter?.items?.let { items ->
                    // replace the list entry whose id matches the updated news
                    for ((i, item) in items.withIndex()) {
                        // Every entry whose id matches the event's id is replaced, not only the
                        // first one.
                        val news = item as BeanNews?
                        if (news?.id == event.beanNews?.id) {
                            adapter?.items?.set(i, event.beanNews)
                        }
                    }
                }
                // The whole list is redrawn after every non-null event, even if no entry matched.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(busSubscription)
    }

    override fun onRefresh() {
        // Resetting to page 1 makes the next response be added with the first-page flag set.
        mPage = 1
        loadNews()
    }

    override fun onLoadMore() {
        // Uses the current mPage, which the last successful load has already moved to the next
        // page.
        loadNews()
    }

    fun refresh() {
        // Empties both the list widget and the adapter before page 1 is requested again.
        recyclerView?.clear()
        adapter?.clear()
        onRefresh()
    }

    fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        adapter = News2411Adapter(mActivity, 1)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // With clipToPadding off, items can scroll through the padding area instead of being cut
        // off at it.
        recyclerView.clipToPadding = false
        recyclerView.setAdapter(adapter)
    }

    fun loadNews() {
        HttpApi.getInstance().loadNewsMessages(mActivity, mPage,
            true, object : ResponseListener<J2411NewsStrategyData>() {
                override fun onOk(data: J2411NewsStrategyData?) {
                    // Example: after a refresh, mPage is 1, so the flag is true. After this load
                    // mPage becomes 2, so the next load-more requests page 2 with the flag set to
                    // false.
                    if (adapter != null) adapter!!.addItems(data?.data, mPage == 1)
                    // Tells the list whether this page returned any items; a null or empty list
                    // counts as none.
                    recyclerView?.onOk(!(data?.data == null || data.data!!.isEmpty()), null)
                    // The page number advances even when the page comes back empty.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // On failure mPage is left unchanged, so the next load requests the same page
                    // again.
                    recyclerView?.onNg(errCode, errMsg)
                }
            })
    }
}
