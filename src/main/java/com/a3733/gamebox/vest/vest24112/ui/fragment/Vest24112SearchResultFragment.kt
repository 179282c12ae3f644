/*
 * Shows one tab of search results in a recycler list. Tab index 0 lists games and any other index
 * lists news, and both come from the same searchNews request using the host activity's keyword.
 * init2 reads the tab from the arguments, then initViews subscribes to RxBus events and installs
 * the single adapter for that tab. A search event reloads from page 1 if the fragment is shown;
 * otherwise it sets pendingRefresh, and onShownChanged reloads when the tab appears. Each
 * successful page is added to the adapter and advances pageIndex.
 */
package com.a3733.gamebox.vest.vest24112.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.magic.RxBus

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.vest.vest2411.adapter.News2411Adapter
import com.a3733.gamebox.vest.vest2411.bean.rxbus.Vest2411DetailEvent
import com.a3733.gamebox.vest.vest24112.adapter.Search24112GameAdapter
import com.a3733.gamebox.vest.vest24112.bean.J24112SearchData
import com.a3733.gamebox.vest.vest24112.ui.activity.Vest24112SearchActivity

import io.reactivex.disposables.Disposable

class Vest24112SearchResultFragment: BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {
        /**
         * The tab position is stored under "index" and read back in init2; a missing value falls
         * back to 0, the game tab.
         */
        fun newInstance(tabPos: Int): Vest24112SearchResultFragment {
            val fragment = Vest24112SearchResultFragment()
            val bundle = Bundle()
            bundle.putInt("index", tabPos)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var tabIndex = 0
    private var newsAdapter: News2411Adapter? = null
    private var gameAdapter: Search24112GameAdapter? = null
    private var detailSubscription: Disposable? = null
    private var  searchSubscription: Disposable? = null
    /**
     * This is set only when the host is a Vest24112SearchActivity, and requestData reads the
     * current keyword from it.
     */
    private var searchActivity: Vest24112SearchActivity? = null
    /**
     * It is set when a search event arrives while the tab is hidden, and cleared at the start of
     * every requestData.
     */
    private var pendingRefresh = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
        val c = mActivity
        if (c is Vest24112SearchActivity) {
            searchActivity = c
        }
        val args = arguments
        if (args != null) {
            tabIndex = args.getInt("index", 0)
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initRxBus()
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRxBus() {
        //同步详情页返回的资讯数据
        detailSubscription = RxBus.getDefault()
            .toObservableOfType(Vest2411DetailEvent::class.java)
            .subscribe { event ->
                if (event != null) {
                    // Detail updates only concern news tabs, because the game tab never creates
                    // newsAdapter.
                    if (tabIndex != 0) {
                        newsAdapter?.items?.forEachIndexed { index, bean ->
                            if (bean?.id ==  event.beanNews?.id) {
                                // Every item whose id equals the event's id is replaced in place
                                // by the event's bean.
                                newsAdapter?.items?.set(index,event.beanNews)
                            }
                        }
                        // The whole list is redrawn after the loop, even when no item matched.
                        newsAdapter?.notifyDataSetChanged()
                    }
                }
            }
        searchSubscription = RxBus.getDefault()
            .toObservableOfType(SearchActivity.SearchEvent::class.java)
            .subscribe {
                if (isShown()) {
                    refresh()
                } else {
                    //不可见时先记下，显示时再刷新
                    pendingRefresh = true
                }
            }
    }

    override fun onDestroyView() {
        // Both subscriptions were created in initViews, so they end with the view; a new initViews
        // subscribes again.
        RxBus.disposeSafely(searchSubscription)
        RxBus.disposeSafely(detailSubscription)
        super.onDestroyView()
    }

    override fun onLoadMore() {
        requestData()
    }

    override fun onRefresh() {
        // Restarting at page 1 makes onOk pass true as addItems' second argument for this load.
        pageIndex = 1
        requestData()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown && pendingRefresh) {
            refresh()
        }
    }

    fun refresh() {
        recyclerView?.clear()
        // Only the adapter for this tab exists, so choosing by tabIndex avoids the null one.
        val adapter = if (tabIndex == 0) gameAdapter else newsAdapter
        adapter?.clear()
        onRefresh()
    }

    fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        recyclerView.setClipToPadding(false)
        // tabIndex must already hold the argument value here, or the game adapter is chosen.
        val adapter: BaseVBAdapter<*> = if (tabIndex == 0) {
            gameAdapter = Search24112GameAdapter(mActivity)
            gameAdapter!!
        } else {
            newsAdapter = News2411Adapter(mActivity, 1)
            newsAdapter!!
        }
        recyclerView.setAdapter(adapter)
    }

    fun requestData() {
        pendingRefresh = false
        // The keyword is read at request time, so a reload after a search event sends the
        // activity's current keyword.
        val keyword = searchActivity?.keyword.toString()
        HttpApi.getInstance().searchNews(
            mActivity, pageIndex, keyword,
            object : ResponseListener<J24112SearchData?>() {
                // An error ends the list's load and shows it; pageIndex is unchanged, so the next
                // load retries the same page.
                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView?.onNg(errCode, errMsg)
                }

                override fun onOk(response: J24112SearchData?) {
                    val bean = response?.data
                    // Null data makes no onOk call and leaves pageIndex unchanged.
                    if (bean != null) {
                        if (tabIndex == 0) {
                            gameAdapter?.addItems(bean.gamelist, pageIndex == 1)
                            // More pages are reported only when this page had games; for example,
                            // an empty page 3 calls onOk(false, null).
                            recyclerView?.onOk(
                                !(bean.gamelist.isNullOrEmpty()),
                                null
                            )
                        } else {
                            newsAdapter?.addItems(bean.list, pageIndex == 1)
                            recyclerView?.onOk(
                                !(bean.list.isNullOrEmpty()),
                                null
                            )
                        }
                        // For example, after page 1 succeeds pageIndex becomes 2, and the next
                        // onLoadMore fetches page 2.
                        pageIndex++
                    }
                }
            })
    }
}
