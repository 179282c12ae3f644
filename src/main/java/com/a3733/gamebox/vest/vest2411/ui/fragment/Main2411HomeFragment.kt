/*
 * Shows a paged feed of strategy articles under a header that holds a banner and a hot-news list.
 * onRefresh and onLoadMore call loadData, whose success callback adds gllist to strategyAdapter
 * and advances mPage. On refresh it also calls addHeader, which binds dtlist to the banner and
 * rmlist to the hot list. A bus subscription patches matching items in all three lists when a
 * detail event arrives, and onDestroy disposes it.
 */
package com.a3733.gamebox.vest.vest2411.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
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
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentMain2411HomeBinding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.vest.vest2411.adapter.HomeNews2411Adapter
import com.a3733.gamebox.vest.vest2411.adapter.HomeStrategy2411Adapter
import com.a3733.gamebox.vest.vest2411.adapter.Main2411HomeBannerAdapter
import com.a3733.gamebox.vest.vest2411.bean.J2411HomeList
import com.a3733.gamebox.vest.vest2411.bean.rxbus.Vest2411DetailEvent
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411SearchActivity
import com.a3733.gamebox.widget.AutoHeightBanner
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class Main2411HomeFragment : BaseVBRecyclerFragment<FragmentMain2411HomeBinding>() {


    /**
     * Main list adapter, created in setupRecyclerView; it also carries the header view holder.
     */
    var strategyAdapter: HomeStrategy2411Adapter? = null

    /**
     * Kept so onDestroy can dispose the detail-event subscription.
     */
    var busDisposable: Disposable? = null

    /**
     * Inflated once by addHeader and reused, so later refreshes only rebind its contents.
     */
    var headerView: View? = null
    /**
     * Created lazily by bindHotList the first time a non-empty hot list arrives.
     */
    var newsAdapter: HomeNews2411Adapter? = null
    var bannerAdapter: Main2411HomeBannerAdapter? = null

    /**
     * This same list instance is handed to the banner adapter, so bindBanner clears and refills it
     * and bus events replace entries in place.
     */
    val bannerNews = ArrayList<BeanNews>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_main2411_home
    }

    override fun init2() {

    }



    override fun initViews(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(view, container, savedInstanceState)
        // Pads the title bar by the status bar height so it sits below the status bar.
        ViewUtil.fitStatusBar(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // The adapters are still null here, but the subscription reads them only when an event
        // arrives, so it sees the adapters created later.
        initRxBus()
        initListener()

        setupRecyclerView()
    }

    fun initListener() {
        // throttleFirst accepts one tap per 1000 ms, so a double tap opens search only once.
        RxView.clicks(binding.enterEdit)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                Vest2411SearchActivity.start(mActivity)
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRxBus() {
        // 详情页数据变化后，同步替换各列表中相同id的资讯
        busDisposable = RxBus.getDefault().toObservableOfType(Vest2411DetailEvent::class.java).subscribe { info ->
            if (info != null) {
                // Matching is by id, and every item whose id equals the event's id is replaced.
                strategyAdapter?.items?.forEachIndexed { index, beanNews ->
                    if (beanNews?.id == info.beanNews?.id) {
                        strategyAdapter?.items?.set(index, info.beanNews)
                    }
                }
                strategyAdapter?.notifyDataSetChanged()

                newsAdapter?.items?.forEachIndexed { index, beanNews ->
                    if (beanNews?.id == info.beanNews?.id) {
                        newsAdapter?.items?.set(index, info.beanNews)
                    }
                }
                newsAdapter?.notifyDataSetChanged()

                // The banner list is patched in place, and the adapter is then notified.
                bannerNews.forEachIndexed { index, beanNews ->
                    if (beanNews.id == info.beanNews?.id) {
                        bannerNews[index] = info.beanNews
                    }
                }
                bannerAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal happens in onDestroy, so events keep updating the lists until the fragment
        // itself is destroyed.
        RxBus.disposeSafely(busDisposable)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    override fun onRefresh() {
        // Resetting to page 1 makes loadData pass true as addItems' second flag.
        mPage = 1
        loadData(true)
    }

    fun refresh() {
        // Empties the list and adapter first, so the old rows are gone while the reload runs.
        recyclerView?.clear()
        strategyAdapter?.clear()
        onRefresh()
    }

    fun addHeader(data: J2411HomeList.DataBean?) {
        if (headerView == null) {
            headerView = View.inflate(mActivity, R.layout.header_main_2411_home, null)
            headerView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // onBind is empty because addHeader fills the header's views directly.
            strategyAdapter?.setHeaderViewHolder(object : HMBaseViewHolder(headerView) {
                override fun onBind(position: Int) {

                }
            })
        }

        // Runs on every refresh, so the banner and the hot list always show the latest response.
        val banner = headerView?.findViewById<AutoHeightBanner>(R.id.mBanner)
        bindBanner(mActivity, banner, data?.dtlist)
        val llHot = headerView?.findViewById<View>(R.id.llHot)
        val hotRecyclerView = headerView?.findViewById<RecyclerView>(R.id.hotRecyclerView)
        bindHotList(mActivity, hotRecyclerView, llHot, data?.rmlist)
    }

    fun setupRecyclerView() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)

        strategyAdapter = HomeStrategy2411Adapter(mActivity)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.clipToPadding = false
        recyclerView.adapter = strategyAdapter
    }

    fun loadData(refreshUI: Boolean) {
        // mPage is read when the request is made, not when the response arrives.
        HttpApi.getInstance().loadNewsIndex(mActivity, mPage, object : ResponseListener<J2411HomeList>() {

            override fun onOk(data: J2411HomeList?) {
                // The second flag is true only on the first page.
                strategyAdapter?.addItems(data?.data?.gllist, mPage == 1)
                // Reports that more may follow only if this page returned items, so a null or
                // empty gllist ends paging.
                recyclerView?.onOk(!(data?.data?.gllist.isNullOrEmpty()), null)
                // Only success advances the page; after a refresh it goes from 1 to 2, so the next
                // load-more asks for page 2, and a failed load-more retries the same page.
                mPage++
                if (refreshUI) {
                    // 刷新时更新头部ui
                    addHeader(data?.data)
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView?.onNg(errCode, errMsg)
            }
        })
    }

    fun bindBanner(
        mActivity: Activity,
        mBanner: AutoHeightBanner?,
        list: List<BeanNews>?
    ) {
        // With no banner view, it returns before clearing, so bannerNews keeps its old items.
        if (mBanner == null) return

        bannerNews.clear()
        if (list != null) bannerNews.addAll(list)

        // A null or empty dtlist hides the banner.
        if (CollectionUtils.isNullOrEmpty(list)) {
            mBanner.visibility = View.GONE
        } else {
            mBanner.visibility = View.VISIBLE
            // mActivity must implement LifecycleOwner, or this cast throws.
            mBanner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
            mBanner.setIntercept(false)
            // The adapter is built once over bannerNews, and later calls only notify it of the
            // refilled list.
            if (bannerAdapter == null) {
                bannerAdapter = Main2411HomeBannerAdapter(mActivity, bannerNews)
                mBanner.setAdapter(bannerAdapter)
            } else {
                bannerAdapter?.notifyDataSetChanged()
            }
            // Each slide shows for 5000 ms, and the indicator is reconfigured on every bind.
            mBanner.setLoopTime(5000)
            mBanner.setIndicator(RectangleIndicator(mActivity))
            mBanner.setIndicatorSelectedColor(Color.parseColor("#0AC6C6"))
            mBanner.setIndicatorNormalColor(Color.parseColor("#99ffffff"))
            // Indicators are 8 dp wide whether selected or not, 2 dp tall, 4 dp apart, and centred
            // 9 dp above the bottom edge.
            mBanner.setIndicatorWidth(BannerUtils.dp2px(8f), BannerUtils.dp2px(8f))
            mBanner.setIndicatorHeight(BannerUtils.dp2px(2f))
            mBanner.setIndicatorSpace(BannerUtils.dp2px(4f))
            mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            mBanner.setIndicatorMargins(
                IndicatorConfig.Margins(
                    0, 0, 0,
                    SizeUtils.dp2px(9f)
                )
            )
        }
    }

    fun bindHotList(
        mActivity: Activity,
        recyclerView: RecyclerView?,
        llHot: View?,
        list: List<BeanNews>?
    ) {

        // Does nothing if the header lacks either view.
        if (recyclerView == null || llHot == null) return
        if (!CollectionUtil.isEmpty(list)) {
            llHot.visibility = View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            // Turns off nested scrolling so the hot list moves with the outer feed instead of
            // scrolling on its own.
            recyclerView.setNestedScrollingEnabled(false)
            if (newsAdapter == null) {
                newsAdapter = HomeNews2411Adapter(mActivity)
                newsAdapter?.setEnableFooter(false)
                recyclerView.adapter = newsAdapter
            }
            // The true flag is passed on every refresh.
            newsAdapter?.addItems(list, true)
        } else {
            // A null or empty rmlist hides the whole hot section, while newsAdapter keeps its
            // previous items.
            llHot.visibility = View.GONE
        }
    }

}
