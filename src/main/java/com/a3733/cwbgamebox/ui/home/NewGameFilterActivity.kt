/*
 * Shows a single-page screen holding NewGameFilterReuseFragment under its own title bar with back,
 * search and my-games buttons. onCreate adds that one page, titled with actName, and calls
 * setupTabs. init hands off to initView, which makes room for the status bar and wires the
 * buttons. start opens the screen with no extras.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.databinding.ActivityNewGameFilterBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.util.RxViewUtils
import com.zhekouo.yyx.R

class NewGameFilterActivity : BaseVBTabActivity<ActivityNewGameFilterBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_new_game_filter
    }

    override fun getActName(): String {
        return "新游"
    }

    /**
     * Empty because this screen reads no intent extras.
     */
    override fun initData2() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The one page is the filter page; the title layout sits above the pager, so no padding.
        pagerAdapter.addItem(NewGameFilterReuseFragment.newInstance(0), actName)
        setupTabs()
    }

    override fun init() {
        initView()
    }

    fun initView() {
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        // The height is read from resources and then used to make room above titleLayout for the
        // status bar.
        val statusBarHeight = DisplayUtils.getStatusBarHeight(resources)
        ViewUtil.adjustTopForStatusBar(binding.titleLayout, statusBarHeight)

        // All three buttons use the same throttled listener helper.
        RxViewUtils.setThrottledClickListener(binding.ivBack) { finish() }
        RxViewUtils.setThrottledClickListener(binding.ivSearch) { SearchActivity.start(selfActivity, null) }
        // Opens AppManagerActivity, not NewAppManagerActivity, passing 0, false and true as they
        // stand.
        RxViewUtils.setThrottledClickListener(binding.ivMineGame) { AppManagerActivity.start(selfActivity, 0, false, true) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            ActivityUtils.startActivity(
                context, Intent(
                    context,
                    NewGameFilterActivity::class.java
                )
            )
        }
    }
}
