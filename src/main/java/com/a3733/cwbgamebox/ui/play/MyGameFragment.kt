/*
 * Shows the signed-in player's game counts, an optional banner and a tabbed pager of game lists,
 * all filled from one getMyGame request. initViews wires the tab listener, the empty/skeleton
 * layout and the card clicks, then initData makes a fresh pager adapter and calls loadData. The
 * first load, and each retry, builds the banner, the tab pages and a sticky RxBus subscription
 * that can switch tabs from outside. Later loads, made when the fragment is shown again, only
 * refresh the counts. tabList, the pager pages and the tabs share one order, so a position in one
 * is the same entry in the others.
 */
package com.a3733.cwbgamebox.ui.play

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.MyGameItemAdapter
import com.a3733.cwbgamebox.bean.BeanMyGameData
import com.a3733.cwbgamebox.event.HomeGameLibEvent
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.cwbgamebox.widget.SkeletonLoadLayout
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUpHomeTab
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentMyGameBinding
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.user.MyGameTabActivity
import com.a3733.gamebox.util.AnimationManager
import com.a3733.gamebox.util.ViewUtil
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import com.zhekouo.yyx.R

class MyGameFragment : BaseVBTabFragment<FragmentMyGameBinding>() {

    /**
     * Kept so that at most one sticky subscription is live per view; onDestroyView disposes it.
     */
    private var subscription: Disposable? = null
    /**
     * Holds the server's tab list in page order, so a pager position indexes straight into it for
     * click ids and tab lookups.
     */
    private var tabList: MutableList<BeanUpHomeTab.ShowInfoBean> = ArrayList()

