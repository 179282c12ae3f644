/*
 * Shows a game category screen: a slide-down category picker, a tabbed pager with one page per
 * sort option, and a size filter popup. In onCreate, loadClassifyCateAll delivers its result
 * asynchronously to a callback. That callback fills sizeList and sortList, fills the left and
 * right category lists, and then builds one SecondClassifyFragment page per sort option. The
 * chosen child categories (selectedItems), the current page's sort id and the chosen size
 * (selectedSort) are pushed into the visible fragment by refreshFragment. That runs on page
 * change, on a size pick, and when the picker's hide animation ends. isClickScrolling stops the
 * right list's scroll callback from overriding a selection that was just made by a click.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.SecondClassifyDrawLeftAdapter
import com.a3733.cwbgamebox.adapter.SecondClassifyDrawRightAdapter
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.ui.home.classify.SecondClassifyNewActivity
import com.a3733.cwbgamebox.widget.rvmanager.ScrollTopLayoutManager
import com.a3733.gamebox.bean.UpGameMoreData
import com.a3733.gamebox.databinding.ActivitySecondClassifyBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.MainPreManager
import com.a3733.gamebox.util.anim.AnimationUtil
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.a3733.gamebox.widget.NoScrollViewPager
import com.a3733.gamebox.widget.pop.UpGameFilterPopupView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("UseCompatLoadingForDrawables")
class SecondClassifyActivity : BaseVBTabActivity<ActivitySecondClassifyBinding>() {

    lateinit var adapter: UpGameListAdapter
    private var tabPosition = 0
    /**
     * Set true when a left-row click or showAllCateLayout starts a smooth scroll of the right
     * list. Cleared when that list goes idle. While it is true, onScrolled leaves the left
     * selection alone.
     */
    private var isClickScrolling = false // 游戏分类 点击事件和滑动事件冲突 记录其状态 使其不发生冲突
    private var filterMaxHeight = 0

    /**
     * Built once, on the first call to showFilterPopup, then reused. It is dismissed in onDestroy.
     */
    private var filterPopup: UpGameFilterPopupView? = null
    /**
     * The last entry picked in the size popup. refreshFragment sends its id as sizeId, not sortId.
     */
    private var selectedSort: UpGameMoreData.SortBean? = null

    /**
     * Nullable because it is created in initCateLists, which runs only after the category data has
     * loaded.
     */
    private var leftAdapter: SecondClassifyDrawLeftAdapter? = null
    /**
     * Assigned in initCateLists, together with leftAdapter.
     */
    private lateinit var rightAdapter: SecondClassifyDrawRightAdapter
    /**
     * Category id from the "key" extra. initCateLists compares it with each category id to choose
     * the initial left row.
     */
    var key: String? = null
    var cateId: String? = null
    var title: String? = null
    var from: String? = null
    var params: HashMap<String, String> = HashMap()

    /**
     * Child category id from the "value" extra. Child items with this id start checked and
     * selected, and it is the initial ids value of every fragment.
     */
    var value: String? = ""
    private val defaultTitle = "分类 · 找游戏"
    /**
     * A set of child items shown in the title and joined into ids. The right adapter's callback
     * replaces it whole, and reset clears it. mutableSetOf keeps insertion order, so the title
     * follows the order in which items were selected.
     */
    private var selectedItems = mutableSetOf<BeanClassifyCateAll.CategoryItem>()
    /**
     * Filled from size_list once loading finishes. Its first id is the default sizeId when no size
     * has been picked.
     */
    private val sizeList = ArrayList<UpGameMoreData.SortBean>()
    /**
     * Filled from sort_list, the same list that creates the pages, so page position i maps to
     * sortList[i] in refreshFragment.
     */
    private val sortList = ArrayList<UpGameMoreData.SortBean>()

    companion object {
        @JvmStatic
        fun start(context: Context, key: String?, value: String?) {
            // Uses the all_cate string as the title and delegates with isFilter 0.
            val title = context.resources.getString(R.string.all_cate)
            start(context, "", value, 0, title)
        }

        /**
         * @param isFilter 是否是筛选页面 1是 0不是 记录是否是筛选进来的页面 默认不是
         * @param title 最顶上的标题
         * @param isTitleNeedChange 标题是否需要切换 默认需要
         */
        @JvmStatic
        fun start(
            context: Context, key: String?, value: String?, isFilter: Int = 0,
            title: String?, isTitleNeedChange: Boolean = true
        ) {
            Log.i("", " start  $key  $value  $isFilter  $isTitleNeedChange")
            // The intent targets SecondClassifyNewActivity. The parameters travel under the extras
            // "id", "child_id", "number", "title" and "boolean".
            val intent = Intent(context, SecondClassifyNewActivity::class.java)
            intent.apply {
                putExtra("id", key)
                putExtra("child_id", value)
                putExtra("number", isFilter)
                putExtra("title", title)
                putExtra("boolean", isTitleNeedChange)
            }
            ActivityUtils.startActivity(context, intent)
        }
    }

    override fun isSlidrEnabled() = false

    override fun getLayoutId(): Int {
        return R.layout.activity_second_classify
    }


    override fun initData2() {
        // Reads the "key", "value" and "tabPos" extras. value becomes "" when its extra is absent.
        key = intent.getStringExtra("key")
        value = intent.getStringExtra("value") ?: ""
        tabPosition = intent.getIntExtra("tabPos", 0)
    }

    @SuppressLint("CheckResult")
    fun initListener() {


        // Reset unchecks the right list and clears the selection. Fragments are refreshed only
        // later, when the picker is hidden.
        RxView.clicks(binding.tvReset).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            rightAdapter.reset()
            selectedItems.clear()
            updateTitle()
        }

        // Confirm, close and a backdrop tap all go through hideAllCateLayout. Its animation end
        // updates the title and refreshes the current page.
        RxView.clicks(binding.tvConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            hideAllCateLayout()
        }

        RxView.clicks(binding.ivCateClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                hideAllCateLayout()
            }

        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            onBackPressed()
        }

        // Tapping the title opens the category picker.
        RxView.clicks(binding.tvTitle).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            showAllCateLayout()
        }

        RxView.clicks(binding.allCateLayout).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                hideAllCateLayout()
            }
        RxView.clicks(binding.ivRightSearch).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                openSearch()
            }

        RxView.clicks(binding.ivMyGame).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            AppManagerActivity.start(mActivity, 0)
        }

        // Opens the size popup anchored under the filter entry.
        RxView.clicks(binding.filterEntrance).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            showFilterPopup(binding.filterEntrance)
        }
    }

    override fun onBackPressed() {
        // Back closes an open category picker first. It finishes the activity only when the picker
        // is hidden.
        if (binding.allCateLayout.visibility == View.VISIBLE) {
            hideAllCateLayout()
        } else {
            super.onBackPressed()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)

        // The cast yields null for other pager types, in which case nothing changes. Otherwise the
        // no-scroll flag is turned off.
        val noScroll = viewPager as? NoScrollViewPager
        noScroll?.setNoScroll(false)

        // Created before the data arrives because initSortPages adds pages to it from the load
        // callback.
        pagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)

        // The status bar height is applied as a top offset to both the content and the picker
        // overlay.
        val top = DisplayUtils.getStatusBarHeight(resources)
        ViewUtil.setTopOffset(binding.mainLayout, top)
        ViewUtil.setTopOffset(binding.allCateLayout, top)

        // 60% of ScreenUtils.getScreenHeight(), minus a 44dp bar and the status bar. For example, 2000 gives
        // 1200; at density 3 that is 1200 - 132 - 72 for a 72px status bar, which is 996. The
        // result is the slide distance for showing and hiding the category layout.
        filterMaxHeight = (ScreenUtils.getScreenHeight() * 0.6f -
                DisplayUtils.dpToPx(44f) - top).toInt()

        // Initial left panel background. updateLeftBackground builds the same shape for any row
        // except the last.
        binding.viewLeft.background = DrawableUtil.createRoundRectShape(
                mActivity.resources
                    .getColor(R.color.color_f9),
                0f,
                DisplayUtils.dpToPx(12f).toFloat(), 0f,0f
            )

        // Fades from fully transparent (alpha 00) to opaque f9 over the right list's edge.
        binding.viewRightMask.background = DrawableUtil.createVerticalGradient(
            Color.parseColor("#00f9f9f9"),
            Color.parseColor("#f9f9f9")
        )

        val radius = DisplayUtils.dpToPx(12f)
        binding.cateAnimLayout.setRadius(0f, 0f, radius.toFloat(), radius.toFloat())

        initListener()

        // The callback must fill sizeList and sortList before initSortPages runs, because the
        // pages read sizeList[0] and refreshFragment indexes sortList.
        MainPreManager.getInstance().loadClassifyCateAll(mActivity) { result: BeanClassifyCateAll? ->

            val list = result?.data?.list
            result?.data?.size_list?.let { sizeList.addAll(it) }
            result?.data?.sort_list?.let { sortList.addAll(it) }
            initCateLists(list)
            initSortPages(result?.data?.sort_list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the reused popup together with the activity.
        filterPopup?.dismiss()
    }

    // 初始化分类目录
    private fun initCateLists(cateList: List<BeanClassifyCateAll.Category>?) {

        // On the first visit the picker is shown directly, without the slide animation. The flag
        // is written false right after, so this happens only once.
        if (SharedPreferMagic.getInstance().getBoolean("is_first_enter_second_classify", true)
        ) {
            //首次进入，显示分类弹窗
            binding.allCateLayout.visibility = View.VISIBLE
        }

        SharedPreferMagic.getInstance().putBoolean("is_first_enter_second_classify", false)

        // 分类Adapter
        binding.leftRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        leftAdapter = SecondClassifyDrawLeftAdapter(mActivity)
        leftAdapter?.setEnableFooter(false)
        binding.leftRecyclerView.adapter = leftAdapter
        // A left-row click scrolls both lists to that row. It flags the scroll as click-driven so
        // onScrolled does not reselect the left row while the right list moves.
        leftAdapter?.onSelectListener = { position, _ ->
            binding.rightRecyclerView.smoothScrollToPosition(position)
            binding.leftRecyclerView.smoothScrollToPosition(position)
            isClickScrolling = true
            updateLeftBackground(position)
        }

        binding.rightRecyclerView.layoutManager = ScrollTopLayoutManager(mActivity)
        rightAdapter = SecondClassifyDrawRightAdapter(mActivity)
        // A child tap replaces the whole selection and closes the picker. The close animation's
        // end then refreshes the fragment.
        rightAdapter.onClildItemClickListener = { childItems ->
            selectedItems = childItems
            hideAllCateLayout()
        }
        rightAdapter.setEnableFooter(false)
        binding.rightRecyclerView.adapter = rightAdapter

        binding.rightRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the click-driven smooth scroll settles, scroll-driven syncing resumes.
                if (isClickScrolling && newState == RecyclerView.SCROLL_STATE_IDLE) isClickScrolling =
                    !isClickScrolling
            }

            // Keeps the left selection in step with manual scrolling. Example: the first visible
            // row is 3, with height 200 and bottom at 80. Since 80 < 100, row 4 is selected. With
            // bottom at 150, row 3 stays. When row 3 is already the last row, the method returns
            // without changing anything. An empty list yields no view, so nothing happens.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isClickScrolling) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    var position = layoutManager.findFirstVisibleItemPosition()
                    val itemView = layoutManager.findViewByPosition(position)
                    if (itemView != null) {
                        // 如果当前item的bottom比自身高度的一半要小，代表该item大半已滑出顶部，则左侧选中下一个item
                        if (itemView.bottom < itemView.height / 2 && position >= 0) {
                            if (position >= layoutManager.itemCount - 1) return
                            leftAdapter?.setSelectedPosition(position + 1)
                            binding.leftRecyclerView.smoothScrollToPosition(position + 1)
                            position++
                        } else {
                            leftAdapter?.setSelectedPosition(position)
                            binding.leftRecyclerView.smoothScrollToPosition(position)
                        }
                        updateLeftBackground(position)
                    }
                }
            }
        })

        try {
            // 填充左右两侧分类数据，并选中传入的分类
            val tempList = cateList?.subList(1, cateList.size)
            leftAdapter?.addItems(tempList, true)
            rightAdapter.addItems(tempList, true)
            if (!tempList.isNullOrEmpty()) {
                for (i in tempList.indices) {
                    // The category whose id equals key becomes the selected left row and is
                    // scrolled into view on the right.
                    if (key == tempList[i].id.toString()) {
                        leftAdapter?.setSelectedPosition(i)
                        binding.rightRecyclerView.smoothScrollToPosition(i)
                        updateLeftBackground(i)
                        isClickScrolling = false
                    }
                    if (tempList[i].list.isNotEmpty()) {
                        for (item in tempList[i].list) {
                            // Each child is checked exactly when its id equals value. Every
                            // matching child in any category joins selectedItems.
                            item.isChecked = value == item.id.toString()
                            if (value == item.id.toString()) {
                                selectedItems.add(item)
                            }
                        }
                    }
                }
                // 根据选中状态更新 标题显示
                updateTitle()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // 根据排序数据添加分页
    private fun initSortPages(sortBeans: List<UpGameMoreData.SortBean>?) {
        // One page per sort option, titled with that option's title. Every page starts with the
        // first option's id and the first size id; refreshFragment later sets
        // sortList[position].id.
        if (!CollectionUtils.isNullOrEmpty(sortBeans)) {
            if (sortBeans != null) {
                for (i in sortBeans.indices) {
                    var tab = SecondClassifyFragment()
                    tab.ids = value + ""
                    tab.sortId = sortBeans[0].id
                    tab.sizeId =
                        if (CollectionUtils.isNullOrEmpty(sizeList)) "" else sizeList[0].id
                    tab.vPosition = i
                    pagerAdapter.addItem(tab, sortBeans[i].title)
                }
            }

            tabLayout.visibility = View.VISIBLE
            setupTabs()

            // setupTabs also registers a page listener that calls refreshFragment. A page
            // selection therefore reaches refreshFragment through both listeners.
            viewPager.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // 刷新对应的fragment
                    refreshFragment(position)
                }
            })
            viewPager.currentItem = 0
        }
    }


    // 刷新选中或者当前的fragment
    fun refreshFragment(position: Int) {
        // Example: with selected children 12 and 15, ids is "12,15". sizeId is the picked size's
        // id if one exists, otherwise sizeList[0].id, or "" when sizeList is empty.
        val ids = getSelectedIds()
        val fragment = pagerAdapter.getItem(position) as? SecondClassifyFragment
        fragment?.ids = ids
        fragment?.sortId = sortList[position].id
        fragment?.sizeId =
            if (selectedSort == null) (if (CollectionUtils.isNullOrEmpty(sizeList)) "" else sizeList[0].id) else selectedSort!!.id.toString()
        fragment?.refresh()
    }

    //  设置tab布局
    override fun setupTabs() {

        // The adapter is bound before the tabs are added, so pagerAdapter.count already includes
        // every page added in initSortPages.
        viewPager.adapter = pagerAdapter

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Moves the tab indicator with the swipe offset.
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
                refreshFragment(position)
            }
        })

        // 对layout 进行设置
        for (i in 0 until pagerAdapter.count) {
            // Each page gets a custom tab view. Only index 0 starts in the selected style.
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_simulator_zone))
            val customView = tabLayout.getTabAt(i)?.customView
            // 获取TextView对应样式
            var tvITitle = customView?.findViewById<TextView>(R.id.tvTitle)
            tvITitle?.text = pagerAdapter.getPageTitle(i)
            // 第一个为选中样式，其余为普通样式
            tvITitle?.setTextAppearance(
                mActivity, if (i == 0)
                    R.style.tab_up_game_select_style else R.style.tab_up_game_normal_style
            )
        }

        // tablayout 选中监听
        tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            // Restyles the chosen tab and moves the pager to it. The pager's onPageSelected then
            // refreshes that page.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                tab.customView
                    ?.findViewById<TextView>(R.id.tvTitle)?.setTextAppearance(
                        mActivity,
                        R.style.tab_up_game_select_style
                    )
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // A tab without a custom view gets the layout inflated before it is restyled.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                val customView = tab.customView
                val tvTitle = customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_up_game_normal_style)
            }
        })
    }

    // 点击分类 左侧栏选中背景更换
    private fun updateLeftBackground(position: Int) {
        // The last row gets a rounded corner in one more position than other rows. Example: with 8
        // rows, position 7 uses the two-corner shape and 0 to 6 use the one-corner shape.
        binding.viewLeft.background = if (leftAdapter != null && position == leftAdapter!!.itemCount - 1) DrawableUtil.createRoundRectShape(
            mActivity.resources.getColor(R.color.color_f9),
            0f,
            DisplayUtils.dpToPx(12f).toFloat(), DisplayUtils.dpToPx(12f).toFloat(),0f
        )
        else DrawableUtil.createRoundRectShape(
            mActivity.resources.getColor(R.color.color_f9),
            0f,
            DisplayUtils.dpToPx(12f).toFloat(),0f,0f
        )
    }

    // 根据选中状态更新 标题显示
    private fun updateTitle() {
        // Joins the titles with "·". Example: items A and B give "A·B". With no selection, the
        // default title is shown.
        if (!selectedItems.isNullOrEmpty()) {
            val itemSize = selectedItems.size
            val builder = StringBuilder()
            selectedItems.forEachIndexed { index, item ->
                builder.append(item.title)
                if (index != itemSize - 1) builder.append("·")
            }
            binding.tvTitle.text = builder.toString()
        } else {
            binding.tvTitle.text = defaultTitle
        }
    }

    // 显示全部分类布局
    private fun showAllCateLayout() {
        // The overlay is dimmed and then the panel slides in over filterMaxHeight.
        binding.allCateLayout.setBackgroundResource(R.color.color_half_black)
        binding.allCateLayout.visibility = View.VISIBLE

        val animationSet = AnimationSet(true).apply {
            addAnimation(AnimationUtil.slideInFromTop(filterMaxHeight))
        }
        binding.cateAnimChildLayout.startAnimation(animationSet)

        leftAdapter?.apply {
            val selectItem = this.selectItem
            // Posted so the right list is laid out before scrolling back to the left adapter's
            // current row. The flag is set so that scroll does not alter the left selection.
            binding.rightRecyclerView.post {
                setSelectedPosition(selectItem)
                binding.rightRecyclerView.smoothScrollToPosition(selectItem)
                updateLeftBackground(selectItem)
                isClickScrolling = true
            }
        }
    }

    // 显示筛选弹窗
    private fun showFilterPopup(v: View) {
        // Without size data, a toast is shown and no popup is built.
        if (CollectionUtils.isNullOrEmpty(sizeList)) {
            ToastUtils.show(mActivity, "未获取到筛选数据")
            return
        }

        if (filterPopup == null) {
            filterPopup = XPopup.Builder(mActivity)
                .atView(v)
                .dismissOnBackPressed(true)
                .hasShadowBg(false)
                .offsetY(DisplayUtils.dpToPx(10f))
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_up),
                            null
                        )
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_down),
                            null
                        )
                    }
                })
                .asCustom(UpGameFilterPopupView(mActivity, sizeList) { item ->
                    selectedSort = item
                    if (getString(R.string.unlimit) == item.title) {
                        binding.filterEntranceTv.text = getString(R.string.game_size)
                    } else {
                        binding.filterEntranceTv.text = item.title
                    }
                    refreshFragment(viewPager.currentItem)
                }) as UpGameFilterPopupView
        }

        filterPopup?.show()
    }

    // 隐藏所有分类页
    private fun hideAllCateLayout() {
        // The dim background is cleared at once. Hiding the overlay, updating the title and
        // refreshing the current page wait until the slide-out animation ends.
        var animationSet = AnimationSet(true)
        binding.allCateLayout.setBackgroundResource(0)
        animationSet.apply {
            addAnimation(AnimationUtil.slideOutToTop(filterMaxHeight))
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.allCateLayout.visibility = View.GONE
                    updateTitle()
                    refreshFragment(viewPager.currentItem)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        binding.cateAnimChildLayout.startAnimation(animationSet)
    }

    // 获取选中内容的id 以作为参数继续下面的操作
    private fun getSelectedIds(): String {
        // Joins the ids of the selected children with commas in selection order. An empty
        // selection yields "".
        return selectedItems.joinToString(",") { it.id.toString() }
    }

    // 打开搜索的内容
    private fun openSearch() {
        // Opens the search screen with the search_for_it string as the outside word.
        SearchActivity.startOutWord(
            mActivity,
            getString(R.string.search_for_it)
        )
    }

}
