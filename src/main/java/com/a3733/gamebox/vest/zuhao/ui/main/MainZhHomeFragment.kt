/*
 * Builds the rental home screen: one request returns the recommended games for the main list and
 * the data for a header holding a game banner and a single rent-order card. Pull-to-refresh, a
 * login event and a pay-result event all go through `onRefresh`, which resets `mPage` and rebuilds
 * the header. Load-more only adds list items and leaves the header as it is. The home request
 * carries no page number, so `mPage` only decides whether items replace or append. The RxBus
 * subscriptions made in `initViews` are disposed in `onDestroy`.
 */
package com.a3733.gamebox.vest.zuhao.ui.main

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
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.databinding.FragmentMainZhHomeBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.vest.zuhao.adapter.MainRentCardAdapter
import com.a3733.gamebox.vest.zuhao.adapter.MainZhHomeBannerAdapter
import com.a3733.gamebox.vest.zuhao.adapter.MainZhHomeOrderAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhLoginEvent
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhPayResultEvent
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhCollectActivity
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhSearchActivity
import com.a3733.gamebox.widget.AutoHeightBanner
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class MainZhHomeFragment : BaseVBRecyclerFragment<FragmentMainZhHomeBinding>() {

    private var adapter: MainRentCardAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_main_zh_home
    }

    override fun init2() {
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // Pushes the title bar down by the status bar height so it is not drawn under it.
        ViewUtil.setMarginTop(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))
        initRxBus()
        initAdapter()
        initListener()
    }

    private fun initListener() {
        // `throttleFirst` drops taps that come within 1000 ms of an accepted one, so a quick
        // double tap opens the search screen once.
        RxView.clicks(binding.enterEdit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            openSearch()
        }
        RxView.clicks(binding.collectEnter).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            openCollect()
        }
    }


    private fun openSearch() {
        ZhSearchActivity.start(mActivity)
    }

    private fun openCollect() {
        // Collections need a signed-in user; otherwise the login screen opens instead.
        if (UserMagic.getInstance().isLoggedIn()) {
            ZhCollectActivity.start(mActivity)
        } else {
            LoginActivity.start(mActivity)
        }
    }


    /**
     * Kept so `onDestroy` can dispose them; left undisposed, later bus events would still call
     * `onRefresh` on this fragment after it is destroyed.
     */
    private var loginDisposable: Disposable? = null
    private var payResultDisposable: Disposable? = null
    private fun initRxBus() {
        // Any login event reloads the whole screen from page 1, header included.
        loginDisposable = RxBus.getDefault().toObservableOfType(
            RxBusZhLoginEvent::class.java
        ).subscribe({
            onRefresh()
        })
        payResultDisposable = RxBus.getDefault().toObservableOfType(
            RxBusZhPayResultEvent::class.java
        ).subscribe({
            onRefresh()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(loginDisposable)
        RxBus.disposeSafely(payResultDisposable)
    }

    override fun onLoadMore() {
        // Passes false, so only list items are added and the header is not touched.
        loadHomeData(false)
    }

    override fun onRefresh() {
        mPage = 1
        loadHomeData(true)
    }

    private fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        adapter = MainRentCardAdapter(mActivity)
        val padding: Int = DisplayUtils.dpToPx(10f)
        recyclerView.setPadding(0, padding, 0, padding)
        recyclerView.clipToPadding = false
        recyclerView.adapter = adapter
    }

    fun refresh() {
        recyclerView?.clear()
        adapter?.clear()
        onRefresh()
    }

    /**
     * `load` is true only on refresh, and that is the only case where the header is rebuilt from
     * the response.
     */
    private fun loadHomeData(load: Boolean) {
        HttpApi.getInstance().loadZhHome(
            mActivity,
            object : ResponseListener<ZhHomeData>() {
                override fun onOk(data: ZhHomeData?) {
                    // With `mPage` at 1 (just after a refresh) the items replace the list; later
                    // responses append to it.
                    adapter?.addItems(
                        data?.data?.tjGame, mPage == 1
                    )
                    // Always passes false, whatever the response holds.
                    recyclerView?.onOk(false, null)
                    mPage++
                    if (load){
                        addHeader(data?.data)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView?.onNg(errCode, errMsg)
                }
            })
    }

    /**
     * Inflated once and reused on every refresh; only its contents are rebound.
     */
    private var headerView: View? = null
    /**
     * `addHeader` runs on every refresh, so this flag makes sure the banner's lifecycle observer
     * is registered only once.
     */
    private var bannerObserverAdded = false
    private fun addHeader(data: ZhHomeData.Data?) {
        if (headerView == null) {
            headerView = View.inflate(mActivity, R.layout.header_zh_main_home, null)
            headerView?.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            headerView?.findViewById<View>(R.id.clHotRent)
        }
        val banner = headerView?.findViewById<AutoHeightBanner>(R.id.banner)
        val mRentRecyclerView = headerView?.findViewById<RecyclerView>(R.id.mRentRecyclerView)
        val clHotRent = headerView?.findViewById<View>(R.id.clHotRent)
        // Each refresh rebinds both parts from the new data. A null `data` hides the banner and
        // the rent list, because both helpers treat null as empty.
        setupGameBanner(mActivity,banner, data?.gameList)
        showRentRecycler(mActivity,mRentRecyclerView,clHotRent,data?.zhOrder)
        // A new holder around the same header view is set each time. `onBind` is empty because the
        // header is filled directly above, not at bind time.
        adapter?.setHeaderViewHolder(object : HMBaseViewHolder(headerView) {
            override fun onBind(position: Int) {}
        })
    }


    /**
     * Configures a banner from index banner beans, taking radius, height scale and indicator
     * padding from the first bean only. An empty list leaves the banner untouched. The height
     * comes from the screen width at index 0 and the first bean's scale; a bean padding of 6 gives
     * a right indicator margin of `dp2px(20)`.
     */
    private fun setupIndexBanner(
        mActivity: Activity,
        banner: AutoHeightBanner,
        list: List<JBeanIndexIndex.BannerBean>
    ) {
        if (list.isNotEmpty()) {
            banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
            banner.setIntercept(false)
            val adapter: BannerImageAdapter = BannerImageAdapter(mActivity, list)
            adapter.setRadius(list[0].radius.toFloat())
            banner.setAdapter(adapter)
            banner.setHeight(
                DisplayUtils.getScreenSize(mActivity)[0],
                list[0].scale.toFloat()
            )
            banner.setLoopTime(5000)
            banner.setIndicator(RectangleIndicator(mActivity))
            banner.setIndicatorSelectedColor(Color.WHITE)
            banner.setIndicatorNormalColor(Color.parseColor("#66ffffff"))
            banner.setIndicatorWidth(
                BannerUtils.dp2px(4f),
                BannerUtils.dp2px(10f)
            )
            banner.setIndicatorHeight(BannerUtils.dp2px(4f))
            banner.setIndicatorSpace(BannerUtils.dp2px(6f))
            banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            val margins = IndicatorConfig.Margins(
                0,
                0,
                SizeUtils.dp2px(list[0].padding + 14f),
                SizeUtils.dp2px(10f)
            )
            banner.setIndicatorMargins(margins)
        }
    }


    /**
     * A missing banner view is ignored. A null or empty list hides the banner, and any other list
     * makes it visible and rebinds it.
     */
    private fun setupGameBanner(
        mActivity: Activity,
        banner: AutoHeightBanner?,
        bannerList: List<ZhItemBean>?
    ) {
        if (banner == null) {
            return
        }
        if (CollectionUtils.isNullOrEmpty(bannerList)) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            if (!bannerObserverAdded) {
                banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                bannerObserverAdded = true
            }
            banner.setIntercept(false)
            // A new adapter is made on every call, replacing the previous one together with its
            // items.
            val adapter = MainZhHomeBannerAdapter(mActivity, bannerList)
            banner.setAdapter(adapter)
            banner.setLoopTime(5000)
            banner.setIndicator(RectangleIndicator(mActivity))
            banner.setIndicatorSelectedColor(Color.WHITE)
            banner.setIndicatorNormalColor(Color.parseColor("#66ffffff"))
            banner.setIndicatorWidth(
                BannerUtils.dp2px(4f),
                BannerUtils.dp2px(10f)
            )
            banner.setIndicatorHeight(BannerUtils.dp2px(4f))
            banner.setIndicatorSpace(BannerUtils.dp2px(6f))
            banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            // Unlike the index banner, the right indicator margin here is a fixed 30 dp rather
            // than derived from the data.
            banner.setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    SizeUtils.dp2px(30f),
                    SizeUtils.dp2px(10f)
                )
            )
        }
    }


    /**
     * Shows at most one order, wrapped in a one-item list; a null order hides the list.
     */
    private fun showRentRecycler(
        mActivity: Activity,
        mRentRecyclerView: RecyclerView?,
        clHotRent: View?,
        zhItemBean: ZhItemBean?) {
        if (zhItemBean != null) {
            // 显示列表
            mRentRecyclerView?.visibility = View.VISIBLE
            val padding: Int = DisplayUtils.dpToPx(10f)
            mRentRecyclerView?.setPadding(0, padding, 0, 0)
            mRentRecyclerView?.layoutManager = LinearLayoutManager(mActivity)
            // The inner list sits inside the outer list's header, so its own nested scrolling is
            // turned off and the outer list takes the scroll.
            mRentRecyclerView?.isNestedScrollingEnabled = false
            val mAdapter = MainZhHomeOrderAdapter(mActivity)
            // An action inside the order card triggers a full home reload, which rebuilds this
            // header as well.
            mAdapter.onRefreshListener = { onRefresh() }
            mAdapter.setEnableFooter(false)
            mRentRecyclerView?.adapter = mAdapter
            mAdapter.addItems(listOf(zhItemBean), true)
            // The list already adds 10 dp of top padding, so the margin here is 0. When the list
            // is hidden, the 10 dp is put back as margin, keeping the gap at 10 dp either way.
            ViewUtil.setMarginTop(clHotRent, 0)
        } else {
            // 隐藏列表
            mRentRecyclerView?.visibility = View.GONE
            ViewUtil.setMarginTop(clHotRent, DisplayUtils.dpToPx(10f))
        }
    }


}
