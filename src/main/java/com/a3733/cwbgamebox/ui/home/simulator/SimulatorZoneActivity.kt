/*
 * Shows the simulator zone screen: a list of home-style rows from getSimulatorIndex on top, and
 * below it a tab strip with a pager of SimulatorZoneListFragment pages built from a category row
 * in the same response. onCreate sets up the adapter, the RxBus subscriptions and the retry
 * listener, then calls loadData. A successful load fills the adapter and passes the category list
 * to showTabs, which rebuilds the pager and calls setupTabs to link tabs and pages. A
 * GameStartEvent moves the started game to the front of one row, a UserEvent reloads everything,
 * and onDestroy disposes both subscriptions.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils

import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.event.GameStartEvent
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ActivitySimulatorZoneBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

class SimulatorZoneActivity : BaseVBTabActivity<ActivitySimulatorZoneBinding>() {

    companion object {
        fun start(context: Context) {
            val i = Intent(context, SimulatorZoneActivity::class.java)
            ActivityUtils.startActivity(context, i)
        }
    }

    private lateinit var itemAdapter: UpIndexItemAdapter
    /**
     * Holds the GameStartEvent subscription, while userEventDisposable holds the UserEvent one;
     * onDestroy disposes both.
     */
    var subscribe: Disposable? = null
    var userEventDisposable: Disposable? = null
    /**
     * Both listeners are kept so setupTabs can remove the old ones first; showTabs runs on every
     * load, so without removal each reload would add another pair.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var tabSelectedListener: MyOnTabSelectedListener? = null

    override fun getLayoutId(): Int = R.layout.activity_simulator_zone

    override fun initToolbar() {
        super.initToolbar()
        mToolbar?.setTextTitle("模拟器专区")
    }

    /**
     * Empty hook that loadData calls before each request.
     */
    override fun initData2() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        initRetryListener()

        // The adapter must exist before initRxBus and loadData run, because both the event
        // handlers and the response callbacks use it.
        itemAdapter = UpIndexItemAdapter(mActivity)
        itemAdapter.setEnableFooter(false)
        binding.topRecyclerView.setItemAnimator(null)
        binding.topRecyclerView.setNestedScrollingEnabled(false)
        binding.topRecyclerView.attach(null, binding.hMEmptyLayout, null)
        binding.topRecyclerView.setAdapter(itemAdapter)
        initRxBus()

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
        RxBus.disposeSafely(userEventDisposable)
    }

    /**
     * Bound to the empty layout's retry action: it shows the loading state and requests the index
     * again.
     */
    private fun reloadOnRetry() {
        binding.hMEmptyLayout.startLoading(true)
        loadData()
    }

    /**
     * Adds one custom-view tab per pager page and links the two both ways: dragging moves the
     * indicator, a page change selects its tab, and selecting a tab moves the pager.
     */
    override fun setupTabs() {
        viewPager.setAdapter(pagerAdapter)
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                // getTabAt returns null when there are fewer tabs than pages, so the selection is
                // skipped.
                val tabAt = tabLayout.getTabAt(position) ?: return
                tabAt.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }.also { viewPager.addOnPageChangeListener(it) }
        // showTabs has already removed all tabs, so the tab count matches pagerAdapter.count.
        for (i in 0 until pagerAdapter.count) {
            tabLayout.addTab(
                tabLayout.newTab()
                    .setCustomView(R.layout.tablayout_item_simulator_zone)
            )
            val tabAt = tabLayout.getTabAt(i)
            val tvTitle = tabAt?.customView?.findViewById<TextView>(R.id.tvTitle)
            tvTitle?.text = pagerAdapter.getPageTitle(i)
            // Only the first tab gets the selected style here; the others keep the layout's
            // default until the selection listener restyles them.
            if (i == 0 && tvTitle != null) {
                tvTitle.setTextAppearance(mActivity, R.style.tab_fc_select_style)
            }
        }

        tabSelectedListener = object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs built in the loop above already have the custom view; this check covers a
                // tab that lacks one.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_fc_select_style)
                // The smooth scroll fires onPageSelected, which selects this tab again.
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_fc_zone_normal_style)
            }
        }.also { tabLayout.addOnTabSelectedListener(it) }
    }

    private fun initRxBus() {
        subscribe = RxBus.getDefault().toObservableOfType(
            GameStartEvent::class.java
        ).subscribe { (game) -> promoteGame(game) }


        userEventDisposable = RxBus.getDefault().toObservableOfType(
            UserMagic.UserEvent::class.java
        ).subscribe {
            // Any user event reloads the whole index, which also rebuilds the tabs and their
            // fragments.
            loadData()
        }
    }

    // Moves the started game to the front of the row with view type 71, keeping at most 20 games.
    private fun promoteGame(game: BeanGame?) {
        if (game == null) return
        // Returns if the adapter has not been assigned yet.
        if (!this::itemAdapter.isInitialized) return

        val items: List<UpHomeSelectIndex.DataBean> = itemAdapter.getItems()
        val bean = items.firstOrNull { it.viewType == 71 }
        if (bean != null) {
            val indexOf: Int = itemAdapter.getItems().indexOf(bean)

            // Example: a row of 20 games that already holds the started game loses it to the
            // filter (19 left), and then gets it back at index 0 (20). If the game was not in the
            // row, the list grows to 21 and take(20) drops the last game. A null gameList stays
            // null.
            val filteredList = bean.gameList?.filterTo(ArrayList()) { it.id != game.id }
            filteredList?.add(0, game)

            val updatedList = filteredList?.take(20)
            bean.gameList = updatedList

            // Only this row is rebound, not the whole list.
            itemAdapter.notifyItemChanged(indexOf)
        }
    }

    private fun loadData() {
        initData2()
        HttpApi.getInstance().getSimulatorIndex(
            mActivity,
            object : ResponseListener<UpHomeSelectIndex?>() {
                override fun onOk(bean: UpHomeSelectIndex?) {
                    if (bean != null) {
                        itemAdapter.addItems(bean.data, true)
                        // Reports whether the response had any rows.
                        binding.topRecyclerView.onOk(bean.data?.isNotEmpty() == true, null)

                        // Tabs come from the first row of view type 74 whose cateList passes the
                        // CollectionUtils.isEmpty check. If no row matches, null is passed and showTabs
                        // builds no tabs.
                        val cateList = bean.data?.firstOrNull {
                            it.viewType == 74 && !CollectionUtils.isEmpty(it.cateList)
                        }?.cateList
                        showTabs(cateList)
                    } else {
                        // A null body is reported as a failure with code 0 and an empty message.
                        binding.topRecyclerView.onNg(0, "")
                    }

                    val items: List<UpHomeSelectIndex.DataBean?>? = itemAdapter.getItems()
                    // The empty layout is shown only when the adapter holds no rows.
                    binding.hMEmptyLayout.setVisibility(if (items?.isNotEmpty() == true) View.GONE else View.VISIBLE)
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    binding.topRecyclerView.onNg(errCode, errMsg)

                    // The rows from an earlier load stay in the adapter, so a failed reload keeps
                    // showing them and hides the empty layout.
                    val items: List<UpHomeSelectIndex.DataBean?>? = itemAdapter.getItems()
                    binding.hMEmptyLayout.setVisibility(if (items?.isNotEmpty() == true) View.GONE else View.VISIBLE)
                }
            })
    }

    /**
     * Runs after each successful load and makes the pager and tabs visible even when tabList is
     * null, in which case the pager has no pages.
     */
    private fun showTabs(tabList: List<BeanClassifyCate.Item>?) {
        binding.viewPager.visibility = View.VISIBLE
        tabLayout.visibility = View.VISIBLE

        tabLayout.removeAllTabs()
        pagerAdapter.clear()
        // The pager is notified after clear so it drops the old pages before the new fragments are
        // added.
        pagerAdapter.notifyDataSetChanged()

        tabList?.forEach { pagerAdapter.addItem(SimulatorZoneListFragment.newInstance(it.id), it.title) }
        setupTabs()
    }

    private fun initRetryListener() {
        binding.hMEmptyLayout.setOnRetryListener { this.reloadOnRetry() }
    }
}
