/*
 * Shows a tabbed list of games, where the tabs and a size filter both come from one server
 * response. The activity reads the list id, title and action code from its launch intent. It then
 * calls one of several endpoints and fills sizeData and sortData from the reply, building one
 * UpGameListFragment tab per sort entry. Switching tabs, or picking a size in the popup, writes
 * the current sort id and size id into the visible fragment and refreshes it. Tabs are only built
 * while the pager adapter is still empty, so a retry does not add them twice.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.UpGameMoreData
import com.a3733.gamebox.databinding.ActivityUpGameTabBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.a3733.gamebox.widget.NoScrollViewPager
import com.a3733.gamebox.widget.pop.UpGameFilterPopupView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.zhekouo.yyx.R
import org.json.JSONObject
import java.util.concurrent.TimeUnit

@SuppressLint("UseCompatLoadingForDrawables")
class UpGameTabActivity : BaseVBTabActivity<ActivityUpGameTabBinding>() {
    /**
     * Read from the launch intent in initData2; a null id becomes the text "null" when handed to
     * fragments.
     */
    private var listId: String? = null
    private var listTitle: String? = null
    /**
     * Set to 3 by initData2 when the intent carries no "action" extra, which sends loadData to its
     * else branch.
     */
    private var actionCode = 0
    private var filterPopup: UpGameFilterPopupView? = null
    /**
     * Stays null until the user picks a size in the popup; while null, refreshPage falls back to
     * the first size.
     */
    private var selectedSort: UpGameMoreData.SortBean? = null
    /**
     * Size filter options from the latest response; this list is cleared and refilled on each
     * successful load.
     */
    private val sizeData = ArrayList<UpGameMoreData.SortBean>()
    /**
     * Sort entries in tab order, so a pager position indexes straight into this list.
     */
    private val sortData = ArrayList<UpGameMoreData.SortBean>()

    private fun openSearch() {
        SearchActivity.startOutWord(
            selfActivity, getString(R.string.search_for_it)
        )
    }

    private fun setRetryListener() {
        binding.emptyLayout.setOnRetryListener { loadData() }
    }

    /**
     * Every fragment starts with the first sort id and the first size id (or "" if there are
     * none); refreshPage gives a page its own sort id once that page is selected.
     */
    private fun addTabFragments(sortList: List<UpGameMoreData.SortBean>?) {
        if (!CollectionUtils.isNullOrEmpty(sortList)) {
            sortList?.forEachIndexed { index, it ->
                val fragment = UpGameListFragment()
                fragment.actionCode = actionCode
                fragment.outId = listId.toString()
                fragment.sortId = sortList[0].id
                fragment.sizeId = if (CollectionUtils.isNullOrEmpty(sizeData)) "" else sizeData[0].id
                fragment.vPosition = index
                pagerAdapter.addItem(fragment, it.title)
            }
            tabLayout.visibility = View.VISIBLE
            setupTabs()
        }

    }

    /**
     * Does nothing unless both lists are filled. For example, selecting position 2 with no size
     * picked sets sortId to sortData[2].id and sizeId to sizeData[0].id, then reloads that
     * fragment.
     */
    private fun refreshPage(position: Int) {
        if (!CollectionUtils.isNullOrEmpty(sortData) && !CollectionUtils.isNullOrEmpty(sizeData)) {
            val item = pagerAdapter.getItem(position)
            val fragment = if (item is UpGameListFragment) item else null
            fragment?.sortId = sortData[position].id
            if (selectedSort == null) {
                fragment?.sizeId = if (CollectionUtils.isNullOrEmpty(sizeData)) "" else sizeData[0].id
            } else {
                fragment?.sizeId = selectedSort?.id.toString()
            }
            fragment?.refresh()
        }
    }

    /**
     * Handles both a first load and a retry from the empty layout. It replaces the size options on
     * each success, but it builds tabs only once.
     */
    private var responseListener = object : ResponseListener<UpGameMoreData?>() {
        override fun onOk(bean: UpGameMoreData?) {
            if (bean?.data != null) {
                if (!CollectionUtils.isNullOrEmpty(bean.data?.size_list)) {
                    // Inside this branch size_list is non-empty, so the empty layout is hidden.
                    binding.emptyLayout.onOk(CollectionUtils.isNullOrEmpty(bean.data?.size_list), getString(R.string.no_data))
                    binding.emptyLayout.visibility = if (CollectionUtils.isNullOrEmpty(bean.data?.size_list)) View.VISIBLE else View.GONE
                    sizeData.clear()
                    bean.data?.size_list?.let { sizeData.addAll(it) }
                } else {
                    binding.emptyLayout.onNg(true, "未获取到分类筛选项")
                }
            } else {
                binding.emptyLayout.onNg(true, "未获取到分类筛选项")
            }
            // The guard on pagerAdapter.count stops a repeated load from adding a second set of
            // tabs. Sort entries are still used even when size_list was missing.
            bean?.data?.sort_list?.takeIf { pagerAdapter.count == 0 }?.let {
                sortData.clear()
                sortData.addAll(it)
                addTabFragments(it)
            }
        }

        override fun onNg(errCode: Int, errMsg: String?) {
            binding.emptyLayout.onNg(true, errMsg)
        }
    }

    /**
     * All branches request page 1 with the same fixed arguments. Only the endpoint and whether
     * listId is passed differ.
     */
    private fun loadData() {
        binding.emptyLayout.startLoading(true)
        // each action code loads its list from its own endpoint
        when (actionCode) {
            49 -> {
                HttpApi.getInstance().loadCpOtherGamesPaged(this, listId, 1, "1", "", "", responseListener)
            }
            45 -> {
                HttpApi.getInstance().getCloudNewList(this, 1, "1", "", "", responseListener)
            }
            53 -> {
                HttpApi.getInstance().getGameListByKey(this, 1, "1", listId, "", "", responseListener)
            }
            44 -> {
                HttpApi.getInstance().getCloudHotList(this, 1, "1", "", "", responseListener)
            }
            43 -> {
                HttpApi.getInstance().getSimulatorNewGameList(this, 1, "1", "", "", responseListener)
            }
            else -> {
                // Code 3, the default from start and initData2, lands here.
                HttpApi.getInstance().loadItemSpList(this, 1, "1", listId, "", "", responseListener)
            }
        }
    }

    /**
     * The popup is built once and then reused. Its callbacks flip the arrow icon on the filter
     * label between up and down.
     */
    private fun showFilterPopup(v: View) {
        if (CollectionUtils.isNullOrEmpty(sizeData)) {
            ToastUtils.show(selfActivity, "未获取到筛选数据")
            return
        }
        if (filterPopup == null) {
            filterPopup = XPopup.Builder(selfActivity)
                .atView(v)
                .dismissOnBackPressed(true).hasShadowBg(false)
                .offsetY(DisplayUtils.dpToPx(10f))
                .setPopupCallback(object: SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, selfActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_up), null)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, selfActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_down), null)
                    }
                })
                .asCustom(UpGameFilterPopupView(selfActivity, sizeData) {
                    // Choosing the "unlimit" entry resets the label to the generic size text, but
                    // that entry is still kept as selectedSort and its id is sent.
                    selectedSort = it
                    if (getString(R.string.unlimit) == it.title) {
                        binding.filterEntranceTv.text = getString(R.string.game_size)
                    } else {
                        binding.filterEntranceTv.text = it.title
                    }
                    refreshPage(viewPager.currentItem)
                }) as UpGameFilterPopupView
        }
        filterPopup?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_up_game_tab
    }

    companion object {
        /**
         * Only action codes 3, 43, 44, 45, 49 and 53 open this tabbed screen. Any other code is
         * passed to UpGameListActivity with the same arguments.
         */
        fun start(context: Context, actionCode: Int, id: String?, title: String?) {
            val list = listOf(3, 43, 44, 45, 49, 53)
            if (list.contains(actionCode)) {
                Intent(context, UpGameTabActivity::class.java).also {
                    it.putExtra("action", actionCode)
                    it.putExtra("id", id)
                    it.putExtra("title", title)
                    context.startActivity(it)
                }
            } else {
                UpGameListActivity.start(context, actionCode, id, title)
            }
        }

        fun startDefault(context: Context, id: String?, title: String?) {
            start(context, 3, id, title)
        }
    }

    /**
     * Appends the list title to the page name when a title is present.
     */
    override fun getActName(): String {
        return if (listTitle.isNullOrEmpty()) "更多游戏列表页" else "更多游戏列表页-$listTitle"
    }

    override fun initData2() {
        intent?.also {
            listId = it.getStringExtra("id")
            listTitle = it.getStringExtra("title")
            actionCode = it.getIntExtra("action", 3)
        }
    }

    /**
     * Each click stream is throttled to one event per second, so quick repeated taps do not open
     * screens twice.
     */
    @SuppressLint("CheckResult")
    private fun initListener() {
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { finish() }
        RxView.clicks(binding.filterEntrance).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { showFilterPopup(binding.filterEntrance) }
        RxView.clicks(binding.ivRightSearch).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openSearch() }
        RxView.clicks(binding.ivMyGame).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { AppManagerActivity.start(selfActivity, 0)
            }
    }

    /**
     * listTitle is read here, so initData2 must already have run. The adapter is created before
     * loadData because the response listener checks its count.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        (viewPager as? NoScrollViewPager)?.setNoScroll(false)
        pagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)
        ViewUtil.applyTopInset(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))
        binding.tvTitle.text = if (listTitle.isNullOrEmpty()) "更多游戏" else listTitle
        initListener()
        setRetryListener()
        loadData()
    }

    /**
     * Dismisses the popup if it was ever created, so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        filterPopup?.dismiss()
    }

    /**
     * Falls back to the generic page name when no title was passed in.
     */
    override fun getTrackProperties(): JSONObject {
        return SensorsDataMagic.SenorsDataProperties()
            .putString("game_list_name", if (listTitle.isNullOrEmpty()) "更多游戏列表页" else listTitle)
            .putString("referrer_page_name", sourcePageName)
    }

    override fun getPageDynamicName(): String {
        return "more_games_list_page_view"
    }

    /**
     * Runs from addTabFragments after all fragments are in the adapter, so pagerAdapter.count
     * equals the number of sort entries.
     */
    override fun setupTabs() {
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Moves the tab indicator along with the swipe offset, so it tracks the page while
                // dragging.
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                val tab = tabLayout.getTabAt(position)
                tab?.select()
                // Each page change reloads the newly shown fragment with its own sort id and the
                // current size filter. The page shown at startup is not refreshed this way and
                // keeps the ids set in addTabFragments.
                refreshPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) { }
        })
        // One custom tab view per adapter page; only tab 0 starts with the selected style.
        for (i in 0 until pagerAdapter.count) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_simulator_zone))
            val tab = tabLayout.getTabAt(i)
            val tvTitle = tab?.customView?.findViewById<TextView>(R.id.tvTitle)
            tvTitle?.text = pagerAdapter.getPageTitle(i)
            tvTitle?.setTextAppearance(selfActivity, if (i == 0) R.style.tab_up_game_select_style else R.style.tab_up_game_normal_style)
        }

        tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs added without a custom view get the custom layout first, so the style
                // change always finds tvTitle.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(selfActivity, R.style.tab_up_game_select_style)
                // Selecting a tab moves the pager, which fires onPageSelected and refreshes that
                // page.
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(selfActivity, R.style.tab_up_game_normal_style)
            }
        })
    }
}
