/*
 * Shows search results for `keyword` as a list of titled sections, and keeps the shown entries in
 * step with detail events posted on RxBus. `initViews` subscribes to `Vest2411DetailEvent` and
 * builds the adapter. `refresh`, `onRefresh` and `onLoadMore` all go through `loadSearchResults`,
 * which sends `mPage` and `keyword` to `searchNewsList`. On success, the response's `list` and
 * `gllist` each become one section, but only when non-empty, and the adapter replaces its items
 * when `mPage` is 1. The subscription lasts until `onDestroyView` disposes it.
 */
package com.a3733.gamebox.vest.vest2411.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.magic.RxBus

import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.vest.vest2411.adapter.Vest2411SearchResultAdapter
import com.a3733.gamebox.vest.vest2411.bean.J2411HomeList
import com.a3733.gamebox.vest.vest2411.bean.Vest2411SearchBean
import com.a3733.gamebox.vest.vest2411.bean.rxbus.Vest2411DetailEvent

import io.reactivex.disposables.Disposable

class Vest2411SearchResultFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {
    var adapter: Vest2411SearchResultAdapter? = null
    private var subscription: Disposable? = null
    /**
     * Scratch list rebuilt on each successful response. It is cleared first, so it holds at most
     * two sections, one for each non-empty list.
     */
    private val searchResults = ArrayList<Vest2411SearchBean>()
    /**
     * Sent as the search term on every request, so it must be set before a load is started.
     */
    var keyword: String = ""

    override fun init2() {
    }

    override fun getLayoutId() = R.layout.fragment_up_recycler

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initRxBus()
        setupList()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRxBus() {
        // For each event, every entry in every section whose id equals the event bean's id is
        // replaced by that bean, so changes made on the detail side show here. The whole list is
        // then redrawn.
        subscription = RxBus.getDefault().toObservableOfType(Vest2411DetailEvent::class.java)
            .subscribe {
                it?.let { event ->
                    adapter?.items?.forEach { searchBean ->
                        searchBean.list?.forEachIndexed { index, bean ->
                            if (bean?.id == event.beanNews?.id) {
                                searchBean.list?.set(index, event.beanNews)
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
    }

    override fun onDestroyView() {
        // Ends the subscription made in `initRxBus`, so events stop reaching this adapter once the
        // view is destroyed.
        RxBus.disposeSafely(subscription)
        super.onDestroyView()
    }

    override fun onLoadMore() {
        loadSearchResults()
    }

    override fun onRefresh() {
        // Resetting to page 1 makes `onOk` replace the adapter's items rather than add to them.
        mPage = 1
        loadSearchResults()
    }

    /**
     * Empties the list view and the adapter, then reloads from page 1 with the current `keyword`.
     */
    fun refresh() {
        recyclerView?.clear()
        adapter?.clear()
        onRefresh()
    }

    fun setupList() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)

        adapter = Vest2411SearchResultAdapter(mActivity)
        with(recyclerView) {
            clipToPadding = false
            adapter = this@Vest2411SearchResultFragment.adapter
        }
    }

    fun loadSearchResults() {
        HttpApi.getInstance().searchNewsList(
            mActivity,
            mPage,
            keyword,
            object : ResponseListener<J2411HomeList?>() {
                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView?.onNg(errCode, errMsg)
                }
                override fun onOk(data: J2411HomeList?) {
                    // A null response or missing data leaves the list as it was. That path
                    // doesn't call recyclerView.onOk.
                    if (data == null) return
                    val dataBean = data.data ?: return
                    searchResults.clear()
                    if (!CollectionUtils.isNullOrEmpty(dataBean.list)) {
                        searchResults.add(
                            Vest2411SearchBean(getString(R.string.tab_infomation), dataBean.list)
                        )
                    }
                    if (!CollectionUtils.isNullOrEmpty(dataBean.gllist)) {
                        searchResults.add(
                            Vest2411SearchBean(getString(R.string.strategy), dataBean.gllist)
                        )
                    }
                    adapter?.addItems(searchResults, mPage == 1)
                    recyclerView?.onOk(false, null)
                }
            }
        )
    }
}
