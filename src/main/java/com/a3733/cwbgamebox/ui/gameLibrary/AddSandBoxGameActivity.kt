/*
 * Activity with two pager tabs, UpLocalAppFragment for installed apps and UpLocalApkFragment for
 * local APKs. The "boolean" intent extra, which start writes and initData2 reads, chooses the
 * toolbar title between adding a game and creating a clone. onCreate fills pagerAdapter and then
 * calls setupTabs. setupTabs styles every tab once and adds a listener that restyles tabs as the
 * selection changes.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.melsavio.libraries.util.ActivityUtils

import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.databinding.ActivityAddSandboxGameBinding
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhekouo.yyx.R

class AddSandBoxGameActivity : BaseVBTabActivity<ActivityAddSandboxGameBinding>() {

    /**
     * Defaults to true, so a missing extra gives the add-game title.
     */
    private var isAddGame = true

    override fun getLayoutId(): Int {
        return R.layout.activity_add_sandbox_game
    }

    override fun initData2() {
        intent?.let {
            isAddGame = it.getBooleanExtra("boolean", true)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(if (isAddGame) "添加游戏" else "创建分身")
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pages must be added before setupTabs, because its loop runs over pagerAdapter.count.
        // With no pages, no tab gets styled.
        pagerAdapter.addItem(UpLocalAppFragment.newInstance(), getString(R.string.installed_apps))
        pagerAdapter.addItem(UpLocalApkFragment.newInstance(), getString(R.string.local_apk))
        setupTabs()
    }

    override fun setupTabs() {
        super.setupTabs()
        (0 until pagerAdapter.count).forEach {
            // Only index 0 starts in the selected style; every other tab starts unselected.
            updateTabStyle(tabLayout.getTabAt(it), it == 0)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }
        })
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab != null) {
            // The custom view is inflated once per tab and reused by later style changes.
            if (tab.customView == null) {
                tab.setCustomView(R.layout.layout_tab_text)
            }

            val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
            // A selected tab gets 20sp fake-bold text; an unselected tab gets 16sp regular text.
            textView?.textSize = if (isSelect) 20f else 16f
            textView?.paint?.isFakeBoldText = isSelect
        }
    }

    companion object {
        fun start(context: Context, isAddGame: Boolean = true) {
            val intent = Intent(context, AddSandBoxGameActivity::class.java)
            // This key must match the one that initData2 reads.
            intent.putExtra("boolean", isAddGame)
            ActivityUtils.startActivity(context, intent)
        }
    }
}
