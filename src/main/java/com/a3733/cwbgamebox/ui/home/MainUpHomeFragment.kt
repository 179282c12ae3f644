package com.a3733.cwbgamebox.ui.home

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.melsavio.libraries.base.BaseSensorsDataFragment
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.event.UpHomeTabItemEvent
import com.a3733.cwbgamebox.ui.home.cloudgame.HomePcCloudGameFragment
import com.a3733.cwbgamebox.ui.main.BaseMainSearchViewFragment
import com.a3733.cwbgamebox.ui.rank.MainHomeRankTabFragment
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.ApiDomain
import com.a3733.gamebox.bean.BeanUpHomeTab
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentMainUpHomeBinding
import com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding
import com.a3733.gamebox.magic.MessageMagic
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.MainWebViewFragment
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.gamehall.MainHomeDownActFragment
import com.a3733.gamebox.ui.gamehall.MainHomeDownActSecFragment
import com.a3733.gamebox.ui.gamehall.MainHomeWeekWealFragment
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.a3733.gamebox.ui.maintab.MainTabFullPageView
import com.a3733.gamebox.ui.maintab.MainTabPageView
import com.a3733.gamebox.ui.maintab.OnScrollListener
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.HandlerTool
import com.a3733.gamebox.util.MainPreManager
import com.a3733.gamebox.util.NewNewIndexDialogController
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

import kotlin.math.abs

