/*
 * Fetches the tab list from the server, orders it by a saved sort and builds one child page per
 * tab in a pager tied to a tab layout. Ids 1, 2 and 4 map to dedicated fragments and any other id
 * to a list page keyed by that id. requestTabs is the one path that rebuilds the pages: it runs on
 * start, on each user event from the bus, on retry from the empty layout and when the channel
 * dialog reports a change. After a successful load, a sticky bus event can pick a tab by id.
 * selectTab sets isIgnoreReportStatistics so that the next selection it causes is not reported to
 * statistics.
 */
package com.a3733.cwbgamebox.ui.play

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.event.HomeGameLibEvent
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.cwbgamebox.ui.gameLibrary.MainUpGameLibraryFragment
import com.a3733.cwbgamebox.widget.dialog.MainPlayChannelDialog
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUpHomeTab
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentMainPlayBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class MainPlayFragment : BaseVBTabFragment<FragmentMainPlayBinding>(), MainTabBackTopView {

    /**
     * Tabs in display order; position i here matches pager page i because initFragments adds one
     * page per entry in this order.
     */
    private var tabList: MutableList<BeanUpHomeTab.ShowInfoBean> = arrayListOf()
    /**
     * Stays null until the first successful load; the null check in initSubscribe keeps reloads
     * from stacking subscriptions, and onDestroyView resets it so a new view subscribes again.
     */
    private var gameLibSubscribe: Disposable? = null

    private var ignoreReportStatistics2 = true

    /**
     * Built on first use and reused, so its callbacks stay bound to this fragment.
     */
    private var channelDialog: MainPlayChannelDialog? = null

    companion object {

        fun newInstance(): MainPlayFragment {
            return MainPlayFragment()
        }

        @SuppressLint("StaticFieldLeak")
        @JvmField var commonDialog: NewCommonDialog? = null

        fun getCommonDialog() = commonDialog

        fun setCommonDialog(commonDialog: NewCommonDialog?) {
            this.commonDialog = commonDialog
        }

    }

    override fun backToTop() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_main_play

    /**
     * The empty layout's retry listener is set before initData starts the first request, so a
     * failed load can be retried.
     */
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initView()
        initEmptyLayout()
        initData()
        initListener()
    }

    override fun getBgRes(): Int = R.color.ysf_grey_F5F6F7

    /**
     * Prefixes click event ids, e.g. "SEARCH" becomes "M8_SEARCH".
     */
    fun getEventId(eventId: String): String = "M8_$eventId"

    fun initData() {
        if (SharedPreferMagic.getInstance().isCheckGameUpdate) {
            SharedPreferMagic.getInstance().isAppManagerGetInstalledApp = true
        }

        // Uses the child fragment manager, so the pages belong to this fragment.
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager)

        requestTabs()
    }

    fun initFragments(list: List<BeanUpHomeTab.ShowInfoBean>) {
        try {
            // Clears the old pages and tabs first, so repeated reloads don't duplicate them.
            pagerAdapter.clear()
            tabLayout.removeAllTabs()
            for (bean in list) {
                // A non-numeric id throws here, and the catch below then ends the rebuild.
                when (bean.id.toInt()) {
                    1 -> pagerAdapter.addItem(
                        MyGameFragment.newInstance(),
                        bean.name
                    )

                    2 -> pagerAdapter.addItem(
                        MainUpGameLibraryFragment.newInstance(),
                        bean.name
                    )

                    4 -> pagerAdapter.addItem(
                        PlayPcCloudFragment.newInstance(bean.id.toInt()),
                        bean.name
                    )

                    else -> pagerAdapter.addItem(
                        PlayListFragment.newInstance(bean.id.toInt()),
                        bean.name
                    )
                }
            }

            setupViewPager()

            // Keeps every page alive, e.g. 5 tabs give a limit of 4.
            viewPager.offscreenPageLimit = pagerAdapter.count - 1

            val n: Int = tabLayout.tabCount

            // Tab i is assumed to match list[i], since both come from the same list in order.
            for (i in 0 until n) {
                val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
                tab?.setCustomView(R.layout.item_tab_my_game)
                tab?.tag = list[i].id
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tabTitle)
                tabTitle?.text = list[i].name
                //默认选中第一个
                setTabStyle(tab, i == 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    lateinit var subscribe: Disposable

    @SuppressLint("CheckResult")
    fun initListener() {
        // Every user event reloads the tabs from the server.
        subscribe =
            RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java)
                .subscribe { requestTabs() }


        binding.ivSearch.clickEventWithLogin(getEventId("SEARCH")) {
            SearchActivity.start(mActivity, null)
        }

        binding.ivChannel.clickEventWithLogin(getEventId("CHANNEL")) {
            showChannelDialog()
        }
    }

    fun showChannelDialog() {
        if (channelDialog == null) {
            // The first callback only switches to the tab and suppresses reporting; the second
            // reloads the tabs, then selects that id.
            channelDialog = MainPlayChannelDialog(mActivity, {
                    tabId -> selectTab(tabId, true)
            }, {
                    tabId -> requestTabs(tabId)
            })
        }
        channelDialog?.show()
    }

    fun initSubscribe() {
        if (gameLibSubscribe == null) {
            // Subscribed only after tabs exist, so the event's id can be found in tabList; events
            // with a null id are ignored.
            gameLibSubscribe =
                RxBus.getDefault().toObservableSticky(HomeGameLibEvent::class.java)
                    .subscribe {
                        it.id?.let { tabId ->
                            selectTab(tabId)
                        }
                    }
        }
    }

    fun initView() {
        ViewUtil.fitStatusBar(binding.tabLayout, DisplayUtils.getStatusBarHeight(resources))

        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Reports the tab's click_id unless the selection came from selectTab; the flag is
            // cleared after any selection, so only one selection is silenced.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab, true)

                tab?.let {
                    // Guards against a position beyond tabList, e.g. while the tabs are being
                    // rebuilt.
                    if (CollectionUtil.isValidIndex(tabList, it.position)) {
                        if (!isIgnoreReportStatistics) { // 代码切换的 tab 不上报
                            StatisticsMagic.getInstance().recordEvent(
                                mActivity,
                                tabList[it.position].click_id
                            )
                        }
                    }
                    isIgnoreReportStatistics = false
                }

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(subscribe)
        // Drops the sticky event so that the next view does not jump to an old tab again.
        RxBus.getDefault().removeStickyEvent(HomeGameLibEvent::class.java)
        RxBus.disposeSafely(gameLibSubscribe)
        gameLibSubscribe = null
    }

    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (null != tab) {

            tab.customView?.findViewById<TextView>(R.id.tabTitle)?.apply {
                // Selected tabs get 18sp bold dark text, the others 16sp normal.
                this.textSize = if (isSelect) 18f else 16f
                this.typeface = Typeface.defaultFromStyle(
                    if (isSelect) Typeface.BOLD else Typeface.NORMAL
                )
                this.setTextColor(
                    mActivity.getColor(
                        if (isSelect) R.color.color_111111 else R.color.text_333
                    )
                )
            }
        }
    }

    /**
     * 排序 Tab
     */
    fun sortTabList(list: List<BeanUpHomeTab.ShowInfoBean>): List<BeanUpHomeTab.ShowInfoBean> {
        // Keeps only the saved entries whose ids the server still sends, then sorts the server
        // list by their saved position. Tabs missing from the saved order get -1 and go first, and
        // the sort is stable: saved [B, A] with server [A, C, B] gives [C, B, A]. With no saved
        // order the list is unchanged.
        val myGameTabSort = SharedPreferMagic.getInstance().myGameTabSort
        val sortedTabs = myGameTabSort?.filter { sortedTab ->
            list.any { it.id == sortedTab.id }
        }

        //执行排序
        val result = sortedTabs?.let { sortedList ->
            list.sortedBy { tab -> sortedList.indexOf(sortedList.find { it.id == tab.id }) }
        } ?: list

        //保存排序结果
        SharedPreferMagic.getInstance().saveMyGameTabSort(result)

        return result
    }

    fun selectTab(tabId: String?, ignoreReportStatistics: Boolean = false) {
        tabId?.let {
            // Set before the page changes, so the selection listener sees it.
            isIgnoreReportStatistics = ignoreReportStatistics

            val findId = tabList.find { bean -> it == bean.id }

            val indexOf = tabList.indexOf(findId)

            // An unknown id leaves the current page unchanged.
            findId?.let {
                viewPager?.currentItem = indexOf
            }

        }
    }

    /**
     * s is a tab id to show after the reload; when it is given, that selection is not reported,
     * and otherwise the first tab is selected and reported.
     */
    fun requestTabs(s : String? = null) {
        HttpApi.getInstance()
            .loadTabList(mActivity, object : ResponseListener<BeanUpHomeTab?>() {
                override fun onOk(bean: BeanUpHomeTab?) {
                    // Hides the error layout on success, even if the body has no data.
                    binding.hMEmptyLayout.visibility = View.GONE
                    bean?.run {
                        if (data != null) {

                            tabList = sortTabList(data) as MutableList<BeanUpHomeTab.ShowInfoBean>

                            initFragments(tabList.toList())

                            if (!tabList.isEmpty()) {
                                selectTab(s ?: tabList[0].id, s != null)
                            }

                            initSubscribe()
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // Shows the error message; the retry listener set in initEmptyLayout starts a
                    // new request.
                    binding.hMEmptyLayout.onNg(true, errMsg)
                    binding.hMEmptyLayout.visibility = View.VISIBLE
                }
            })
    }

    fun initEmptyLayout() {
        binding.hMEmptyLayout.setOnRetryListener {
            // Shows loading while the new request runs.
            binding.hMEmptyLayout.startLoading(true)
            requestTabs()
        }
    }
}
