/*
 * Shows a tabbed ranking screen where every tab is an UpRankListFragment, configured by the action
 * code and title read from the launching intent. With action code 5 two fixed tabs are built right
 * away; with 1047 the tab list is fetched from the server and built in the response callback; any
 * other code builds no tabs. Only once the tabs exist does setupTabs link the pager and tab layout
 * both ways, and initRxBus6 subscribe to a sticky UpRankItemEvent that jumps to a page. onDestroy
 * clears that sticky event and disposes the subscription.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.event.UpRankItemEvent
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUpRankingTab
import com.a3733.gamebox.databinding.ActivityUpRankBinding
import com.a3733.gamebox.widget.NoScrollViewPager
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

/**
 * Passed as the order argument of the first fixed tab for action code 5.
 */
const val orderNewTour = "1"

/**
 * Passed as the order argument of the second fixed tab for action code 5.
 */
const val orderPopular = "2"

class UpRankActivity : BaseVBTabActivity<ActivityUpRankBinding>() {

    var title: String? = null
    /**
     * Stays 0 when the "action" extra is missing; 0 matches no branch in onCreate, so no tabs are
     * built.
     */
    var actionCode = 0
    /**
     * Assigned only by initRxBus6, which runs after tabs are set up, so it can stay unassigned,
     * for example when the tab request fails; onDestroy checks isInitialized for this reason.
     */
    lateinit var mDisposable: Disposable

    override fun getLayoutId() = R.layout.activity_up_rank

    override fun initData2() {
        intent
        title = intent.getStringExtra("title")
        actionCode = intent.getIntExtra("action", 0)
    }

    override fun initToolbar() {
        super.initToolbar()

        // A non-empty title from the intent wins; otherwise the action code picks a string
        // resource, and any other code leaves the toolbar title unchanged.
        var title = this.title
        if (!title.isNullOrEmpty()) {
            toolbar?.setTextTitle(title)
        } else {
            title = when (actionCode) {
                // online rank
                5 -> getString(R.string.up_online_rank)
                // BT rank
                1047 -> getString(R.string.up_bt_rank)
                else -> null
            }

            if (title != null) {
                toolbar?.setTextTitle(title)
            }
        }
    }

    companion object {
        /**
         * title may be null, in which case initToolbar falls back to the action code's default
         * title.
         */
        fun start(context: Context, actionCode: Int, title: String?) {
            val intent = Intent(context, UpRankActivity::class.java)
            intent.putExtra("action", actionCode)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        // The call is skipped if the pager is not a NoScrollViewPager.
        val viewById = viewPager as? NoScrollViewPager
        viewById?.setNoScroll(false)
        // Created before the branch so both the fixed tabs and the loadTabs callback add pages to
        // the same adapter.
        mPagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)

        // Relies on initData2 having already set actionCode.
        when (actionCode) {
            // online rank: fixed tabs
            5 -> {
                mPagerAdapter.addItem(
                    UpRankListFragment.newInstance(
                        actionCode,
                        orderNewTour
                    ),
                    getString(R.string.new_tour_list)
                )
                mPagerAdapter.addItem(
                    UpRankListFragment.newInstance(actionCode, orderPopular),
                    getString(R.string.rank_popular)
                )
                // Must follow the addItem calls, because setupTabs creates one tab per adapter
                // item present at that moment; the event subscription comes after so its index
                // check sees the filled adapter.
                setupTabs()
                initRxBus6()
            }

            // BT rank: tabs come from the server
            1047 -> {
                // Tabs arrive asynchronously, so the pager has no adapter until onOk runs.
                loadTabs()
            }
        }
    }

    private fun loadTabs() {
        HttpApi.getInstance()
            .getRankTabs(mActivity, object : ResponseListener<BeanUpRankingTab>() {
                public override fun onOk(bean: BeanUpRankingTab?) {
                    // A null bean, data or tab list ends the callback, leaving the screen empty
                    // and the sticky event unsubscribed.
                    if (bean == null) return
                    val data = bean.data ?: return
                    val tabList = data.tabList ?: return
                    // For example, 6 tabs make the bar scrollable, while 5 keep the layout's
                    // default mode.
                    if (tabList.size > 5) {
                        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    }
                    for (item in tabList) {
                        mPagerAdapter.addItem(
                            UpRankListFragment.newInstance(actionCode, item.order),
                            item.title
                        )
                    }
                    setupTabs()
                    initRxBus6()
                }

                // Errors are ignored, with the same empty result as a null response.
                override fun onNg(errCode: Int, errMsg: String) {}
            })
    }

    private fun initRxBus6() {
        // Being sticky, an event posted before this subscription still arrives, so a position sent
        // before server tabs loaded is still applied.
        mDisposable = RxBus.getDefault().toObservableSticky(
            UpRankItemEvent::class.java
        ).subscribe { event ->
            val position = event.position ?: return@subscribe
            val int = position.toInt()
            // Out-of-range positions are ignored; with 2 tabs, 2 or -1 changes nothing.
            if (mPagerAdapter.count > int && int >= 0) {
                viewPager?.currentItem = int
            }
        }
    }

    override fun onDestroy() {
        // Clears the sticky event so a later instance of this screen does not jump to a stale
        // position.
        RxBus.getDefault().removeStickyEvent(
            UpRankItemEvent::class.java
        )
        if (::mDisposable.isInitialized) {
            RxBus.disposeSafely(mDisposable)
        }
        super.onDestroy()
    }

    override fun setupTabs() {
        viewPager.adapter = mPagerAdapter
        val count = mPagerAdapter.count
        for (i in 0 until count) {
            // Each tab gets the tablayout_up_bt custom view, whose tvTitle is filled with the
            // adapter's page title.
            tabLayout.addTab(
                tabLayout.newTab()
                    .setCustomView(R.layout.tablayout_up_bt)
            )
            val tabAt = tabLayout.getTabAt(i)
            val view = tabAt?.customView?.findViewById<TextView>(R.id.tvTitle)
            view?.text = mPagerAdapter.getPageTitle(i)
            // Only the first title gets the selected style, matching the pager starting at page 0.
            if (i == 0) {
                view?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection)
            }
        }


        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Moves the tab indicator along with the swipe offset.
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                val tabAt = tabLayout.getTabAt(position)
                // Selecting the tab runs onTabSelected, which restyles its title and sets the
                // pager to the same index.
                tabAt?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            public override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs built in setupTabs already have a custom view, so this layout is used only
                // for tabs without one; onTabUnselected falls back to a different layout.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up)
                }
                val view = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                view?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection)
                viewPager.setCurrentItem(tab.position, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            public override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_up_collection)
                }
                val view = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                view?.setTextAppearance(mActivity, R.style.tab_up_normal_style_rank)
            }

            public override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Guards against an empty adapter.
        if (mPagerAdapter.count > 0) {
            viewPager.currentItem = 0
        }
    }
}
