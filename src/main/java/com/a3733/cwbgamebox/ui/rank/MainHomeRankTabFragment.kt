/*
 * Loads the ranking tab list from the server and builds one UpHomeRankListFragment page per tab,
 * each with a custom tab view styled by setTabStyle. newInstance stores a top padding in the
 * arguments, init2 reads it, and initViews applies it, attaches the tab listener and starts the
 * request. Only after the response fills the pages does initRxBus subscribe, so a replayed sticky
 * UpHomeTabItemEvent finds its target tab. checkTabById and onTabSelected share
 * isIgnoreReportStatistics, so switches made from code skip one statistics report. The
 * subscription is disposed when the view or the fragment is destroyed.
 */
package com.a3733.cwbgamebox.ui.rank

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.event.UpHomeTabItemEvent
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanConfigRankingTab
import com.a3733.gamebox.bean.BeanUpRankingTab
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentMainHomeRankTabBinding
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.a3733.gamebox.util.DrawableUtil
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Main Home排行-Tab
 */
class MainHomeRankTabFragment : BaseVBTabFragment<FragmentMainHomeRankTabBinding>(), MainTabBackTopView {

    /**
     * Stays null until the request succeeds. Index i matches pager page i and tab i, because
     * initFragment adds pages in list order.
     */
    var tabList: List<BeanConfigRankingTab>? = null
    /**
     * Assigned only after a successful response, so the destroy callbacks check isInitialized
     * before disposing.
     */
    lateinit var mSelectTabDisposable: Disposable
    /**
     * Top padding for llTop, taken from the "height" argument in init2.
     */
    var height = 0

    companion object {
        fun newInstance(height: Int): MainHomeRankTabFragment {
            val fragment = MainHomeRankTabFragment()
            val bundle = Bundle()
            bundle.putInt("height", height)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Forwards to the current page. A failed cast or a null item is caught and only printed.
     */
    override fun backToTop() {
        try {
            val item = pagerAdapter?.getItem(viewPager.currentItem)
            (item as UpHomeRankListFragment).backToTop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds the tab whose order equals tabId. For example, with orders ["1","2","3"] on page 0,
     * tabId "3" gives index 2. The flag becomes true, so the next onTabSelected skips the report
     * and clears it. When the target is already current, the flag is set false, since no selection
     * callback would fire to clear it.
     */
    fun checkTabById(tabId: String) {
        tabList?.let { list ->
            val tab = list.firstOrNull { it.order == tabId }
            viewPager?.let {
                val index = list.indexOf(tab)
                isIgnoreReportStatistics = index.coerceAtLeast(0) != it.currentItem
                it.currentItem = index
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_home_rank_tab
    }

    override fun init2() {
        // Falls back to 0 when the key is absent.
        height = arguments?.getInt("height", 0)!!
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The tab listener is attached before data loads, so styling and reporting apply from the
        // first tab build.
        super.initViews(view, container, savedInstanceState)
        binding.llTop.setPadding(0, height, 0, 0)
        initView()
        initListener()
        initData()
    }

    override fun getBgRes(): Int {
        return R.color.color_F7F8FA
    }


    fun initData() {
        // Each call creates a new adapter, which initFragment then fills.
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        HttpApi.getInstance().getUpRankingTab(activity,
            object : ResponseListener<BeanUpRankingTab>() {
                override fun onOk(bean: BeanUpRankingTab?) {
                    tabList = bean?.data?.tabList
                    initFragment()

                    // Subscribing here, after the pages exist, lets a replayed sticky event be
                    // applied to real tabs.
                    initRxBus()
                }

                // On failure no pages are built and no subscription is made.
                override fun onNg(errCode: Int, errMsg: String) {}
            })
    }

    fun initFragment() {
        try {
            // Clearing first keeps repeated calls from adding duplicate pages and tabs.
            pagerAdapter.clear()
            tabLayout.removeAllTabs() // 移除所有选项卡
            tabList?.let {
                for (tab in it) {
                    pagerAdapter.addItem(UpHomeRankListFragment.newInstance(tab.order), tab.title)
                }

                setupViewPager()
                // Tabs come from the adapter pages, so tab i is titled from it[i]. Only tab 0
                // starts in the selected style.
                for (i in 0..<tabLayout.tabCount) { // 遍历所有的选项卡标签
                    val tab = tabLayout.getTabAt(i)
                    tab?.setCustomView(R.layout.tablayout_item_up)
                    val tabCustomView = tab?.customView
                    val tvTitle = tabCustomView?.findViewById<TextView>(R.id.tvTitle)
                    tvTitle?.text = it[i].title
                    setTabStyle(tab, i == 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initListener() {
    }

    fun initRxBus() {
        mSelectTabDisposable = RxBus.getDefault().toObservableSticky(UpHomeTabItemEvent::class.java)
            .subscribe(object : Consumer<UpHomeTabItemEvent> {
                @Throws(Throwable::class)
                override fun accept(event: UpHomeTabItemEvent) {
                    try {
                        // Only events with id "10" and a non-empty childId are handled. post
                        // delays the switch until the pager has processed its pending work.
                        if (event.id == "10" && !event.childId.isNullOrEmpty() && viewPager != null) {
                            viewPager!!.post {
                                checkTabById(event.childId!!)
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
    }

    fun initView() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab, true)
                tab?.let {
                    tabList?.let {
                        // Reports the tab's click_id only for a valid position when the flag is
                        // not set. The flag is cleared after every selection.
                        if (CollectionUtil.isValidIndex(tabList, tab.position) &&
                            !isIgnoreReportStatistics
                        ) {
                            StatisticsMagic.getInstance().recordEvent(
                                mActivity,
                                it.get(tab.position).click_id
                            )
                        }
                    }
                    isIgnoreReportStatistics = false
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::mSelectTabDisposable.isInitialized) mSelectTabDisposable.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mSelectTabDisposable.isInitialized) mSelectTabDisposable.dispose()
        // Removing the sticky event stops a later instance from replaying an old tab request.
        RxBus.getDefault().removeStickyEvent(UpHomeTabItemEvent::class.java)
    }

    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        tab?.let {
            val tabCustomView = tab.customView
            val tvTitle = tabCustomView?.findViewById<TextView>(R.id.tvTitle)
            tvTitle?.textSize = 12f
            tvTitle?.setTextColor(
                mActivity.resources.getColor(
                    if (isSelect) R.color.color_1CCE94 else R.color.text_333
                )
            )
            tvTitle?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
            // A selected tab gets a rounded 8dp solid background, and an unselected tab gets the
            // shape_f5_co8 drawable.
            tvTitle?.background = if (isSelect) DrawableUtil.createSolidRounded(
                resources.getColor(R.color.color_ECFBF4),
                DisplayUtils.dpToPx(8f).toFloat()
            ) else resources.getDrawable(R.drawable.shape_f5_co8)
            val pad = DisplayUtils.dpToPx(10f)
            tvTitle?.setPadding(pad, 0, pad, 0)
        }
    }

}
