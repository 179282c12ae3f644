/*
 * Shows game categories as a tab strip above a vertical list with one section per category, and
 * keeps the two in step. loadClassify fetches the categories, drops the first entry, picks a grid
 * or a horizontal layout for the tabs and fills both adapters from the same list, so a tab index
 * equals a section index. Tapping a tab scrolls both lists and sets isClickScrolling, which stops
 * the scroll listener from changing the selected tab until the list settles. Otherwise, scrolling
 * picks the tab through selectTab, which also reports a statistics event once for each newly
 * reached position while the fragment is shown.
 */
package com.a3733.cwbgamebox.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.MainUpHomeTabClassifyAdapter
import com.a3733.cwbgamebox.adapter.UpTopClassifyAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.cwbgamebox.widget.rvmanager.ScrollTopLayoutManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentMainUpHomeTabClassifyBinding
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.ui.maintab.MainTabPageView
import com.a3733.gamebox.ui.maintab.OnScrollListener
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class MainUpHomeTabClassifyFragment : BaseVBRecyclerFragment<FragmentMainUpHomeTabClassifyBinding>(), MainTabPageView {

    private lateinit var tabAdapter: UpTopClassifyAdapter

    private lateinit var mAdapter: MainUpHomeTabClassifyAdapter

    /**
     * Set on a tab tap and cleared when the content list next becomes idle; onScrolled skips tab
     * selection while it is true.
     */
    private var isClickScrolling = false // 防止平滑滚动时多次触发滚动监听产生抖动

    /**
     * Becomes true after the first successful load; item decorations are added only while it is
     * false, so a refresh does not stack extra spacing on the tab list.
     */
    private var tabsLoaded = false

    /**
     * Last position sent by scrollReportStatistics; -1 means none yet, so the first selection is
     * reported if the fragment is shown.
     */
    private var lastReportedPosition = -1
    /**
     * Holds the displayed categories at the same positions as both adapters, used to look up
     * click_id for scroll-driven reports.
     */
    private val categories = ArrayList<BeanClassifyCateAll.Category>()

    companion object {
        fun newInstance(height: Int): MainUpHomeTabClassifyFragment {
            val fragment = MainUpHomeTabClassifyFragment()
            val args = Bundle()
            args.putInt("height", height)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setOnScrollListener(loadmoreListViewScrollListener: OnScrollListener?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_up_home_tab_classify
    }

    override fun backToTop() {
        recyclerView?.backToTop()
    }

    override fun setMainHeaderViewAlpha() {
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        setupViews()
    }

    fun setupViews() {

        swipeRefreshLayout.setBackgroundColor(Color.WHITE)

        // Posts message 10008 with the back-to-top visibility flag, but only from the fragment
        // currently shown.
        recyclerView.setOnScrollToTopVisibleListener { b: Boolean ->
            if (isShown) {
                // 只对显示中的fragment进行处理
                RxBus.getDefault().post(
                    RxBusBaseMessage(
                        10008,
                        b
                    )
                )
            }
        }

        // 分类推荐
        tabAdapter = UpTopClassifyAdapter(mActivity)
        binding.tabRecyclerView.adapter = tabAdapter
        tabAdapter.setListener(object : UpTopClassifyAdapter.OnItemClickListener {
            override fun onItemClick(p: Int, bean: BeanClassifyCateAll.Category) {
                try {
                    // The same index p works for both lists because both adapters receive the same
                    // category list in loadClassify.
                    recyclerView.smoothScrollToPosition(p) // 平滑滚动到指定位置
                    binding.tabRecyclerView.smoothScrollToPosition(p)
                    // Raised right after starting the scroll, so the onScrolled callbacks it
                    // triggers leave the tapped tab selected.
                    isClickScrolling = true
                    StatisticsMagic.getInstance().recordEvent(mActivity, bean.click_id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        val layoutManager = ScrollTopLayoutManager(mActivity)
        recyclerView.layoutManager = layoutManager
        mAdapter = MainUpHomeTabClassifyAdapter(mActivity)
        mAdapter.setEnableFooter(false)
        recyclerView.adapter = mAdapter
        recyclerView?.setAutoScrollToTop(true)
        // Load-more stays off because all categories arrive in one request; onLoadMore is empty.
        recyclerView?.setLoadMoreEnabled(false)
        recyclerView?.itemAnimator = null

        // 底部留出间距
        recyclerView.setPadding(0, 0, 0, DisplayUtils.dpToPx(30f))
        // Lets the last section scroll up into the 30dp bottom padding instead of being clipped at
        // it.
        recyclerView.clipToPadding = false
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (isClickScrolling && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 平滑滚动结束，重置标志位
                    isClickScrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isClickScrolling) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val firstItemView =
                        layoutManager.findViewByPosition(firstVisibleItemPosition)


                    if (firstItemView != null) {
                        val firstItemHeight = firstItemView.height
                        val visibleHeight = firstItemView.bottom
                        // Picks the tab from how much of the top item remains on screen: for a
                        // 200px item whose bottom is at 80px, 80 < 100, so the next position is
                        // selected; at 120px the current one stays.
                        if (visibleHeight < (firstItemHeight / 2) && firstVisibleItemPosition >= 0) {
                            if (firstVisibleItemPosition < layoutManager.itemCount - 1) {
                                // 第一项可见部分不足一半，切换到下一个
                                firstVisibleItemPosition++;
                                selectTab(firstVisibleItemPosition);
                            }
                        } else {
                            // 否则切换到当前位置
                            selectTab(firstVisibleItemPosition);
                        }

                        // 滑到底部
                        if (!recyclerView.canScrollVertically(1) && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                            // When the list cannot scroll further down and the last item is fully
                            // visible, the last tab is selected even though it may never reach the
                            // top, after the choice made above.
                            selectTab(layoutManager.itemCount - 1);
                        }
                    }
                }
            }
        })
    }

    /**
     * Records the click_id only when the position differs from the last one reported and the
     * fragment is shown, so repeated onScrolled calls at one position send a single event.
     */
    private fun scrollReportStatistics(pos: Int) {
        if (lastReportedPosition != pos && isShown) {
            StatisticsMagic.getInstance().recordEvent(mActivity, categories[pos].click_id)
            lastReportedPosition = pos
        }
    }

    /**
     * When shown again after the first time, re-posts 10008 with the current back-to-top
     * visibility, because the scroll listener only posts while the fragment is shown.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown && !isFirstShown) {
            RxBus.getDefault().post(
                RxBusBaseMessage(
                    10008,
                    recyclerView.isBackToTopVisible
                )
            )
        }
    }

    override fun onRefresh() {
        // pageIndex is reset, but loadClassify does not send it.
        pageIndex = 1
        loadClassify()
    }

    override fun onLoadMore() {
    }

    private fun loadClassify() {
        HttpApi.getInstance().getAllClassifyCates(
            mActivity,
            null,
            null,
            object : ResponseListener<BeanClassifyCateAll?>() {
                override fun onOk(bean: BeanClassifyCateAll?) {
                    try {
                        val allList = bean?.data?.list
                        // Drops the first category; minOf keeps a short list from throwing, for
                        // example size 0 gives subList(0, 0) and size 1 gives an empty list.
                        val list = allList?.subList(minOf(1, allList.size), allList.size)
                        if (list != null) {
                            // Four to six tabs form one grid row with a column per tab (5 tabs
                            // give 5 spans) and 5dp spacing; any other count uses a horizontal
                            // scrolling row with 13dp spacing.
                            if ((list.size in 4..6)) {
                                binding.tabRecyclerView.setLayoutManager(
                                    GridLayoutManager(
                                        mActivity,
                                        list.size
                                    )
                                )
                                if (!tabsLoaded) {
                                    binding.tabRecyclerView.addItemDecoration(
                                        RecycleViewItemDecoration(
                                            0,
                                            SizeUtils.dp2px(5f),
                                            false
                                        )
                                    )
                                }
                                tabAdapter.setGrid(true)
                            } else {
                                if (!tabsLoaded) {
                                    binding.tabRecyclerView.addItemDecoration(
                                        RecycleViewItemDecoration(
                                            0,
                                            SizeUtils.dp2px(13f),
                                            false
                                        )
                                    )
                                }

                                binding.tabRecyclerView.layoutManager =
                                    LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                                tabAdapter.setGrid(false)
                            }
                            tabsLoaded = true

                            // categories is refilled together with the adapters, so scroll-driven
                            // reports look up the same positions the tabs show.
                            categories.clear()
                            categories.addAll(list)
                            tabAdapter.setData(list)
                            mAdapter.addItems(list, true)
                            // Passes false where the collection list passes whether its page had
                            // items; no further page is requested here.
                            recyclerView.onOk(false, null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    /**
     * Moves the tab strip to p, marks that tab selected and reports it; any exception is caught
     * and printed instead of propagating.
     */
    private fun selectTab(p: Int) {
        try {
            binding.tabRecyclerView.smoothScrollToPosition(p)
            tabAdapter.setSelectedPosition(p)
            scrollReportStatistics(p)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