    companion object {
        fun newInstance(): MyGameFragment {
            return MyGameFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_game
    override fun getBgRes(): Int = R.color.transparent

    /**
     * For example "COLLECT" becomes "M8_COLLECT".
     */
    private fun getEventId(eventId: String): String {
        return "M8_" + eventId
    }

    /**
     * initView adds the tab listener before any tab exists, and the retry listener is set before
     * the first load, so a failed first request can be retried.
     */
    public override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initView()
        initEmptyLayout()
        initListener()
        initData()
    }

    /**
     * Each call replaces the adapter, so a retry starts from empty pages before loading.
     */
    private fun initData() {
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        loadData()
    }

    /**
     * Clearing first means a repeated call replaces the pages instead of adding to them. A null
     * list leaves the tab bar visible but empty.
     */
    fun initFragments(showInfoList: List<BeanUpHomeTab.ShowInfoBean>?) {
        binding.tabLayout.visibility = View.VISIBLE
        pagerAdapter.clear()
        tabLayout.removeAllTabs()
        if (showInfoList == null) return
        try {
            for (showInfo in showInfoList) {
                // Id 3 gives the download page, 2 the update page, 4 the subscribe page and any
                // other id a PlayListFragment. Each gets 1 and its numeric id.
                val fragment: Fragment
                val title: String?
                if (showInfo.id.toInt() == 3) {
                    fragment = MyGameDownloadFragment.newInstance(1, showInfo.id.toInt())
                    title = showInfo.name
                } else if (showInfo.id.toInt() == 2) {
                    // The update page reports a count back, and setTabNumber shows it as a badge
                    // on this same tab.
                    fragment = MyGameUpdateFragment.newInstance(1, showInfo.id.toInt()) { number ->
                        setTabNumber(showInfo.id, number)
                    }
                    title = showInfo.name
                } else if (showInfo.id.toInt() == 4) {
                    fragment = MyGameSubscribeFragment.newInstance(1, showInfo.id.toInt())
                    title = showInfo.name
                } else {
                    fragment = PlayListFragment.newInstance(1, showInfo.id.toInt())
                    title = showInfo.name
                }
                pagerAdapter.addItem(fragment, title)
            }
            setupViewPager()
            // Keeps every page alive. For example, 4 tabs give a limit of 3.
            viewPager.offscreenPageLimit = tabLayout.tabCount - 1
            // Tabs come back in the order pages were added, so index i matches showInfoList[i].
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.setCustomView(R.layout.item_tab_my_game)
                val itemView = tab?.customView
                val tvTitle: TextView? = itemView?.findViewById(R.id.tabTitle)
                // The id stored as tag is what setTabNumber matches against.
                tab?.tag = showInfoList[i].id
                tvTitle?.text = showInfoList[i].name
                // Only the first tab starts in the selected style.
                setTabStyle(tab, i == 0)
            }

        } catch (e: Exception) {
            // A non-numeric id makes toInt throw NumberFormatException, which ends up here, and
            // the tabs after it are not built.
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        binding.llGame.clickEventWithLogin(getEventId("GAMES_PLAYED"), true) {
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.start(mActivity)
                return@clickEventWithLogin
            }
            MyGameTabActivity.start(mActivity, 1)
        }
        binding.llCollect.clickEventWithLogin(getEventId("COLLECT"), true) {
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.start(mActivity)
                return@clickEventWithLogin
            }
            MyGameTabActivity.start(mActivity, 0)
        }
        binding.llPlay.clickEventWithLogin(getEventId("GAME_DURATION"), true) {
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.start(mActivity)
                return@clickEventWithLogin
            }
            MyGameTabActivity.start(mActivity, 2)
        }
    }

    private fun initStickySubscribe() {
        // Subscribes only once per view, even if a later load runs again. Being sticky, the last
        // event posted before subscribing is still delivered.
        if (subscription == null || subscription?.isDisposed == true)
            subscription = RxBus.getDefault().toObservableSticky(HomeGameLibEvent::class.java).subscribe { event ->
                if ("1" == event.id) {
                    val childId = event.child_id
                    if (childId != null)
                        selectTab(childId, false)
                }
            }
    }

    fun initView() {
        // Selection restyles both tabs and records the click id of tabList at that position unless
        // isIgnoreReportStatistics is set. The flag is cleared after every selection, so it mutes
        // one selection at most.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab, true)
                if (tab != null) {
                    if (CollectionUtil.isValidIndex(tabList, tab.position)) {
                        if (!isIgnoreReportStatistics) StatisticsMagic.getInstance()
                            .recordEvent(mActivity, tabList[tab.position].click_id)
                    }
                    isIgnoreReportStatistics = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // The same asset font is loaded separately for each of the three number views.
        binding.tvCollectNumber.typeface = Typeface.createFromAsset(mActivity.assets, "D-DIN-Bold.ttf")
        binding.tvPlayNumber.typeface = Typeface.createFromAsset(mActivity.assets, "D-DIN-Bold.ttf")
        binding.tvGameTime.typeface = Typeface.createFromAsset(mActivity.assets, "D-DIN-Bold.ttf")
    }

    /**
     * Removing the sticky event as well as the subscription keeps a recreated view from jumping to
     * a tab chosen for the old one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(subscription)
        AnimationManager.getInstance().stopRotation()
        RxBus.getDefault().removeStickyEvent(HomeGameLibEvent::class.java)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // The first show is skipped because initData already loaded, and a double-click guard
        // stops rapid repeats. loadData(true) refreshes only the counts.
        if (!isFirstShown && isShown && !ViewUtil.isDoubleClick()) {
            loadData(true)
        }
    }

    // Shows the count badge on the tab whose tag equals the given id
    fun setTabNumber(id: String, number: Int) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            // The tag holds the id string set in initFragments. Tabs with another or no tag are
            // skipped.
            if (tab?.tag != id) continue
            val itemView = tab?.customView
            val tvNumber: TextView? = itemView?.findViewById(R.id.tvNumber)
            if (tvNumber != null) {
                // For example, 150 shows "99+", 7 shows "7", and 0 or a negative number hides the
                // badge.
                tvNumber.text = if (number > 99) "99+" else number.toString()
                tvNumber.visibility = if (number <= 0) View.GONE else View.VISIBLE
            }
            break
        }
    }

    /**
     * Selected tabs get 16sp bold text in the primary colour. Others get 15sp normal grey.
     */
    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab != null) {
            val tabTitle: TextView? = tab.customView?.findViewById(R.id.tabTitle)
            tabTitle?.textSize = if (isSelect) 16f else 15f
            tabTitle?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
            tabTitle?.setTextColor(if (isSelect) mActivity.getColor(R.color.colorPrimary) else Color.parseColor("#7C7C7C"))
        }
    }

    /**
     * Finds the tab by id in tabList and moves the pager to its index. An unknown id leaves the
     * page unchanged.
     */
    private fun selectTab(tabId: String?, isReport: Boolean = false) {
        if (tabId != null) {
            isIgnoreReportStatistics = isReport
            val bean = tabList.firstOrNull { it.id == tabId }
            if (bean != null) {
                viewPager?.currentItem = tabList.indexOf(bean)
            }
        }
    }

    /**
     * shown is true for refreshes when the fragment reappears. Those update the counts but keep
     * the existing banner and tabs.
     */
    fun loadData(shown: Boolean = false) {
        HttpApi.getInstance().getMyGame(mActivity, object : ResponseListener<BeanMyGameData?>() {
            override fun onOk(beanMyGameData: BeanMyGameData?) {
                binding.hMEmptyLayout.onOk()
                binding.hMEmptyLayout.visibility = View.GONE
                if (beanMyGameData != null) {
                    val beanMyGame = beanMyGameData.data
                    if (beanMyGame != null) {
                        if (beanMyGame.top != null) {
                            binding.tvCollectNumber.text = beanMyGame.top.collect_count.toString()
                            binding.tvPlayNumber.text = beanMyGame.top.play_game.toString()
                            // A null or empty play time is shown as "0".
                            binding.tvGameTime.text = if (beanMyGame.top.play_times == null || beanMyGame.top.play_times.isEmpty()) "0" else beanMyGame.top.play_times
                            binding.tvUnit.text = beanMyGame.top.unit
                        }
                        // The played-games card is shown only to logged-in users.
                        binding.llGame.visibility = if (UserMagic.getInstance().isLoggedIn) View.VISIBLE else View.GONE

                        if (!shown) {
                            if (beanMyGame.banner.isNullOrEmpty()) {
                                binding.banner.visibility = View.GONE
                            } else {
                                binding.banner.visibility = View.VISIBLE
                                MyGameItemAdapter.bindBanner(mActivity, binding.banner, beanMyGame.banner)
                            }

                            if (beanMyGame.tab_list.isNullOrEmpty()) {
                                binding.tabLayout.visibility = View.GONE
                            } else {
                                // tabList is replaced before the pages are built, so positions
                                // line up with the new pages.
                                tabList = beanMyGame.tab_list as MutableList<BeanUpHomeTab.ShowInfoBean>
                                initFragments(beanMyGame.tab_list)
                                // Subscribing after the tabs exist lets a stored sticky event
                                // select one of them right away.
                                initStickySubscribe()
                            }
                        }
                    }
                }
            }

            override fun onNg(code: Int, msg: String?) {
                // Failures are shown in the empty layout with the server message.
                binding.hMEmptyLayout.onNg(true, msg)
            }
        })
    }

    fun initEmptyLayout() {
        binding.hMEmptyLayout.setEmptyIcon(R.mipmap.ic_my_game_empty)
        val skeletonLoadLayout = SkeletonLoadLayout(mActivity, R.layout.my_game_skeleton, null)
        binding.hMEmptyLayout.setSkeletonProgressView(skeletonLoadLayout)
        // Retry shows the skeleton, then rebuilds the adapter and reloads everything, including
        // banner and tabs.
        binding.hMEmptyLayout.setOnRetryListener {
            binding.hMEmptyLayout.startLoading(true)
            initData()
        }
    }
}
