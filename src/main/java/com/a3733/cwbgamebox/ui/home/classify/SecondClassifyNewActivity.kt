/*
 * Runs a game category screen with a list of categories on the left, a row of sort tabs that each
 * hold a SecondClassifyNewFragment, and a popup that filters by size. The intent extras read in
 * initData2 decide whether the left list is shown, and onCreate sets up the views and calls
 * loadData. The category response fills sizeList, categoryList and sortList, and builds the tabs
 * on the first load. Later loads only refresh the page on screen. Picking a left category,
 * changing the tab or page, or picking a size each updates the shared filterIds or selectedSize,
 * then calls refreshFragment, which pushes the ids, sort and size into the page's fragment and
 * reloads it.
 */
package com.a3733.cwbgamebox.ui.home.classify

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.SecondClassifyNewLeftAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll.Category
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.UpGameMoreData.SortBean
import com.a3733.gamebox.cyan.util.StringUtil
import com.a3733.gamebox.databinding.ActivitySecondClassifyNewBinding
import com.a3733.gamebox.ui.game.SearchActivity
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
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@SuppressLint("UseCompatLoadingForDrawables")
class SecondClassifyNewActivity : BaseVBTabActivity<ActivitySecondClassifyNewBinding>() {

    private var number = 0
    private var leftAdapter: SecondClassifyNewLeftAdapter? = null
    private var leftLayoutManager: LinearLayoutManager? = null
    private var title: String? = null
    private var filterPopup: UpGameFilterPopupView? = null
    private var selectedSize: SortBean? = null

    private val sizeList = ArrayList<SortBean>()
    private val sortList = ArrayList<SortBean>()
    private val categoryList = ArrayList<Category>()

    private var categoryId: String = ""
    private var childId: String = ""
    private var filterIds: String = ""
    private var useTitle = true
    private var allCate = true

