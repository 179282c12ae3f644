/*
 * Builds a two-tab gift screen. onCreate fills the pager adapter with one UpGiftBagListFragment
 * per type (played first, privilege second), and setupTabs then binds that adapter to the
 * ViewPager and creates a custom tab for each page. Two listeners keep the pager and the tabs in
 * step in both directions and swap the title text style when the selection changes. The toolbar's
 * right-hand title opens the user's own gift bags through ActionUtils.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.bean.BeanMySelfFunction
import com.a3733.gamebox.databinding.ActivityUpGiftBagBinding
import com.a3733.gamebox.util.ActionUtils
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 礼包页面
 */
class UpGiftBagActivity : BaseVBTabActivity<ActivityUpGiftBagBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_up_gift_bag
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(getString(R.string.tab_gift))
        toolbar?.setTextRightTitle(getString(R.string.my_gift_bag))
        // The right title is tinted with the primary colour so it reads as a tappable action, not
        // a second heading.
        toolbar?.tv_right_title?.setTextColor(resources.getColor(R.color.colorPrimary))
        toolbar?.tv_right_title?.let {
            RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { // 防止快速多次点击
                ActionUtils.dispatchMySelfFunction(
                    this,
                    BeanMySelfFunction(4)
                )
            }
        }
    }

    /**
     * Nothing is loaded here because each page fragment sends its own requests.
     */
    override fun initData2() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        // The adapter must be filled before setupTabs runs, because that method reads its count to
        // create the tabs. Pages are added in tab order, so index 0 is the played list.
        pagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)
        pagerAdapter.addItem(
            UpGiftBagListFragment.newInstance(TYPE_PLAYED),
            getString(R.string.have_played)
        )

        pagerAdapter.addItem(
            UpGiftBagListFragment.newInstance(TYPE_PRIVILEGE),
            getString(R.string.privilege_package)
        )

        setupTabs()
    }

    override fun setupTabs() {
        viewPager.adapter = pagerAdapter
        val len: Int = pagerAdapter.count
        for (i in 0 until len) {
            // Each tab gets the tablayout_up_bt custom view, and that view's tvTitle shows the
            // adapter's title for the page.
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_up_bt))
            val view = tabLayout.getTabAt(i)
                ?.customView?.findViewById<TextView>(R.id.tvTitle)
            view?.text = pagerAdapter.getPageTitle(i)

            // The first tab is styled by hand because TabLayout selects it as it is added, before
            // the listener below is registered, so onTabSelected never runs for it.
            if (i == 0) {
                view?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection)
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                // Moves the indicator with the swipe offset. For example, position 0 with offset
                // 0.5 puts it halfway toward tab 1.
                tabLayout.setScrollPosition(i, v, true, true)
            }

            override fun onPageSelected(i: Int) {
                // Selecting the tab fires onTabSelected, which restyles it and points the pager at
                // the same position.
                tabLayout.getTabAt(i)?.select()
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // These fallback layouts only apply to tabs that have no custom view. Tabs created
                // in this method already have one.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up)
                }
                tab.customView?.findViewById<TextView>(R.id.tvTitle)
                    ?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection)
                // Tapping a tab scrolls the pager to the matching page with animation.
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_up_collection)
                }
                // The tab that loses selection goes back to the normal text style.
                tab.customView?.findViewById<TextView>(R.id.tvTitle)
                    ?.setTextAppearance(mActivity, R.style.tab_up_normal_style_rank)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    companion object {
        /**
         * Launches the screen from any Context without extra data, because the tabs are fixed.
         */
        fun start(context: Context) {
            val starter = Intent(context, UpGiftBagActivity::class.java)
            context.startActivity(starter)
        }
    }
}
