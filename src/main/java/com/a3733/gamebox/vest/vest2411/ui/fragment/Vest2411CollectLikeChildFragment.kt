/*
 * Shows one tab of the user's saved news, either the collection list (tabIndex 0) or the like
 * list. The tab comes from the "index" argument that newInstance sets. loadData fetches pages
 * through getNewsCollectionOrLikeList. The RxBus handler keeps the rows in step with detail
 * events. An event of the other tab's kind only replaces matching rows in place. An event of this
 * tab's own kind removes the row when the flag is cleared, or reloads from page 1 when it is set.
 */
package com.a3733.gamebox.vest.vest2411.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.vest.vest2411.adapter.Strategy2411Adapter
import com.a3733.gamebox.vest.vest2411.bean.J2411HomeList
import com.a3733.gamebox.vest.vest2411.bean.rxbus.Vest2411DetailEvent
import io.reactivex.disposables.Disposable

/**
 * @des: 我收藏和我喜欢的 页面子切换页
 */
class Vest2411CollectLikeChildFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    /**
     * Selects which list is loaded and how bus events are handled: 0 means collection, any other
     * value means like.
     */
    var tabIndex = 0

    var adapter: Strategy2411Adapter? = null

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // Subscribing before tabIndex is read is harmless, because the handler checks tabIndex
        // only when an event arrives.
        initRxBus()

        arguments?.let { tabIndex = it.getInt("index", 0) }

        setupRetry()
        setupAdapter()
    }

    var busDisposable: Disposable? = null

    @SuppressLint("NotifyDataSetChanged")
    fun initRxBus() {
        // Drops any earlier subscription, so calling this again never leaves two handlers running.
        RxBus.disposeSafely(busDisposable)
        busDisposable = RxBus.getDefault()
            .toObservableOfType(Vest2411DetailEvent::class.java)
            .subscribe { event: Vest2411DetailEvent? ->
                if (event == null) {
                    return@subscribe
                }

                try {
                    // On the collection tab a like event only changes the like state of rows
                    // already shown, so matching rows are swapped in place.
                    if (tabIndex == 0) {
                        if (event.isLike) {
                            adapter?.items?.forEachIndexed { index, it ->
                                if (it?.id == event.beanNews?.id) {
                                    adapter?.items?.set(index, event.beanNews)
                                }

                            }
                            if (adapter == null) {
                                return@subscribe
                            }

                        } else {
                            // Keeps the position of the last matching row, or -1 when the item is
                            // not shown.
                            var index = -1
                            adapter?.items?.forEachIndexed { tIndex, it ->
                                if (it?.id == event.beanNews?.id) {
                                    adapter?.items?.set(tIndex, event.beanNews)
                                    index = tIndex
                                }
                            }

                            // If the item is not in the list, a newly collected item (status 1)
                            // reloads page 1 so it appears. If it is not collected, there is
                            // nothing to remove.
                            if (index == -1) {
                                if (event.beanNews?.collectionStatus == 1) {
                                    //都还没有数据的，直接刷新列表
                                    onRefresh()
                                }
                                return@subscribe
                            }

                            //删除该条
                            if (event.beanNews?.collectionStatus == 1) {
                                onRefresh()
                                return@subscribe
                            } else {
                                adapter?.items?.removeAt(index)
                                if (adapter == null) {
                                    return@subscribe
                                }
                            }

                        }

                    } else {


                        // The like tab mirrors the collection-tab logic, with isLike == 1 in place
                        // of collectionStatus == 1.
                        if (event.isLike) {
                            var index = -1
                            adapter?.items?.forEachIndexed { tIndex, it ->
                                if (it?.id == event.beanNews?.id) {
                                    adapter?.items?.set(tIndex, event.beanNews)
                                    index = tIndex
                                }
                            }

                            if (index == -1) {
                                if (event.beanNews?.isLike == 1) {
                                    //都还没有数据的，直接刷新列表
                                    onRefresh()
                                }
                                return@subscribe
                            }

                            if (event.beanNews?.isLike == 1) {
                                onRefresh()
                                return@subscribe
                            } else {
                                adapter?.items?.removeAt(index)

                                if (adapter == null) {
                                    return@subscribe
                                }
                            }


                        } else {

                            // On the like tab a collection event only updates matching rows in
                            // place.
                            adapter?.items?.forEachIndexed { index, it ->
                                if (it?.id == event.beanNews?.id){
                                    adapter?.items?.set(index, event.beanNews)
                                }
                            }

                            if (adapter == null) {
                                return@subscribe
                            }
                        }

                    }


                    // One full redraw follows any in-place change or removal; the reload branches
                    // return before reaching it.
                    adapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    // Any exception in the handler is printed and the list is left as it was.
                    e.printStackTrace()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(busDisposable)
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        // Page 1 makes loadData replace the current rows.
        mPage = 1
        loadData()
    }

    fun setupRetry() {
        emptyLayout.setOnRetryListener {
            // Retrying from the empty layout shows the loading state and then reloads page 1.
            emptyLayout.startLoading(true)
            onRefresh()
        }
    }

    fun setupAdapter() {
        adapter = Strategy2411Adapter(mActivity)

        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.setClipToPadding(false)
        recyclerView.adapter = adapter
    }

    fun loadData() {
        HttpApi.getInstance().getNewsCollectionOrLikeList(
            mActivity,
            mPage,
            tabIndex == 0,
            object : ResponseListener<J2411HomeList>() {
                override fun onOk(data: J2411HomeList?) {

                    // Page 1 replaces the rows and later pages append them. mPage advances only on
                    // success, so a failed page is requested again with the same number.
                    adapter?.addItems(data?.data?.list, mPage == 1)
                    recyclerView?.onOk(!data?.data?.list.isNullOrEmpty(), null)
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // On failure the list view gets the error code and message, and mPage stays
                    // the same.
                    recyclerView?.onNg(errCode, errMsg)
                }

            })
    }


    companion object {
        /**
         * Stores the tab index under "index", the same key initViews reads back into tabIndex,
         * where a missing value gives 0.
         */
        fun newInstance(index: Int): Vest2411CollectLikeChildFragment {
            val fragment = Vest2411CollectLikeChildFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

}