    override fun initData2() {
        intent?.let { 
            categoryId = it.getStringExtra("id").toString()
            if (StringUtil.isEmpty(categoryId)) {
                categoryId = ""
            }
            childId = it.getStringExtra("child_id").toString()
            if (StringUtil.isEmpty(childId)) {
                childId = ""
            }
            number = getIntent().getIntExtra("number", 0)
            title = it.getStringExtra("title")
            if (StringUtil.isEmpty(title)) {
                title = ""
            }
            useTitle = it.getBooleanExtra("boolean", true)
            // allCate is true when child_id is empty or "0". For example, a child_id of "12" gives
            // false, which hides the left list in onCreate.
            allCate = childId.isEmpty() || childId.isNotEmpty() && childId == "0"
        }
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // throttleFirst ignores any further taps within one second of the first, so a double tap
        // cannot run finish, the popup or the search twice.
        RxView.clicks(binding.ivBack)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { finish() }

        RxView.clicks(binding.filterEntrance)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { showFilterPopup(binding.filterEntrance) }

        RxView.clicks(binding.ivRightSearch)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openSearch() }
    }

    private fun initEmptyRetry() {
        binding.emptyLayout.setOnRetryListener { loadData() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)

        (viewPager as? NoScrollViewPager)?.setNoScroll(false)

        pagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)

        DisplayUtils.getStatusBarHeight(this.resources).let {
            ViewUtil.setPaddingTop(binding.titleLayout, it)
        }

        leftLayoutManager = LinearLayoutManager(mActivity)
        binding.leftCateRv.layoutManager = leftLayoutManager

        leftAdapter = SecondClassifyNewLeftAdapter(mActivity).also {
            it.setEnableFooter(false)
        }

        // When a left category is chosen, its id is folded into filterIds, the title is updated
        // from that row, and the visible page reloads with the new ids.
        leftAdapter?.onSelectListener = { i, category ->
            filterIds = buildCategoryIds(category)
            updateTitle(i)
            refreshFragment(viewPager.currentItem)
        }

        binding.leftCateRv.adapter = leftAdapter

        initListener()
        initEmptyRetry()

        // The right pane takes a 0.82 weight beside the left list, or the full width when the list
        // is hidden.
        if (allCate) {
            binding.leftCateRv.visibility = View.VISIBLE
            (binding.clRightContent.layoutParams as LinearLayout.LayoutParams).weight = 0.82F
        } else {
            binding.leftCateRv.visibility = View.GONE
            (binding.clRightContent.layoutParams as LinearLayout.LayoutParams).weight = 1F
        }

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup, which is created once and kept on the activity, so it does not
        // outlive the screen.
        filterPopup?.dismiss()
    }

    override fun getTrackProperties(): JSONObject {
        return SensorsDataMagic.SenorsDataProperties()
            .putString("game_categories_name", if (title == "全部") mActivity.resources.getString(R.string.all_cate) else title)
            .putString("referrer_page_name", sourcePageName)
    }

    override fun getPageDynamicName(): String {
        return "game_categories_page_view"
    }

    override fun getLayoutId() = R.layout.activity_second_classify_new

    override fun getActName() = if (binding.tvTitle.text.isNullOrEmpty()) "分类页-找游戏" else "分类页-${binding.tvTitle.text}"

    /**
     * Called only after every page is in pagerAdapter, because it makes one custom-view tab per
     * page and styles only the first tab as selected.
     */
    override fun setupTabs() {
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Moves the tab indicator along with the finger during a swipe, not only when the
                // swipe ends.
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
                // Each page reloads with the current filters whenever it becomes selected, so a
                // page that was off screen while filters changed catches up here.
                refreshFragment(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        for (i in 0 until pagerAdapter.count) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_simulator_zone))
            val tvTitle = tabLayout.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.tvTitle)
            tvTitle?.text = pagerAdapter.getPageTitle(i)
            if (i == 0) {
                tvTitle?.setTextAppearance(mActivity, R.style.tab_up_game_select_style)
            } else {
                tvTitle?.setTextAppearance(mActivity, R.style.tab_up_game_normal_style)
            }
        }

        tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without a custom view get one first, so the style swap always finds a
                // tvTitle.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                tab.customView?.findViewById<TextView?>(R.id.tvTitle)?.setTextAppearance(mActivity, R.style.tab_up_game_select_style)
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                tab.customView?.findViewById<TextView?>(R.id.tvTitle)?.setTextAppearance(mActivity, R.style.tab_up_game_normal_style)
            }
        })
    }

    private val responseListener: ResponseListener<BeanClassifyCateAll> = object : ResponseListener<BeanClassifyCateAll>() {
        override fun onOk(bean: BeanClassifyCateAll?) {
            // A missing size list counts as a load failure, because the filter popup and each
            // fragment's default size depend on it.
            if (bean == null || CollectionUtils.isNullOrEmpty(bean.data.size_list)) {
                binding.emptyLayout.onNg(true, "未获取到分类筛选项")
            } else {
                // In this branch size_list is known to be non-empty, so this reports data present
                // and the next line hides the empty layout.
                binding.emptyLayout.onOk(CollectionUtils.isNullOrEmpty(bean.data.size_list), getString(R.string.no_data))
                binding.emptyLayout.visibility = if (CollectionUtils.isNullOrEmpty(bean.data.size_list)) View.VISIBLE else View.GONE
                sizeList.clear()
                // sizeList keeps the same object and is refilled in place, so anything that
                // already holds it sees the new entries.
                sizeList.addAll(bean.data.size_list)
            }

            bean?.data?.list?.let {
                categoryList.clear()
                // Leading "all" entry with id 0
                categoryList.add(
                    Category(
                        0, "", ArrayList(), "", "", "",
                        mActivity.resources.getString(R.string.whole)
                    )
                )
                categoryList.addAll(it)
                leftAdapter?.addItems(categoryList, true)
                // For example, categoryId "5" with childId "12" gives "5,12", and an empty
                // categoryId gives just "12". This runs before the sort tabs are built below, so
                // new fragments get these ids.
                filterIds = if (!android.text.TextUtils.isEmpty(categoryId)) "$categoryId,$childId" else childId
                // needLoc scrolls the left list so that row 0, the added all entry, is in view.
                updateTitle(0, needLoc = true)
            }

            bean?.data?.sort_list?.let {
                sortList.clear()
                sortList.addAll(it)
                // The first response builds the tabs. A later one, such as a retry, finds pages
                // already present and only reloads the current page.
                if (pagerAdapter.count == 0) setupSortTabs(it) else refreshFragment(viewPager.currentItem)
            }
        }

        override fun onNg(errCode: Int, errMsg: String?) {
            binding.emptyLayout.onNg(true, errMsg)
        }
    }

    private fun buildCategoryIds(category: Category?): String {
        // The added all entry (id 0) narrows only to the outer categoryId, or to nothing. Any
        // other row is appended to it; for example, categoryId "5" and row id 7 give "5,7".
        return if (category?.id == 0) {
            if (!android.text.TextUtils.isEmpty(categoryId)) categoryId else ""
        } else {
            if (android.text.TextUtils.isEmpty(categoryId)) category?.id.toString() else "$categoryId,${category?.id}"
        }
    }

    private fun openSearch() {
        SearchActivity.startOutWord(mActivity, getString(R.string.search_for_it))
    }

    private fun setupSortTabs(sorts: List<SortBean>?) {
        if (!CollectionUtils.isNullOrEmpty(sorts)) {
            sorts?.forEachIndexed { i, subscribe ->
                val fragment = SecondClassifyNewFragment()
                fragment.isAllCate = allCate
                fragment.ids = filterIds
                fragment.sortId = sorts[0].id
                // Each new page starts with the first size entry, or an empty id if no sizes were
                // loaded.
                fragment.sizeId = if (CollectionUtils.isNullOrEmpty(sizeList)) "" else sizeList[0].id
                fragment.vPosition = i
                pagerAdapter.addItem(fragment, subscribe.title)
            }

            tabLayout.visibility = View.VISIBLE
            // Shows the tab row and links tabs to pages only after every fragment has been added.
            setupTabs()
        }
    }

    private fun scrollLeftTo(pos: Int) {
        val position = pos
        // Half the screen height minus 44dp and the status bar height. For example, a 2000px
        // screen with 44dp = 132px and a 72px status bar gives 1000 − 132 − 72 = 796px, so the
        // chosen row's top lands about there.
        val scrollY = resources.displayMetrics.heightPixels / 2 - DisplayUtils.dpToPx(44.0F) - DisplayUtils.getStatusBarHeight(resources)
        leftLayoutManager?.scrollToPositionWithOffset(position, scrollY)
    }

    private fun refreshFragment(position: Int) {
        // Does nothing until both sorts and sizes have loaded, so selection callbacks that fire
        // before the response have no effect.
        if (CollectionUtils.isNullOrEmpty(sortList) || CollectionUtils.isNullOrEmpty(sizeList)) {
            return
        }
        (pagerAdapter.getItem(position) as? SecondClassifyNewFragment)?.let {
            it.ids = filterIds
            // The page's sort comes from its own index in sortList, which relies on pages having
            // been added in the same order as sortList.
            it.sortId = sortList[position].id
            // A size picked in the popup wins; otherwise the page falls back to the first loaded
            // size.
            it.sizeId = if (selectedSize == null) {
                if (CollectionUtils.isNullOrEmpty(sizeList)) "" else sizeList[0].id
            } else {
                selectedSize?.id.toString()
            }
            it.refresh()
        }
    }

    private fun loadData() {
        // Shows the loading state, then requests categories. The empty layout's retry calls this
        // again, and the answer goes to responseListener.
        binding.emptyLayout.startLoading(true)
        HttpApi.getInstance().getCateList(this, categoryId, childId, number, responseListener)
    }

    /**
     * Picks the title text and, when needLoc is set, scrolls the left list to row p. If useTitle
     * is false, or on the first load with a non-empty intent title, the intent title is shown.
     * Otherwise row p's title is used, with id 0 or a failed lookup falling back to the
     * all-category string.
     */
    private fun updateTitle(p: Int, needLoc: Boolean = false) {
        if (title.isNullOrEmpty()) {
            title = ""
        }
        if (useTitle) {
            // Only the first load passes needLoc, so an intent title is kept then. A later
            // selection from the left list always shows the chosen row's title.
            if (!needLoc || title.isNullOrEmpty()) {
                if (CollectionUtils.isNullOrEmpty(categoryList)) {
                    binding.tvTitle.text = mActivity.resources.getString(R.string.all_cate)
                    if (needLoc) {
                        scrollLeftTo(0)
                    }
                    return
                }
                // Guards categoryList[p], since p can come from the adapter callback; any
                // exception shows the all-category string and scrolls to row 0.
                try {
                    binding.tvTitle.text = if (categoryList[p].id == 0) mActivity.resources.getString(R.string.all_cate) else categoryList[p].title
                    if (needLoc) {
                        scrollLeftTo(p)
                    }
                } catch (e: Exception) {
                    binding.tvTitle.text = mActivity.resources.getString(R.string.all_cate)
                    if (needLoc) {
                        scrollLeftTo(0)
                    }
                    e.printStackTrace()
                }
            } else {
                binding.tvTitle.text = if (title == "全部") mActivity.resources.getString(R.string.all_cate) else title
                if (needLoc) {
                    scrollLeftTo(p)
                }
            }
        } else {
            binding.tvTitle.text = if (title == "全部") mActivity.resources.getString(R.string.all_cate) else title
            if (needLoc) {
                scrollLeftTo(p)
            }
        }
    }

    private fun showFilterPopup(v: View) {
        // Sizes arrive with the category response, so before it loads the popup would have nothing
        // to list.
        if (CollectionUtils.isNullOrEmpty(sizeList)) {
            ToastUtils.show(mActivity, "未获取到筛选数据")
            return
        }

        // The popup is built once and reused, along with its callback and the sizeList reference
        // it was given.
        if (filterPopup == null) {
            filterPopup = XPopup.Builder(mActivity)
                .atView(v)
                .dismissOnBackPressed(true)
                .hasShadowBg(false)
                .offsetY(DisplayUtils.dpToPx(10F))
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        // The arrow on the filter label points up while the popup is open and down
                        // again when it is dismissed.
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_up), null)
                    }
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_down), null)
                    }
                })
                .asCustom(
                    UpGameFilterPopupView(mActivity, sizeList) { bean ->
                        selectedSize = bean
                        // Picking the unlimited entry puts back the default size label instead of
                        // showing that entry's title.
                        binding.filterEntranceTv.text = if (getString(R.string.unlimit) == bean.title) getString(R.string.game_size) else bean.title
                        refreshFragment(viewPager.currentItem)
                    }
                ) as UpGameFilterPopupView
        }
        filterPopup?.show()
    }
}
