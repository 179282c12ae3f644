/*
 * Shows a paged, pull-to-refresh list of game items loaded with loadZhAllListTwo, topped by a
 * header that shows a single order item or hides that section when the response has none.
 * initViews hooks up the search button, subscribes to login and pay-result bus events that each
 * trigger a refresh, and then installs the main adapter. onRefresh resets mPage to 1, onLoadMore
 * reuses the current mPage, and each successful response advances it; only refreshes rebuild the
 * header. The header view is inflated once and reused, while its order list gets a fresh adapter
 * on every refresh, and onDestroy disposes both bus subscriptions.
 */
package com.a3733.gamebox.vest.zuhao.ui.main.zh

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import com.a3733.gamebox.databinding.FragmentMainZuHao3Binding
import com.a3733.gamebox.vest.zuhao.adapter.MainZh3OrderAdapter
import com.a3733.gamebox.vest.zuhao.adapter.MainZuHao3Adapter
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhLoginEvent
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhPayResultEvent
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhSearchActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class MainZuHao3Fragment : BaseVBRecyclerFragment<FragmentMainZuHao3Binding>() {

    /**
     * Inflated on the first successful refresh and then reused, so the header view holder is
     * registered with the adapter only once.
     */
    private var headerView: View? = null
    /**
     * Stays null until setupRecyclerView runs, which is why the network callbacks reach it through
     * ?.
     */
    private var adapter: MainZuHao3Adapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_main_zu_hao3

    override fun init2() = Unit

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // Pushes the title layout down by the status bar height so it isn't drawn under the status
        // bar.
        ViewUtil.setTopOffset(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRxBus()
        initListener()
        setupRecyclerView()
    }

    private fun initListener() {
        // throttleFirst keeps the first tap and drops any tap within the next 1000 ms, so a quick
        // double tap opens only one search screen.
        RxView.clicks(binding.enterEdit)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe { openSearch() }
    }

    /**
     * Held so that onDestroy can dispose them; both events reload the list from page 1.
     */
    private var loginSubscription: Disposable? = null
    private var payResultSubscription: Disposable? = null
    private fun initRxBus() {
        loginSubscription = RxBus.getDefault().toObservableOfType(RxBusZhLoginEvent::class.java)
            .subscribe { onRefresh() }
        payResultSubscription = RxBus.getDefault().toObservableOfType(RxBusZhPayResultEvent::class.java)
            .subscribe { onRefresh() }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(loginSubscription)
        RxBus.disposeSafely(payResultSubscription)
    }



    /**
     * No page reset here: mPage already points at the next page, because each successful load
     * increments it.
     */
    override fun onLoadMore() {
        loadData(false)
    }

    override fun onRefresh() {
        // Example: after pages 1 to 3 have loaded, mPage is 4; a refresh sets it to 1, so the next
        // response replaces the list instead of appending to it.
        mPage = 1
        loadData(true)
    }

    /**
     * Unlike a swipe refresh, this empties the list view and adapter first, so old items disappear
     * before the new data arrives.
     */
    fun refresh() {
        recyclerView?.clear()
        adapter?.clear()
        onRefresh()
    }

    private fun addHeader(dataBean: ZhHomeData.Data?) {
        if (headerView == null) {
            headerView = View.inflate(mActivity, R.layout.header_main_zh3, null)
            headerView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // onBind does nothing, because showRentRecyclerView fills the header directly on each
            // refresh.
            adapter?.setHeaderViewHolder(object : HMBaseViewHolder(headerView) {
                override fun onBind(position: Int) = Unit
            })
        }

        val llMyZh = headerView?.findViewById<View>(R.id.llMyZh)
        val mRentRecyclerView = headerView?.findViewById<RecyclerView?>(R.id.mRentRecyclerView)
        showRentRecyclerView(mActivity, mRentRecyclerView, llMyZh, dataBean?.zhOrder)
    }

    private fun showRentRecyclerView(
        mActivity: Activity,
        mRentRecyclerView: RecyclerView?,
        llMyZh: View?,
        zhItemBean: ZhItemBean?
    ) {
        if (mRentRecyclerView == null || llMyZh == null) return
        // A missing order hides the whole section instead of showing an empty list.
        if (zhItemBean == null) {
            llMyZh.visibility = View.GONE
            return
        }
        llMyZh.visibility = View.VISIBLE
        mRentRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Disabling nested scrolling keeps the inner order list from taking scroll gestures away
        // from the outer list.
        mRentRecyclerView.isNestedScrollingEnabled = false
        // A new adapter is built each time; its refresh callback lets an order item reload the
        // whole screen.
        val adapter = MainZh3OrderAdapter(mActivity).also { orderAdapter ->
            orderAdapter.onRefreshListener = { onRefresh() }
            orderAdapter.setEnableFooter(false)
            mRentRecyclerView.adapter = orderAdapter
        }
        // The true flag matches the page-1 case in loadData, so the list always holds just this
        // one item.
        adapter.addItems(listOf(zhItemBean), true)
    }

    private fun setupRecyclerView() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        adapter = MainZuHao3Adapter(mActivity)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.clipToPadding = false
        recyclerView.adapter = adapter
    }

    private fun loadData(isRefresh: Boolean) {
        HttpApi.getInstance().loadZhAllListTwo(mActivity, mPage, object : ResponseListener<ZhHomeData>() {
            override fun onOk(data: ZhHomeData?) {
                // mPage == 1 is checked before the increment below, so page 1 replaces the items
                // and later pages append.
                adapter?.addItems(data?.data?.gameList, mPage == 1)
                // The flag is true only when the page had items; a null or empty gameList passes
                // false.
                recyclerView?.onOk(!data?.data?.gameList.isNullOrEmpty(), null)
                // The page advances only on success; after a failure mPage is unchanged, so the
                // next load asks for the same page again.
                mPage++
                if (isRefresh) addHeader(data?.data)
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView?.onNg(errCode, errMsg)
            }
        })
    }

    private fun openSearch() {
        ZhSearchActivity.start(mActivity)
    }
}
