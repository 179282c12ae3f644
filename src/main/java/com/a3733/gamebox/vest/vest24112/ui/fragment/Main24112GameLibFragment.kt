/*
 * Game library tab: a title bar with a search entry above a pager of three
 * Main24112GameLibChildFragment pages. initViews first pads the title below the status bar, then
 * wires the search click, then builds the tabs. initTabs fills pagerAdapter and hands it to the
 * base class's setupViewPager.
 */
package com.a3733.gamebox.vest.vest24112.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.FragmentMain24112GameLibBinding
import com.a3733.gamebox.vest.vest24112.ui.activity.Vest24112SearchActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 游戏库Tab
 */
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class Main24112GameLibFragment : BaseVBTabFragment<FragmentMain24112GameLibBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_main24112_game_lib
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // Adds the status bar height as top inset so the title layout is not drawn under the
        // status bar.
        ViewUtil.applyTopInset(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))
        initListener()
        initTabs()
    }

    fun initListener() {
        // throttleFirst passes the first tap and drops the others within the next 1000 ms, so a
        // quick double tap opens search once.
        RxView.clicks(binding.enterEdit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            openSearch(it)
        }
    }

    fun openSearch(o: Any?) {
        Vest24112SearchActivity.start(mActivity)
    }

    fun initTabs() {
        // The addItem order fixes the tab order, hot, new and then hot-review, using orders 3, 6
        // and 5. pagerAdapter must be assigned before setupViewPager runs.
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager).apply {
            addItem(Main24112GameLibChildFragment.newInstance(3), "热门榜")
            addItem(Main24112GameLibChildFragment.newInstance(6), "新游榜")
            addItem(Main24112GameLibChildFragment.newInstance(5), "热评榜")
        }
        setupViewPager()
    }
}