class MainUpHomeFragment :
    BaseMainSearchViewFragment<FragmentMainUpHomeBinding>() {
    // Core fields
    private var headerHeight = 0

    private var currentTabIndex = 0
    private var targetLocationId: String? = null
    private var tabsChanged = false
    lateinit var mDisposableHomeTab: Disposable
    lateinit var mDisposableLogin: Disposable
    private var tabItems: MutableList<BeanUpHomeTab.ShowInfoBean> = ArrayList()
    private var tabFragments: MutableList<Fragment> = ArrayList()
    private var isFirstSetup = true
    private var isHeaderTransparent = true

    // Icon cache
    private val iconCache = HashMap<String, Drawable>()
    private fun loadTabs(isRefreshTab: Boolean = true) {
        DialogManager.getInstance().dismissDialog()

        MainPreManager.getInstance()
            .loadHomeTabList(activity, isRefreshTab) { tabs -> updateTabs(tabs) }
    }

    private fun updateTabs(tabs: MutableList<BeanUpHomeTab.ShowInfoBean>?) {
        if (ActivityUtils.isActivityDead(activity)) {
            return
        }

        tabs?.let {
            // Check whether the tab list differs by id or name
            val hasChanged =
                tabItems.isEmpty() || tabItems.size != it.size || it
                    .withIndex()
                    .any { (index, tab) -> tab.id != tabItems[index].id || !tab.name.equals(tabItems[index].name) }

            // Only update tabs if there's an actual change
            if (hasChanged) {
                // Set before the rebuild and cleared only at the end of selectInitialTab, so
                // selection callbacks fired while tabs are re-added do not overwrite the recorded
                // targetLocationId.
                tabsChanged = true
                tabItems.clear()
                tabFragments.clear()
                tabLayout.removeAllTabs()
                // The list handed in by the loader becomes tabItems itself. The clear() calls
                // above act on the previous list.
                tabItems = it
                // Fragments must exist before setupViewPager, which sizes the offscreen limit and
                // indexes tabFragments while selecting the initial tab.
                initFragment() // Recreate fragments with new tabs
                setupViewPager()
            }
        }
    }

    private fun handleScroll(
        dx: Float,
        offset: Int,
    ) {
        // offset is passed on as the header background colour. A value of 0 falls back to white in
        // updateHeaderStyle.
        updateHeaderStyle(dx, offset)
    }

    private fun handleHeaderAlpha(
        alpha: Float,
        offset: Int,
    ) {
        // -1 is 0xFFFFFFFF, the same int as Color.WHITE. An opaque header is therefore white, and
        // the status bar check in updateHeaderStyle sees Color.WHITE.
        updateHeaderStyle(alpha, -1)
    }

    /**
     * Creates and configures a tab view with icon/text based on the tab data.
     *
     * @param tab The TabLayout tab to configure
     * @param tabData The data model containing tab configuration
     * @param position The position of the tab in the TabLayout
     */
    private fun setupTabView(
        tab: TabLayout.Tab?,
        tabData: BeanUpHomeTab.ShowInfoBean,
        position: Int,
    ) {
        // Inflate custom tab layout
        (tab)
            ?.setCustomView(R.layout.item_tab_home)

        // Get references to tab view components
        val vst = (tab)?.customView?.findViewById<TextView>(R.id.tabTitle)
        val iv = (tab)?.customView?.findViewById<ImageView>(R.id.tabIv)
        val tagIv = (tab)?.customView?.findViewById<View>(R.id.tagIv)

        // Ensure views are properly displayed
        (tab)?.view?.let {
            it.clipToPadding = false
            it.clipChildren = false
        }

        // Set tag indicator visibility based on isOpen flag
        if (tabData.isOpen) {
            tagIv?.visibility = View.VISIBLE
        } else {
            tagIv?.visibility = View.GONE
        }

        // Configure view based on position and data
        when (tabData.id) {
            // Activity tab (icon only)
            "5" -> {
                // Tab tags drive updateTabState. "1" is an icon tab, "0" is plain text, and "2" is
                // text that swaps to an icon when selected.
                loadTabIcon(iv, tabData.act.getFontImg())
                (tab)?.setTag("1")
                return
            }

            // Weekly welfare tab (icon only)
            "4" -> {
                // With no configured icon, this tab falls back to the bundled R.mipmap.ic_zzfl
                // image.
                if (tabData.getIcon().isNullOrEmpty()) {
                    iv?.setImageResource(R.mipmap.ic_zzfl)
                } else {
                    loadTabIcon(iv, tabData.getIcon())
                }
                (tab)?.setTag("1")
                return
            }

            // Default tab configuration
            else -> {
                // Text-only tab
                if (tabData.getIcon().isNullOrEmpty()) {
                    vst?.text = tabData.name
                    val tabTag =
                        if (tabData.getTextIcon().isNullOrEmpty()) {
                            "0" // Plain text tab
                        } else {
                            // Preload the secondary icon, shown only when selected
                            loadTabIcon(iv, tabData.getTextIcon())
                            // The icon is loaded now but kept hidden. updateTabState swaps text
                            // and icon visibility on selection.
                            iv?.visibility = View.GONE
                            "2" // Text with secondary icon on selection
                        }
                    (tab)?.setTag(tabTag)
                    return
                }
                // Main icon tab
                loadTabIcon(iv, tabData.getIcon())
                (tab)?.setTag("1")
            }
        }
    }

    /**
     * Selects the initial tab based on various factors in priority order:
     * 1. If any tab is marked as selected in data, that takes precedence
     * 2. If targetLocationId is specified, select matching tab if found
     * 3. Otherwise select first tab (index 0)
     */
    private fun selectInitialTab() {
        // When a tab is marked isSelect, currentTabIndex already holds the last such index from
        // the setupViewPager loop. targetLocationId is only used when no tab is marked. An unknown
        // locationId falls back to 0.
        val defaultTabIndex =
            if (tabItems.any { it.isSelect }) {
                // Keep the index recorded for the selected tab while adding tabs
                currentTabIndex
            } else if (targetLocationId.isNullOrEmpty()) {
                // Default to first tab when no specific tab is targeted
                0
            } else {
                // Find tab matching the targetLocationId hint, fallback to first tab
                tabItems
                    .find { it.locationId == targetLocationId }
                    ?.let { tabItems.indexOf(it) } ?: 0
            }

        // Store current selection and update UI
        currentTabIndex = defaultTabIndex
        val initialTab = tabLayout.getTabAt(defaultTabIndex)
        if (initialTab != null) {
            updateTabState(initialTab, true)
            // Setting the same item that is already current does not fire onPageSelected.
            viewPager.currentItem = defaultTabIndex
        }

        // Reset the changed flag
        tabsChanged = false
    }

    /**
     * Optimized icon loading with caching and state preservation
     */
    private fun loadTabIcon(
        imageView: ImageView?,
        url: String?,
    ) {
        if (url.isNullOrEmpty() || imageView == null) return

        // Store the current URL to prevent race conditions
        imageView.tag = url

        // 先尝试从缓存加载
        val cachedDrawable = iconCache[url]
        // Cache hits are keyed by URL. GIFs are restarted because a drawable shared between views
        // may have been stopped.
        if (cachedDrawable != null) {
            imageView.setImageDrawable(cachedDrawable)
            if (cachedDrawable is GifDrawable) {
                cachedDrawable.start()
            }
            return
        }

        // Load resource
        Glide
            .with(activity)
            .load(url)
            .into(
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        // Cache the loaded drawable
                        iconCache[url] = resource

                        // The drawable is applied in a post to the view, on the main thread, after
                        // the tag check.
                        imageView.post {
                            // Check that the ImageView still expects this URL
                            if (imageView.tag == url) {
                                imageView.setImageDrawable(resource)
                                if (resource is GifDrawable) {
                                    resource.start()
                                }
                            }
                        }
                    }

                    // Nothing is cleared here, so the view keeps showing the last drawable.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                },
            )
    }

    /**
     * Updates visual state of a tab based on selection and tag type
     */
    private fun updateTabState(
        tab: TabLayout.Tab?,
        isSelected: Boolean,
        shouldScale: Boolean = true,
    ) {
        val vst = tab?.customView?.findViewById<TextView>(R.id.tabTitle)
        val iv = tab?.customView?.findViewById<ImageView>(R.id.tabIv)
        // 根据tag类型更新不同的视图状态
        when (tab?.getTag()) {
            "1" -> {
                // 图标类型在选中时更新
                if (isSelected) {
                    // Icon tabs change the shadow rule for every tab, so all tab texts are
                    // restyled, using the last header state stored by updateHeaderStyle.
                    updateTabTextStyle(isHeaderTransparent)
                }
            }

            else -> {
                // 普通文本类型tab
                vst?.setTextColor(Color.parseColor("#191B1F"))
                vst?.getPaint()?.setFakeBoldText(isSelected)

                // 特殊处理特定tag的tab
                when (tab?.getTag()) {
                    // 文本在选中时隐藏 图标显示
                    "2" -> {
                        vst?.visibility = if (isSelected) View.GONE else View.VISIBLE
                        iv?.visibility = if (isSelected) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        if (isSelected) {
            setSearchViewAlpha()
        }

        if (shouldScale) {
            tab?.customView?.scaleY = if (isSelected) 1f else 0.9f
            tab?.customView?.scaleX = if (isSelected) 1f else 0.9f
        }
    }

    /**
     * Updates text color for all tabs based on header transparency
     */
    private fun updateTabTextStyle(isTransparent: Boolean) {
        val tabCount = tabLayout.tabCount

        for (i in 0 until tabCount) {
            val tabText =
                tabLayout
                    .getTabAt(i)
                    ?.customView
                    ?.findViewById<TextView>(R.id.tabTitle)

            // Set color based on transparency mode
            val textColor =
                if (isTransparent) {
                    Color.WHITE
                } else {
                    resources.getColor(R.color.color_12)
                }

            tabText?.setTextColor(textColor)

            // Apply text shadow in transparent mode when the current tab is an icon tab
            if (isTransparent &&
                tabLayout
                    .getTabAt(currentTabIndex)
                    ?.tag == "1"
            ) {
                tabText?.setShadowLayer(
                    SizeUtils.dp2px(1f).toFloat(), // Shadow radius
                    SizeUtils.dp2px(1f).toFloat(), // Shadow X offset
                    SizeUtils.dp2px(1f).toFloat(), // Shadow Y offset
                    Color.parseColor("#4D000000"), // 更柔和的阴影颜色
                )
            } else {
                // Clear shadow
                tabText?.setShadowLayer(0f, 0f, 0f, 0)
            }
            tabText?.invalidate()
        }
    }

    /**
     * Unified method to update all header UI elements based on scroll position
     * 根据滚动位置统一更新头部样式
     * @param scrollProgress 滚动进度（不大于 0.5 时头部透明）
     * @param backgroundColor 头部背景色
     */
    private fun updateHeaderStyle(
        scrollProgress: Float,
        backgroundColor: Int = Color.WHITE,
    ) {
        // The comparison is inclusive: 0.5 still counts as transparent. setSearchViewAlpha passes
        // 1f to force the opaque style.
        val isContentTransparent = scrollProgress <= 0.5
        try {
            // Define color constants - 优化：缓存反复使用的颜色值
            val colorDark = Color.parseColor("#191B1F")
            val colorTransparentWhite = Color.parseColor("#B3FFFFFF")

            // The hint colour is left unchanged in both test modes.
            if (!ApiDomain
                    .getInstance()
                    .isTestModeAlpha && !ApiDomain.getInstance().isTestModeCanary
            ) {
                binding.searchView.vst.setTextColor(
                    if (isContentTransparent) {
                        colorTransparentWhite
                    } else {
                        Color.parseColor("#93999F")
                    },
                    12f,
                )
            }

            binding.searchView.llSearch.setBackgroundResource(
                if (isContentTransparent) {
                    R.drawable.shape_white_80_co30
                } else {
                    R.drawable.shape_191b1f_str2_co30
                },
            )

            // Set header background
            val finalBackgroundColor =
                if (isContentTransparent) {
                    activity.getColor(R.color.transparent) // Transparent
                } else if (backgroundColor == 0) {
                    Color.WHITE
                } else {
                    backgroundColor
                }

            // Apply background color
            binding.llTop.setBackgroundColor(finalBackgroundColor)

            // Update other UI elements based on transparency state
            binding.searchView.ivQrCode.setColorFilter(if (isContentTransparent) colorTransparentWhite else colorDark)

            binding.searchView.ivSearch.setImageResource(
                if (isContentTransparent) {
                    R.mipmap.ic_search_tran
                } else {
                    R.mipmap.ic_search_black
                },
            )

            binding.searchView.ivMessage.setImageResource(
                if (isContentTransparent) {
                    R.mipmap.ic_home_inform_white
                } else {
                    R.mipmap.ic_home_inform
                },
            )

            binding.searchView.ivMyGame.setImageResource(
                if (isContentTransparent) {
                    R.drawable.ic_up_download_center_home_white
                } else {
                    R.drawable.ic_up_download_center_home_new
                },
            )

            // Store the current background type for reference
            isHeaderTransparent = isContentTransparent
            // Update tab text colors and shadows
            updateTabTextStyle(isContentTransparent)
            // Update the selected tab's icon
            if (tabLayout
                    .getTabAt(currentTabIndex)
                    ?.tag == "2"
            ) {
                val tab = tabLayout.getTabAt(currentTabIndex)
                val iv = tab?.customView?.findViewById<ImageView>(R.id.tabIv)
                if (iv != null) {
                    var bgImgUrl: String?
                    if (isContentTransparent) {
                        // This indexes tabFragments and tabItems with the same position.
                        // bgOpenIcon is used only when the header is transparent, the page is a
                        // full-page view with its top background open, and bgOpenIcon is
                        // non-empty. Every other case uses textIcon.
                        val fragment = tabFragments[currentTabIndex]
                        if (fragment is MainTabFullPageView) {
                            if (fragment.isOpenTopBg) {
                                if (!tabItems[currentTabIndex].getBgOpenIcon().isNullOrEmpty()) {
                                    bgImgUrl = tabItems[currentTabIndex].getBgOpenIcon()
                                } else {
                                    bgImgUrl = tabItems[currentTabIndex].getTextIcon()
                                }
                            } else {
                                bgImgUrl = tabItems[currentTabIndex].getTextIcon()
                            }
                        } else {
                            bgImgUrl = tabItems[currentTabIndex].getTextIcon()
                        }
                    } else {
                        bgImgUrl = tabItems[currentTabIndex].getTextIcon()
                    }
                    loadTabIcon(iv, bgImgUrl)
                }
            }

            // Set status bar style based on transparency
            if (isShown) {
                // 白底时状态栏文字黑色
                ActivityUtils.setStatusBarDarkMode(activity, finalBackgroundColor == Color.WHITE)
            } else {
                ActivityUtils.setStatusBarDarkMode(activity, true)
            }
        } catch (ex: Throwable) {
            // Any failure while styling, for example before the binding is ready, is printed and
            // otherwise ignored.
            ex.printStackTrace()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_up_home

    override fun init2() {}

    /**
     * Handles the "back to top" action for the current tab.
     * If the current fragment is scrollable, it will scroll to the top.
     */
    fun backToTop() {
        // This guard covers calls made before tabs load or after the list shrinks.
        if (!CollectionUtil.isValidIndex(tabFragments, currentTabIndex)) return

        // Handle MainTabPageView
        tabFragments[currentTabIndex]
            .takeIf { it is MainTabPageView }
            ?.let { it as? MainTabPageView }
            ?.backToTop()

        // Handle MainTabBackTopView independently (can be both)
        tabFragments[currentTabIndex]
            .takeIf { it is MainTabBackTopView }
            ?.let { it as? MainTabBackTopView }
            ?.backToTop()
    }

    // 判断默认页签
    fun checkDefaultTab() {
        // Only the first tab marked isSelect is used.
        val defaultTab: BeanUpHomeTab.ShowInfoBean? = tabItems.find { it.isSelect }
        defaultTab?.let { checkTabById(it.locationId) }
    }

    /**
     * Validates and loads the appropriate fragment for the selected tab.
     * Handles both fragment tabs and action tabs.
     */
    fun checkFragment(position: Int) {
        // A position past the end of tabFragments gives null, which is handled as a normal content
        // tab.
        val fragment: Fragment? = if (tabFragments.size > position) tabFragments[position] else null
        // EmptyFragment tabs act as buttons: they never become the current page.
        val isTabAction: Boolean = fragment is EmptyFragment

        if (isTabAction) {
            // Handle action tabs (e.g., deep links, external actions)
            if (CollectionUtil.isValidIndex(tabItems, position)) {
                val actionUrl = tabItems[position].act?.jumpUrl

                // Try loading web URL first, then fall back to action
                if (!actionUrl.isNullOrEmpty()) {
                    WebViewActivity.startNoToolBar(activity, tabItems[position].act?.jumpUrl)
                } else if (tabItems[position].tabAction != null) {
                    ActionUtils.dispatchAction(activity, tabItems[position].tabAction)
                } else {
                    ToastUtils.show(activity, "配置出错了")
                }
            }

            // Restore previous selection for action tabs
            val tab: TabLayout.Tab? = tabLayout.getTabAt(currentTabIndex)
            if (tab != null) {
                // Reselecting the previous tab runs the tab listeners for it again, so
                // checkFragment goes through the content branch for that position.
                tabLayout.selectTab(tab)
            }
        } else {
            // Handle normal content fragments
            currentTabIndex = position

            // 记录用户手动切换的 tabId，刷新 tabs 后用于恢复选中；tabs 变更期间不记录
            if (!tabsChanged && CollectionUtil.isValidIndex(tabItems, position)) {
                // This records the user's own choice so selectInitialTab can restore it after a
                // tab refresh.
                targetLocationId = tabItems[position].locationId
            }

            viewPager.setCurrentItem(position, true)
            // Update tab visual state
            val tab: TabLayout.Tab? = tabLayout.getTabAt(position)
            if (tab != null) {
                // shouldScale is false here so a settled swipe keeps the scale left by the page
                // scroll effect.
                updateTabState(tab, true, false)
            }
            // 通知 fragment 已对用户可见
            fragment?.setUserVisibleHint(true)
        }
        setSearchViewAlpha()
    }

    /**
     * Navigates to a specific tab based on its ID.
     */
    fun checkTabById(tabId: String) {
        // indexOfFirst gives -1 when no tab has this locationId. ViewPager clamps a negative item
        // to page 0.
        val index: Int = tabItems.indexOfFirst { it.locationId == tabId }
        // 避免在没有挂载配置的情况下发送埋点
        if (viewPager?.currentItem != maxOf(index, 0)) {
            isIgnoreReportStatistics = true
        }

        viewPager?.setCurrentItem(index)
    }

    override fun getSearchViewBinding(): IncludeUpHomeTabSearchNewBinding = binding.searchView

    /**
     * For example, "search" becomes "M1_search".
     */
    override fun getEventId(eventId: String?): String = "M1_$eventId"

    override fun getFragmentName(): String? = "首页"

    override fun isNeedSetDynamicActName(): Boolean = true

    /**
     * Creates and populates the fragment list based on current tab items.
     */
    fun initFragment() {
        // 根据pagerAdapter删除所有页面
        pagerAdapter.clear()
        pagerAdapter.notifyDataSetChanged()

        // An id "5" with an act type other than 1, 2, 3 or 5 gets an EmptyFragment. The pager
        // pages and tabFragments keep the tabItems order only when every entry yields a fragment.
        for (info in tabItems) {
            var fragment: BaseSensorsDataFragment? = null
            val scrollCallback =
                OnScrollListener {
                    dx: Float,
                    offset: Int,
                    ->
                    handleScroll(dx, offset)
                }

            when (info.id) {
                "4" -> {
                    // 一周福利
                    fragment = MainHomeWeekWealFragment.newInstance(headerHeight)
                    (fragment as MainHomeWeekWealFragment).setOnScrollListener(scrollCallback)
                }

                "5" -> {
                    // 活动类型：一类独立活动，二类活动列表，三类走native逻辑，五类h5
                    when (info.act.getActType()) {
                        1 -> {
                            fragment = MainHomeDownActFragment.newInstance(info.act, headerHeight)
                            (fragment as MainHomeDownActFragment).setOnScrollListener(scrollCallback)
                        }

                        2 -> {
                            fragment = MainHomeDownActSecFragment.newInstance(info.act, headerHeight)
                            (fragment as MainHomeDownActSecFragment).setOnScrollListener(scrollCallback)
                        }

                        3 -> {
                            fragment = EmptyFragment.newInstance(headerHeight)
                            (fragment as EmptyFragment).setOnScrollListener(scrollCallback)
                        }

                        5 -> {
                            fragment =
                                MainWebViewFragment.newInstance(
                                    info.act.jumpUrl,
                                    info.isFullScreen,
                                    headerHeight,
                                    info.bgColor,
                                )
                            (fragment as MainWebViewFragment).setOnScrollListener(scrollCallback)
                        }

                        else -> {
                            fragment = EmptyFragment.newInstance(headerHeight)
                        }
                    }
                }

                "6" -> {
                    // Empty fragment
                    fragment = EmptyFragment.newInstance(headerHeight)
                }

                "20" -> {
                    fragment = HomeNewOrReturnFragment.newInstance(headerHeight)
                }

                "10" -> {
                    // 排行榜
                    fragment = MainHomeRankTabFragment.newInstance(headerHeight)
                }

                "9" -> {
                    // 云游戏
                    fragment = HomePcCloudGameFragment.newInstance(headerHeight)
                }

                "2" -> {
                    fragment = UpHomeTabNewGameConFragment.newInstance(headerHeight)
                }

                "1" -> {
                    fragment = UpClassifyHomeTabSelectNewFragment.newInstance(headerHeight)
                }

                else -> {
                    fragment = UpHomeIndexFragment.newInstance(info.getId(), info.getExtraId(), info.isFullScreen, headerHeight)
                    (fragment as UpHomeIndexFragment).setOnScrollListener(scrollCallback)
                }
            }

            if (fragment != null) {
                // 将 fragment 添加到 ViewPager
                pagerAdapter.addItem(fragment, info.name)
                tabFragments.add(fragment)
            }
        }
    }

    fun initRxBus() {
        mDisposableLogin =
            RxBus.getDefault()
                .toObservableOfType(UserMagic.UserEvent::class.java)
                .subscribe { loadTabs(true) }
        mDisposableHomeTab =
            RxBus.getDefault()
                .toObservableSticky(UpHomeTabItemEvent::class.java)
                .subscribe { event: UpHomeTabItemEvent ->
                    try {
                        // The post runs after the pager has finished any pending work. A non-empty
                        // id takes priority over pos, and pos is used only when it is a valid
                        // adapter index.
                        viewPager.post {
                            if (!event.id.isNullOrEmpty()) {
                                checkTabById(event.id!!)
                            } else if (CollectionUtil.isValidIndex(pagerAdapter?.items, event.pos)) {
                                viewPager.setCurrentItem(event.pos)
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
    }

    override fun initView() {
        // Returns before subscribing or creating the adapter when the fragment is not attached.
        if (!isAdded) {
            return
        }
        initRxBus()
        // Create PagerAdapter
        pagerAdapter = HMFragmentPagerAdapter(true, childFragmentManager)
        binding.searchView.ivQrCode.visibility = View.GONE
        binding.searchView.rlSearch.visibility = View.VISIBLE
        val statusBarHeight = DisplayUtils.getStatusBarHeight(resources)
        // The header height is in pixels. For example, a 72 px status bar plus 84 dp at density 3
        // (252 px) gives 324. It is computed before loadTabs because every tab fragment receives
        // it at creation.
        headerHeight =
            statusBarHeight +
            SizeUtils.dp2px(84f)
        // The first load does not ask for a refresh. Later loads triggered by login pass true.
        loadTabs(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理缓存
        iconCache.clear()
        // Both subscriptions are created in initRxBus and released here.
        RxBus.disposeSafely(mDisposableLogin)
        RxBus.disposeSafely(mDisposableHomeTab)
    }

    /**
     * Called when the fragment's visibility state changes.
     * Updates message count, status bar, and triggers new user home dialog if needed.
     *
     * @param isShown Whether the fragment is now visible
     * @param isFirstShown Whether this is the first time the fragment is shown
     */
    override fun onShownChanged(
        isShown: Boolean,
        isFirstShown: Boolean,
    ) {
        super.onShownChanged(isShown, isFirstShown)
        // Update unread message count
        try {
            MessageMagic.getInstance().fetchUnreadCount(activity)
            // 更新搜索框透明度
            if (!isFirstShown) {
                if (isShown) {
                    setSearchViewAlpha()
                }
            }
        } catch (e: Throwable) {
        }

        // Check and show new user home dialog if appropriate
        if (isShown && !isFirstShown && UserMagic.getInstance().isLoggedIn) {
            if (NewNewIndexDialogController.getInstance().isEnabled()) {
                NewNewIndexDialogController.getInstance().showPopAt(activity, 7)
            }
            NewNewIndexDialogController.getInstance().setEnabled(true)
        }
    }

    /**
     * 根据当前Fragment类型决定使用哪种搜索框样式
     */
    fun setSearchViewAlpha() {
        if (!CollectionUtil.isValidIndex(tabFragments, currentTabIndex)) return
        val fragment = tabFragments[currentTabIndex]
        // Full-screen page views control the header alpha themselves. This applies when the tab is
        // configured full screen or the page reports it is in full screen.
        val isOnUpIndex = fragment is MainTabPageView && (tabItems[currentTabIndex].isFullScreen || (fragment as? MainTabFullPageView)?.isFullScreened == true)
        if (isOnUpIndex) {
            // 为尚未绑定滚动监听的 UpIndexFragment 绑定监听
            if (fragment is UpIndexFragment) {
                // The listener is attached lazily and only once, routing scrolls into
                // handleHeaderAlpha.
                if (fragment.scrollListener == null) {
                    fragment.setOnScrollListener(
                        OnScrollListener { dx: Float, offset: Int -> handleHeaderAlpha(dx, offset) },
                    )
                }
            }
            (fragment as MainTabPageView).setMainHeaderViewAlpha()
        } else if (fragment is MainWebViewFragment) {
            (fragment as MainWebViewFragment).setMainHeaderViewAlpha()
        } else {
            // Non-full-screen pages always use the opaque header style.
            updateHeaderStyle(1f)
        }
    }

    /**
     * Configures the ViewPager with the current tabs and fragments.
     * Sets up tab selection listeners and ensures proper initial state.
     */
    override fun setupViewPager() {
        // Set up ViewPager adapter if this is first setup
        if (isFirstSetup) {
            // The adapter is attached only once. Later rebuilds just notify it.
            viewPager.adapter = pagerAdapter
        } else {
            pagerAdapter?.notifyDataSetChanged()
        }

        // Keep all tabs in memory to prevent recreation
        viewPager.offscreenPageLimit = tabItems.size

        // Add tabs to the TabLayout
        for (i in tabItems.indices) {
            val tabInfo = tabItems[i]
            val tab = tabLayout.newTab()
            setupTabView(tab, tabInfo, i)

            updateTabState(tab, false)
            // Adding the first tab to an empty TabLayout selects it. On a rebuild the previous
            // listeners are still attached at this point, so checkFragment(0) runs while
            // tabsChanged is still true, and targetLocationId is left alone.
            tabLayout.addTab(tab)

            // Track which tab should be selected by default
            if (tabInfo.isSelect) {
                // If several tabs are marked isSelect, the last one wins.
                currentTabIndex = i
            }
        }

        // Clear any existing listeners to prevent duplicates
        tabLayout.clearOnTabSelectedListeners()
        viewPager.clearOnPageChangeListeners()

        // Configure tab selection listener
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                @SensorsDataInstrumented
                override fun onTabSelected(tab: TabLayout.Tab) {
                    checkFragment(tab.position)
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabState(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // 重复点击当前tab时触发
                }
            },
        )
        // Add page change listener to sync tab selection with page swipes
        viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    try {
                        // Only scrolls where position is the current item or the one before it
                        // reach the scale effect. For example, with current 2, positions 2 and 1
                        // pass and 0 is dropped.
                        if (viewPager.currentItem - position < 0) {
                            return
                        }
                        if (viewPager.currentItem - position > 1) {
                            return
                        }
                        Log.e(
                            "onPageScrolled==",
                            viewPager.currentItem.toString() + " " + position + " " +
                                abs((viewPager.currentItem - position)) + " " + positionOffset +
                                " " +
                                positionOffsetPixels,
                        )
                        HandlerTool.instance().post { applyPageScaleEffect(position, positionOffset) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // 确保 TabLayout 切换到正确的 Tab（防止 ViewPager 滑动时 TabLayout 不同步）
                        tabLayout.selectTab(tabLayout.getTabAt(position))
                        // The click event and page view are skipped once after checkTabById. The
                        // flag is then reset whether or not they were recorded.
                        if (tabItems.size > position && !isIgnoreReportStatistics) {
                            StatisticsMagic
                                .getInstance()
                                .recordEvent(activity, tabItems[position].click_id)
                            reportHomePageView()
                        }
                        isIgnoreReportStatistics = false // 记录完成后重置状态
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                private fun applyPageScaleEffect(
                    position: Int,
                    offset: Float,
                ) {
                    try {
                        // 滚动百分比（0-1）
                        val scrollPercent = offset

                        // 缩放比例
                        val scale = 0.1f

                        // 当前选中的Tab
                        val currentMovingPage = viewPager.currentItem

                        // 即将选中的Tab
                        val targetPage =
                            if (currentMovingPage ==
                                position
                            ) {
                                // When ViewPager reports the current page as position, the drag is
                                // toward the next page. Otherwise position is current - 1 and the
                                // drag is toward the previous page.
                                currentMovingPage + 1
                            } else {
                                currentMovingPage - 1
                            }

                        // 根据滚动方向应用缩放效果
                        if (currentMovingPage > targetPage) {
                            // 向左滑动（目标页在当前页左侧）
                            tabLayout.getTabAt(currentMovingPage)?.customView?.scaleY = 0.9f + scrollPercent * scale
                            // Left drag: offset runs from 1 down to 0, so the current tab shrinks
                            // from 1.0 to 0.9 while the target grows from 0.9 to 1.0.
                            tabLayout.getTabAt(currentMovingPage)?.customView?.scaleX = 0.9f + scrollPercent * scale
                            tabLayout.getTabAt(targetPage)?.customView?.scaleY = 1f - scrollPercent * scale
                            tabLayout.getTabAt(targetPage)?.customView?.scaleX =
                                1f - scrollPercent * scale
                        } else {
                            // 向右滑动（目标页在当前页右侧）
                            tabLayout.getTabAt(currentMovingPage)?.customView?.scaleY = 1f - scrollPercent * scale
                            // Right drag: at offset 0.5 both tabs are at 0.95. The 0.9 floor
                            // matches the unselected scale set in updateTabState.
                            tabLayout.getTabAt(currentMovingPage)?.customView?.scaleX =
                                1f - scrollPercent * scale
                            tabLayout.getTabAt(targetPage)?.customView?.scaleY = 0.9f + scrollPercent * scale
                            tabLayout.getTabAt(targetPage)?.customView?.scaleX =
                                0.9f + scrollPercent * scale
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
        )

        selectInitialTab()
        // 首次加载时记录数据
        if (isFirstSetup) {
            reportHomePageView()
        }
        isFirstSetup = false
    }

    // 记录页面浏览
    private fun reportHomePageView() {
        var pageName: String? = null
        // The page name is the adapter title at currentTabIndex, which is the tab name passed to
        // addItem.
        if (CollectionUtil.isValidIndex(pagerAdapter?.items, currentTabIndex)) {
            pageName = pagerAdapter?.items?.get(currentTabIndex)?.title
            SensorsDataMagic.trackEventWithProperties(
                "home_page_view",
                SensorsDataMagic.SenorsDataProperties().putString("page_name", pageName),
            )
        }
    }

    companion object {
        fun newInstance(): MainUpHomeFragment = MainUpHomeFragment()
    }
}
