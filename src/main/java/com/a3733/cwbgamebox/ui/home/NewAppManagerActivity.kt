/*
 * Shows a five-page pager of the user's games: playing, updatable, downloads, reservations and
 * favorites. onCreate fills the pager adapter, calls setupTabs, then gives each tab a custom view
 * and styles its title. A selection listener restyles tabs as they gain or lose selection. The
 * update page reports a count through a callback into updateTabBadge, which writes it into the
 * second tab's badge. The opening page comes from the "index" extra, read by initData2 and applied
 * again in onNewIntent.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.melsavio.libraries.base.HMFragmentPagerAdapter

import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.ui.play.MyGameDownloadFragment
import com.a3733.cwbgamebox.ui.play.MyGameSubscribeFragment
import com.a3733.cwbgamebox.ui.play.MyGameUpdateFragment
import com.a3733.cwbgamebox.ui.play.PlayListFragment
import com.a3733.gamebox.databinding.ActivityNewAppManagerBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.ui.user.FavoriteGameFragment
import com.google.android.material.tabs.TabLayout
import com.zhekouo.yyx.R

class NewAppManagerActivity : BaseVBTabActivity<ActivityNewAppManagerBinding>() {

    /**
     * 0 正在玩
     * 1 可更新
     * 2 下载
     * 3 预约
     * 4 收藏
     */
    var index = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_new_app_manager
    }

    override fun initData2() {
        // With no extra the screen opens on page 2, the download list.
        index = intent.getIntExtra("index", 2)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText(getString(R.string.my_game))
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the fragments are created and only raises the installed-app flag; it
        // never clears it.
        if (SharedPreferMagic.getInstance().isCheckGameUpdate) {
            SharedPreferMagic.getInstance().setAppManagerGetInstalledApp(true)
        }

        // Registered before the tabs get custom views; the loop below styles the first state
        // itself.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        pagerAdapter = HMFragmentPagerAdapter(true, supportFragmentManager)
        pagerAdapter!!.addItem(PlayListFragment.newInstance(1, 1), getString(R.string.playing))
        // The fragment's callback forwards its count to updateTabBadge, which fills the badge on
        // tab 1.
        pagerAdapter!!.addItem(
            MyGameUpdateFragment.newInstance(1, 2) { updateTabBadge(it) },
            getString(R.string.can_to_update)
        )
        pagerAdapter!!.addItem(
            MyGameDownloadFragment.newInstance(1, 3),
            getString(R.string.download)
        )
        pagerAdapter!!.addItem(
            MyGameSubscribeFragment.newInstance(1, 4),
            getString(R.string.make_an_appointment)
        )
        pagerAdapter!!.addItem(FavoriteGameFragment(), getString(R.string.collection))

        // The loop below expects one tab per adapter item after this call; a missing tab gives
        // null, and the safe calls then skip it.
        setupTabs()

        for (i in 0 until pagerAdapter!!.count) {
            val tab = tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.item_tab_app_manager)
            val tvTitle = tab?.customView?.findViewById<TextView>(R.id.tabTitle)
            // The custom view hides the default tab text, so the title is copied from the adapter
            // item.
            tvTitle?.text = (pagerAdapter!!.items[i] as HMFragmentPagerAdapter.PagerItem).title
            // Tab 0 is styled as selected here whatever index holds.
            setTabStyle(tab, i == 0)
        }

        // An out-of-range index, for example 7 with five pages, is ignored and the pager stays on
        // its first page.
        if (pagerAdapter!!.count > index) {
            viewPager.setCurrentItem(index)
        }
    }

    /**
     * 跟新tab
     *
     * @param number number
     */
    fun updateTabBadge(number: Int) {
        // Only the tab at position 1 is touched; with fewer than two tabs nothing changes.
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (i == 1) {
                // 可更新
                val customView = tab?.customView
                val tvNumber = customView?.findViewById<TextView>(R.id.tvNumber)
                if (tvNumber != null) {
                    // For example, 150 shows "99+" and 5 shows "5"; 0 or a negative count still
                    // sets the text, but the badge is hidden.
                    val num = if (number > 99) "99+" else number
                    tvNumber.text = num.toString()
                    tvNumber.visibility = if (number <= 0) View.GONE else View.VISIBLE
                }
                break
            }
        }
    }

    /**
     * Runs initData2 again and moves the pager, using the same bound check as onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData2()
        if (pagerAdapter!!.count > index) {
            viewPager?.setCurrentItem(index)
        }
    }

    /**
     * 设置tag的样式
     *
     * @param tab        tab
     * @param isSelect   是否选中
     */
    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        // A null tab, or a custom view without tabTitle, leaves everything unchanged.
        if (tab != null) {
            val tvTitle = tab.customView?.findViewById<TextView>(R.id.tabTitle)
            tvTitle?.textSize = if (isSelect) 16f else 15f
            tvTitle?.typeface =
                Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
            tvTitle?.setTextColor(selfActivity.getColor(if (isSelect) R.color.color_111111 else R.color.color_7c))
        }
    }

}
