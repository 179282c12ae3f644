/*
 * Hosts a search bar, the ivUp icon and a tab strip whose pages come from a server tab list.
 * onCreate wires the two click handlers and calls loadTabs. loadTabs turns each known tab id into
 * a fragment page and then hands the list to setupViewPager. setupViewPager tags the tabs with
 * their ids and applies the server's preselected tab. Only then does it attach the selection
 * listener that keeps tab styling, the pager and the icon's visibility in step.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.melsavio.libraries.util.ActivityUtils
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.ui.home.UpIndexFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUpTab
import com.a3733.gamebox.databinding.ActivityUpResourcesBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.up.GoToUpActivity
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpResourcesActivity: BaseVBTabActivity<ActivityUpResourcesBinding>() {


    override fun getLayoutId(): Int = R.layout.activity_up_resources

    override fun initData2() {
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // Taps are throttled to one per 500 ms, and search opens with no preset argument.
        RxView.clicks(binding.llSearch)
            .throttleFirst((500), TimeUnit.MILLISECONDS)
            .subscribe {
                SearchActivity.start(selfActivity, null)
            }
        RxView.clicks(binding.ivUp)
            .throttleFirst((500), TimeUnit.MILLISECONDS)
            .subscribe {
                ActivityUtils.startActivity(selfActivity, GoToUpActivity::class.java)
            }
    }

    override fun setupTabs() {
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText(getString(R.string.up_res))
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        loadTabs()
    }

    fun loadTabs() {
        HttpApi.getInstance().getUpTabList(selfActivity, object : ResponseListener<BeanUpTab>() {
            override fun onOk(bean: BeanUpTab?) {
                if (bean == null) {
                    // A null response, like a failed request, leaves the activity with no pages.
                    return
                }
                bean.data?.let { tabs ->
                    if (tabs.size >= 5) {
                        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    }
                    tabs.forEach { tab ->
                        val fragment = when (tab.tabId) {
                            TAB_TYPE_1 -> UpResGameListFragment.newInstance(tab.tabId)
                            TAB_TYPE_2 -> UpResSelectFragment.newInstance(tab.extra)
                            TAB_TYPE_3 -> UpResGameListFragment.newInstance(tab.tabId)
                            TAB_TYPE_4 -> UpResClassifyFragment.newInstance()
                            TAB_TYPE_5 -> UpIndexFragment.createWithType(tab.extra)
                            else -> null
                        }
                        fragment?.let {
                            pagerAdapter.addItem(it, tab.title)
                        }
                    }
                    setupViewPager(tabs)
                }
            }

            override fun onNg(errCode: Int, errMsg: String) {
            }
        })
    }

    fun updateTabState(tab: TabLayout.Tab, isSelect: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_tab_text)
        }
        val text = tab.customView?.findViewById<TextView>(android.R.id.text1)
        // Selected tabs get black bold text; unselected ones get grey normal text.
        val textColor = if (isSelect) "#000000" else "#666666"
        text?.setTextColor(Color.parseColor(textColor))
        text?.paint?.isFakeBoldText = isSelect
        // Only a selected tab changes ivUp: the icon shows on tabs tagged "2" or "4" and is hidden
        // on the rest.
        if (isSelect) {
            val visibility = when (tab.tag.toString()) {
                TAB_TYPE_2, TAB_TYPE_4 -> View.VISIBLE
                else -> View.GONE
            }
            binding.ivUp.visibility = visibility
        }
    }

    fun setupViewPager(tabs: List<BeanUpTab.BeanUpConfigTab>) {
        viewPager.adapter = pagerAdapter
        // setupWithViewPager builds one tab per pager page, using the titles given to addItem.
        tabLayout.setupWithViewPager(viewPager)
        tabs.forEachIndexed { index, tab ->
            tabLayout.getTabAt(index)?.let {
                it.tag = tab.tabId
                if (tab.isSelect == 1) {
                    it.select()
                }
                // When no tab is flagged, index 0 is styled as selected, since the pager then
                // shows its first page.
                updateTabState(it, tab.isSelect == 1 || (index == 0 && tabs.none { t -> t.isSelect == 1 }))
            }
        }
        // Added after the initial select calls, so the startup styling comes from the direct
        // updateTabState calls above rather than from this listener.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabState(tab, true)
                // Moves the pager to the tapped tab with a smooth scroll.
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabState(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    companion object {
        /**
         * Starts the activity without extras; all of its content comes from loadTabs.
         */
        fun start(context: Context) {
            val intent = Intent(context, UpResourcesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
