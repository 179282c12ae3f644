/*
 * Shows a paged list of news items from loadNewsMessages, with a search entry at the top, and
 * keeps the list in step with item changes posted on RxBus. initViews offsets the title under the
 * status bar, subscribes to the bus, wires the search click and builds the adapter. Refresh and
 * load-more both go through loadData, which fetches page mPage, replaces the list on page 1 or
 * appends otherwise, and advances the page only on success. The bus subscription lives until
 * onDestroy.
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
import com.a3733.gamebox.databinding.FragmentMain2411HomeBinding
import com.a3733.gamebox.vest.vest2411.adapter.Strategy2411Adapter
import com.a3733.gamebox.vest.vest2411.bean.J2411NewsStrategyData
import com.a3733.gamebox.vest.vest2411.bean.rxbus.Vest2411DetailEvent
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411SearchActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class Main2411StrategyFragment : BaseVBRecyclerFragment<FragmentMain2411HomeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_main2411_home

    var adapter: Strategy2411Adapter? = null

    override fun init2() {
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        ViewUtil.setTopOffset(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)

        // Subscribes before setupAdapter creates the adapter; the handler reaches the adapter
        // through safe calls, so an event that arrives earlier is dropped.
        initRxBus()

        initListener()

        setupAdapter()
    }

    fun initListener() {
        // throttleFirst lets only the first tap in each 1000 ms window open search, so a double
        // tap starts one activity.
        RxView.clicks(binding.enterEdit)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                Vest2411SearchActivity.start(mActivity)
            }
    }

    var busDisposable: Disposable? = null

    @SuppressLint("NotifyDataSetChanged")
    fun initRxBus() {
        // Every item whose id equals the event item's id is replaced by the event's copy, and then
        // the whole list is redrawn.
        busDisposable = RxBus.getDefault()
            .toObservableOfType(Vest2411DetailEvent::class.java)
            .subscribe { event: Vest2411DetailEvent? ->
                if (event == null) {
                    return@subscribe
                }

                adapter?.items?.forEachIndexed { index, it ->
                    if (it?.id == event.beanNews?.id) {
                        adapter?.items?.set(index, event.beanNews)
                    }
                }
                adapter?.notifyDataSetChanged()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the bus from calling into the fragment after it is destroyed.
        RxBus.disposeSafely(busDisposable)
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        // Resetting to page 1 makes loadData replace the list instead of appending to it.
        mPage = 1
        loadData()
    }

    fun refresh() {
        // Emptying the view and adapter first keeps old rows from showing while page 1 reloads.
        recyclerView?.clear()
        adapter?.clear()
        onRefresh()
    }

    fun setupAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)

        adapter = Strategy2411Adapter(mActivity)

        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.setClipToPadding(false)
        recyclerView.adapter = adapter
    }



    fun loadData() {
        HttpApi.getInstance().loadNewsMessages(
            mActivity,
            mPage,
            false,
            object : ResponseListener<J2411NewsStrategyData>() {
                override fun onOk(data: J2411NewsStrategyData?) {

                    // A true second argument on page 1 replaces the items. For example, page 1
                    // fills the list and mPage becomes 2, then the next load-more appends page 2
                    // and mPage becomes 3.
                    adapter?.addItems(data?.data, mPage == 1)
                    // Tells the list view whether this page returned any items; a null or empty
                    // page reports false.
                    recyclerView?.onOk(!data?.data.isNullOrEmpty(), null)
                    // The page number advances only here, so a failed request is retried with the
                    // same number.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // On failure the list view receives the error code and message and mPage stays
                    // unchanged.
                    recyclerView?.onNg(errCode, errMsg)
                }
            })
    }

}
