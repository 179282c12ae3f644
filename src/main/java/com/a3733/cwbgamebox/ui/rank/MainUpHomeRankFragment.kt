/*
 * Builds a ranking screen with a search bar of rotating keywords, download and message-center
 * shortcuts, and a tab strip whose pages come from a server request. initViews runs setup in a
 * fixed order: styling and the tab listener, event-bus subscriptions, click listeners, then the
 * tab request, whose response rebuilds the pager and tabs from tabList. searchList, filled in
 * initView, is shared with performSearch, which uses the flipper's displayed child as its index.
 * The two event-bus subscriptions are kept in fields so onDestroy can dispose them.
 */
package com.a3733.cwbgamebox.ui.rank

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.cwbgamebox.ui.home.NewAppManagerActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanConfigRankingTab
import com.a3733.gamebox.bean.BeanUpRankingTab
import com.a3733.gamebox.bean.DefaultSearchBean
import com.a3733.gamebox.bean.homepage.BeanUnReadCount
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentUpRankBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.MessageMagic
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.user.MessageCenterActivity
import com.a3733.gamebox.util.ViewUtil
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class MainUpHomeRankFragment : BaseVBTabFragment<FragmentUpRankBinding>() {

    companion object {
        fun newInstance(): MainUpHomeRankFragment {
            return MainUpHomeRankFragment()
        }
    }

    var logoutDisposable: Disposable? = null
    var unreadCountDisposable: Disposable? = null
    /**
     * Server-provided tabs, null until the request succeeds; entry i feeds pager item i and tab i
     * because initFragment adds them in list order.
     */
    var tabList: List<BeanConfigRankingTab>? = null
    /**
     * Keywords from config; when non-empty, the flipper shows exactly these, so its child index is
     * also an index into this list.
     */
    val searchList = ArrayList<DefaultSearchBean>()

    override fun getLayoutId(): Int = R.layout.fragment_up_rank

    /**
     * Any failure in looking up or casting the current page is caught and only printed, leaving
     * the call without effect.
     */
    fun backToTop() {
        try {
            (pagerAdapter.getItem(viewPager.currentItem) as UpHomeRankListFragment).backToTop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initView()
        initRxBus()
        initListener()
        initData()
    }

    /**
     * For example, "SEARCH" becomes "M2_SEARCH", which serves both as the throttle key and as the
     * statistics event id.
     */
    fun getEventId(eventId: String) = "M2_$eventId"

    fun initData() {
        // A fresh adapter is made before the request, so initFragment always has one to clear and
        // fill.
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        HttpApi.getInstance().getGameUpRankingTab(activity, object : ResponseListener<BeanUpRankingTab>() {
            override fun onOk(bean: BeanUpRankingTab?) {
                // A null bean or null data leaves tabList null, and initFragment then only empties
                // the adapter and tab strip.
                tabList = if (bean != null && bean.data != null) {
                    bean.data.tabList
                } else {
                    null
                }
                initFragment()
            }

            override fun onNg(errCode: Int, errMsg: String) {

            }
        })
    }

    fun initFragment() {
        try {
            // Clearing first lets this run again without duplicating pages or tabs.
            pagerAdapter.clear()

            tabLayout.removeAllTabs()
            if (tabList != null) {
                for (tab in tabList!!) {
                    pagerAdapter.addItem(UpHomeRankListFragment.newInstance(tab.order), tab.title)
                }
                setupViewPager()

                // Tabs are read back by index and matched to tabList[i]; only tab 0 starts in the
                // selected style.
                val count = tabLayout.tabCount
                for (i in 0 until count) {
                    val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
                    // The custom layout supplies the tvTitle view that setTabStyle resizes.
                    tab?.setCustomView(R.layout.tablayout_item_up)
                    val tvTitle: TextView? = tab?.customView?.findViewById(R.id.tvTitle)
                    tvTitle?.text = tabList!![i].title
                    setTabStyle(tab, i == 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initListener() {
        binding.ivRightSearch2.throttleClick(getEventId("SEARCH")) {
            performSearch()
        }
        binding.searchView.ivSearch.throttleClick(getEventId("SEARCH")) {
            performSearch()
        }
        // 下载中心
        binding.searchView.downloadBadgeView.throttleClick(getEventId("GAMELIST")) {
            ActivityUtils.startActivity(
                mActivity,
                NewAppManagerActivity::class.java,
            )
        }
        // 消息中心
        binding.searchView.ivMessageCenter.throttleClick(getEventId("MSG"), true) {
            // Logged-out users are sent to login instead of the message center.
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.startForResult(mActivity)
            } else {
                MessageCenterActivity.start(mActivity, true)
            }
        }
    }

    fun initRxBus() {
        logoutDisposable = RxBus.getDefault().toObservableOfType(LogoutEvent::class.java).subscribe {
            binding.searchView.tvRedMessagePoint.visibility = View.GONE
        }
        unreadCountDisposable =
            RxBus.getDefault().toObservableOfType(BeanUnReadCount.DataBean::class.java).subscribe {
                // Updates only while the fragment is shown; a sum of 0 hides the red dot and any
                // other sum shows it.
                if (it != null && isShown) {
                    val sum = it.sum
                    val str = if (sum <= 99) "" + sum else "99+"
                    binding.searchView.tvRedMessagePoint.visibility =
                        if (sum == 0) View.GONE else View.VISIBLE
                }
            }
    }

    fun initView() {
        // Top padding equals the status bar height so the bar does not cover the search row.
        binding.llTop.setPadding(0, DisplayUtils.getStatusBarHeight(resources), 0, 0)
        binding.searchView.downloadBadgeView.setIcon(R.drawable.ic_up_download_center_home)
        (binding.searchView.downloadBadgeView.iconView as ImageView).setColorFilter(
            Color.parseColor(
                "#333333"
            )
        )

        searchList.clear()
        searchList.addAll(ConfigsMagic.getInstance().getSearchList())
        val list = ArrayList<DefaultSearchBean>()
        // With no configured keywords the flipper shows one default prompt, while searchList stays
        // empty so performSearch takes its default-word branch.
        if (CollectionUtils.isEmpty(searchList)) {
            list.add(DefaultSearchBean(getString(R.string.search_for_it)))
        } else {
            list.addAll(searchList)
        }
        binding.searchView.vst.setData(
            mActivity,
            list,
            Color.parseColor("#66666666")
        ) {
            // The double-click check keeps a fast repeat tap from opening search twice.
            if (!ViewUtil.isDoubleClick()) {
                performSearch()
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab, true)
                if (tab != null) {
                    // The index check keeps a tab position outside tabList from causing a lookup.
                    if (tabList != null && CollectionUtil.isValidIndex(tabList, tab.position)) {
                        if (!isIgnoreReportStatistics) {
                            StatisticsMagic.getInstance().recordEvent(mActivity, tabList!![tab.position].click_id)
                        }
                    }
                    // The flag is reset after every selection, so setting it skips statistics for
                    // only the next one.
                    isIgnoreReportStatistics = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onDestroy() {
        // Flipping is stopped before the base teardown runs.
        binding.searchView.vst.stopFlipping()
        super.onDestroy()
        RxBus.disposeSafely(logoutDisposable)
        RxBus.disposeSafely(unreadCountDisposable)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)

        // The unread count is requested on every visibility change, including the first show and
        // hiding.
        MessageMagic.getInstance().fetchUnreadCount(mActivity)

        // The first show returns here, so flipping is only started or stopped on later changes.
        if (isFirstShown) {
            return
        }
        val list = ConfigsMagic.getInstance().getSearchList()
        // Flipping only makes sense with at least two keywords; with one or none the flipper is
        // left alone.
        if (!CollectionUtils.isEmpty(list) && list.size > 1) {
            if (isShown) {
                binding.searchView.vst.startFlipping()
            } else {
                binding.searchView.vst.stopFlipping()
            }
        }
    }

    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Selected tabs get 18sp bold titles, others 16sp normal; a missing tab or title leaves
        // the style unchanged.
        tab?.customView?.findViewById<TextView>(R.id.tvTitle).run {
            this?.textSize = if (isSelect) 18F else 16F
            this?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    fun performSearch() {
        // For example, with three keywords and the flipper showing child 2, the search opens with
        // searchList[2].
        val currentView = binding.searchView.vst.displayedChild
        if (CollectionUtils.isEmpty(searchList)) {
            SearchActivity.startOutWord(
                mActivity,
                getString(R.string.search_for_it)
            )
        } else {
            SearchActivity.start(mActivity, searchList[currentView], null, null)
        }
        // One "M2_SEARCH" event is recorded per search, whichever branch ran.
        StatisticsMagic.getInstance().recordEvent(mActivity, getEventId("SEARCH"))
    }
}
