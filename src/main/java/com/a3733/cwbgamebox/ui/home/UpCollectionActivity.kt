/*
 * Hosts a three-page tab screen: a recommended-games index page, a hot collection list and a new
 * collection list, each with a custom tab title view. onCreate wires the sort bar, then assigns
 * pagerAdapter and calls setupTabs, which needs that adapter already in place. The hot tab at
 * position 1 owns a sort bar whose visibility follows isFold. Tapping the hot tab while it is
 * selected toggles the bar, and leaving the tab folds it again. Picking a sort option reloads the
 * hot list with that option's id.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.ActivityUtils
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.bean.BeanIdTitle
import com.a3733.gamebox.databinding.ActivityUpCollectionBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.widget.NoScrollViewPager
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCollectionActivity : BaseVBTabActivity<ActivityUpCollectionBinding>() {
    companion object {
        fun start(context: Context) {
            val starter = Intent(context, UpCollectionActivity::class.java)
            ActivityUtils.startActivity(context, starter)
        }
    }

    /**
     * Position of the last selected tab, written only by onTabSelected; the hot tab's click
     * handler compares it with 1.
     */
    var currentSelect = 0
    /**
     * Assigned in setupTabs; the sort callback reloads it, so it must be set before any sort
     * option can be picked.
     */
    lateinit var upHotCollectionFragment: UpCollectionListFragment
    /**
     * True while the sort bar is hidden; updateFoldState keeps this flag, the bar and the arrow
     * icon in step.
     */
    var isFold = true

    override fun getLayoutId(): Int {
        return R.layout.activity_up_collection
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(getString(R.string.tab_collection))
    }

    override fun initData2() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        initSortType()
        (viewPager as? NoScrollViewPager)?.setNoScroll(false)
        pagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)
        setupTabs()
    }


    fun initSortType() {
        // The ids "1" and "2" are what changeData receives when the user picks hot or collect
        // sorting.
        val sorts: MutableList<BeanIdTitle> = mutableListOf(
            BeanIdTitle("1", getString(R.string.up_collection_sort_hot)),
            BeanIdTitle("2", getString(R.string.up_collection_sort_collet))
        )
        binding.sortType.initSortType(sorts) { _, entity ->
            val hot = tabLayout!!.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tvTitle)
            hot?.performClick()
            // A null entity skips the refresh and reload, but the tab click above has already
            // happened.
            entity?.apply {
                binding.sortType.refreshStatus(entity.title)
                upHotCollectionFragment.changeData(entity.id)
            }

        }
    }


    /**
     * The parameter shadows the field, so this.isFold is what stores the new state. The arrow
     * drawable goes on the title's right side.
     */
    fun updateFoldState(textView: TextView?, isFold: Boolean) {
        val drawableFold =
            resources.getDrawable(if (isFold) R.drawable.ic_up_collection_fold else R.drawable.ic_up_collection_unfold)
        textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableFold, null)
        this.isFold = isFold
        binding.sortType.apply {
            if (isFold) hide() else show()
        }
    }

    override fun setupTabs() {
        // Page order fixes the positions: 0 is the index page, 1 is hot and 2 is new. Other code
        // hard-codes 1 for the hot tab.
        upHotCollectionFragment = UpCollectionListFragment.newInstance("1")
        val title = if (SharedPreferMagic.getInstance().isCustomRecommend)
            getString(R.string.quality_recommendation) else "精品游戏"

        pagerAdapter.addItem(UpIndexFragment.createWithType("101"), title)
        pagerAdapter.addItem(upHotCollectionFragment, getString(R.string.hot_collection))
        pagerAdapter.addItem(
            UpCollectionListFragment.newInstance("3"),
            getString(R.string.new_collection)
        )
        viewPager!!.setAdapter(pagerAdapter)
        // With three pages, a limit of 3 keeps every page's fragment attached once it has been
        // created.
        viewPager!!.setOffscreenPageLimit(3)
        val tabCount = pagerAdapter.count
        // Each tab gets a tablayout_up_collection custom view whose title is copied from the pager
        // title at the same index.
        for (i in 0 until tabCount) {
            tabLayout!!.addTab(
                tabLayout!!.newTab().setCustomView(R.layout.tablayout_up_collection)
            )
            val tabTitle = tabLayout!!.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTitle)
            tabTitle?.text = pagerAdapter.getPageTitle(i)
            if (i == 1) {
                updateFoldState(tabTitle, isFold)
                // Tapping the already selected hot tab toggles the sort bar
                if (tabTitle != null) RxView.clicks(tabTitle)
                    .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { o ->
                        if (currentSelect == 1) {
                            updateFoldState(tabTitle, !isFold)
                        } else {
                            tabLayout!!.getTabAt(1)?.select()
                        }
                    }
            }
            // The listener is attached only after this loop, so the first tab's initial selection
            // never reaches onTabSelected. Its selected style is applied here instead.
            if (i == 0 && tabTitle != null) {
                tabTitle.setTextAppearance(
                    mActivity,
                    R.style.tab_up_select_style_collection
                )
            }
        }
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentSelect = tab.position
                // Tabs built in the loop already have custom views. These fallbacks run only for a
                // tab without one, and selected and unselected tabs inflate different layouts.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up)
                }
                val tabTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tabTitle?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection)
                viewPager!!.setCurrentItem(tab.position, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_up_collection)
                }
                val tabTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tabTitle?.setTextAppearance(mActivity, R.style.tab_up_normal_style_collection)

                // Leaving the hot tab always folds its sort bar, so the bar is hidden when the tab
                // is reached again by swiping.
                if (tab.position == 1) {
                    updateFoldState(tabTitle, true)
                }
            }
        })
    }




}
