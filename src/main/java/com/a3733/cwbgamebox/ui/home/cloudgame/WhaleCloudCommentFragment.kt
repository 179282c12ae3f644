/*
 * Shows the comment list for a game or a game collection, with three content tabs, an order/device
 * filter dialog, an optional search header and a floating write-comment popup. The factories store
 * the arguments, init2 reads them, and initViews then sets up the bus, tabs, filter, click
 * listener and adapter in that order. Every tab switch, filter change or retry sets mPage to 1 and
 * calls loadComments, which puts pinned and hot items in front of the first page. A bus
 * subscription copies like state from posted BeanComment objects into matching list items.
 */
package com.a3733.cwbgamebox.ui.home.cloudgame

import cn.melsavio.libraries.magic.OnRetryListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.ProgressDialogUtils

import com.a3733.cwbgamebox.adapter.GameCommentAdapter
import com.a3733.cwbgamebox.exts.assertValidArgs
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.ui.home.UpPostCommentActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout
import com.a3733.cwbgamebox.widget.dialog.UpCommentFilterDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanClickCommentData
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanCommentList
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.FragmentUpCommentBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.util.DialogManager
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Bundle key for the search switch. The factories and init2 write and read the same literal string
 * rather than this constant.
 */
const val IS_SHOW_SEARCH = "is_show_search"

const val IS_SHOW_FILTER = "is_show_filter"

/**
 * 云游戏评论页面
 *
 */
@SuppressLint("CheckResult")
class WhaleCloudCommentFragment : BaseVBRecyclerFragment<FragmentUpCommentBinding>() {


    companion object {
        //参数说明
        // classId：评论类别，103为游戏评论
        // isShowFilter : 是否显示过滤UI  默认true
        // isShowSearch: 快速搜索UI的开关  默认false
        fun newInstanceWithCollection(
            classId: Int, bean: BeanHomeCollect?,
            isShowFilter: Boolean? = true, isShowSearch: Boolean? = false
        ) = WhaleCloudCommentFragment().apply {
            // Both factories write the keys init2 reads. A null flag is stored as false by the ==
            // true check, so passing null for isShowFilter hides the filter even though its
            // default is true.
            arguments = Bundle().apply {
                putInt("class_id", classId)
                // A null bean stores a null id, so targetId stays null and the request carries no
                // target.
                putString("id", bean?.id)
                // Only this factory stores "collection". It stores no "game", so game is null for
                // collection comments and onPopupClick opens the post page directly.
                putSerializable("collection", bean)//游戏合集的评论用到
                putBoolean("is_show_filter", isShowFilter == true)
                putBoolean("is_show_search", isShowSearch == true)
            }
        }

        fun newInstanceWithGame(
            bean: BeanGame?, isShowFilter: Boolean? = true, isShowSearch: Boolean? = false
        ) = WhaleCloudCommentFragment().apply {
                arguments = Bundle().apply {
                    // Game comments always use class 103. No "collection" key is written, so
                    // collection reads back as null.
                    putInt("class_id", 103)
                    putSerializable("game", bean)
                    putString("id", bean?.id)
                    putBoolean("is_show_filter", isShowFilter == true)
                    putBoolean("is_show_search", isShowSearch == true)
                }
        }
    }

    /**
     * Set once by addSearchHeader. Once it is non-null, the header is not built again.
     */
    private var headerView: View? = null
    private var classId = 0 // 103游戏

    private var targetId: String? = null
    private var game: BeanGame? = null
    private var collection: BeanHomeCollect? = null
    /**
     * Index of the selected tab (0, 1 or 2). It is sent to the server unchanged.
     */
    private var tabPosition = 0 // 默认全部的tab

    /**
     * Sort order sent with each request. It comes from the filter dialog, or is 0 when the filter
     * is hidden.
     */
    private var order = 0
    private var showFilter = true //是否显示筛选
    private var showSearch = false //是否显示搜索

    /**
     * Like-sync subscription from initRxBus. It is disposed in onDestroy.
     */
    private lateinit var subscribe: Disposable
    private lateinit var mAdapter : GameCommentAdapter
    private lateinit var mFilterDialog: UpCommentFilterDialog
    /**
     * Created on the first showPop call and reused after that. Each later showPop call replaces
     * its content view.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Device filter sent with each request. It is an empty string when the filter is hidden.
     */
    private var device: String = ""
    private val tabTitles = arrayListOf("全部", "热门", "图文")

    /**
     * True until the first successful response. It decides which message an empty first page
     * shows.
     */
    private var firstLoad = true

    override fun getLayoutId() = R.layout.fragment_up_comment

    /**
     * If there are no arguments, the field defaults stay. If a key is missing, getBoolean returns
     * false, so a bundle without "is_show_filter" turns the filter off.
     */
    override fun init2() {
        super.init2()
        arguments?.let {
            classId = it.getInt("class_id", 0)
            targetId = it.getString("id")
            game = it.getSerializable("game") as BeanGame?
            collection = it.getSerializable("collection") as BeanHomeCollect?
            showFilter = it.getBoolean("is_show_filter")
            showSearch = it.getBoolean("is_show_search")
        }
    }

    override fun initViews(
        baseView: View?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // initFilterDialog runs before any load, so order and device are set before the first
        // request. The bus handler reads mAdapter only when an event arrives, and initAdapter
        // assigns it later in this same call.
        super.initViews(baseView, container, savedInstanceState)
        initRxBus()
        initTabs()
        initFilterDialog()
        initListener()
        initAdapter()
    }

    private fun initListener() {
        // Only the first tap in each 500 ms window opens the dialog, so a double tap does not open
        // it twice.
        RxView.clicks(binding.tvSort).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe((::showFilterDialog))
    }

    /**
     * The click value is ignored. The parameter exists only so the method can be passed as the
     * subscriber.
     */
    private fun showFilterDialog(o: Any?) {
        mFilterDialog.show()
    }

    /**
     * When a BeanComment is posted, every list item with the same commentId takes its isSupport
     * and supportCount. The adapter is then notified at index + 1, so item 0 is redrawn at adapter
     * position 1.
     */
    private fun initRxBus() {
        subscribe = RxBus.getDefault().toObservableOfType(BeanComment::class.java)
            .subscribe {
                // A null item list skips the update. Every item is cast to BeanComment, so the
                // list is expected to hold only comments.
                mAdapter.items?.forEachIndexed { index, beanComment ->
                    val bean = beanComment as BeanComment
                    //找到点赞的那条 更新数据
                    if (bean.commentId == it.commentId) {
                        bean.isSupport = it.isSupport
                        bean.supportCount = it.supportCount
                        mAdapter.notifyItemChanged(index + 1)
                    }
                }
            }
    }

    /**
     * The popup is dismissed first so its window does not outlive the fragment. The bus
     * subscription is released after the base teardown.
     */
    override fun onDestroy() {
        popupWindow?.dismiss()
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
    }

    override fun onLoadMore() {
        loadComments()
    }

    /**
     * loadComments treats mPage == 1 as a fresh list: it merges pinned and hot items, scrolls to
     * the top and replaces the items.
     */
    override fun onRefresh() {
        mPage = 1
        loadComments()
    }

    /**
     * Each time the fragment becomes visible the popup is shown again and re-inflated. When it is
     * hidden, the popup is dismissed only if it is showing.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        assertValidArgs(this, "onShownChanged isShown=$isShown isFirstShown=$isFirstShown")
        if (isShown) {
            showPop()
        } else {
            if (popupWindow != null) {
                if (popupWindow?.isShowing!!) {
                    popupWindow?.dismiss()
                }
            }
        }
    }


    /**
     * Tabs are appended in order, so getTabAt(i) right after addTab returns the tab just added.
     * The first tab is added already selected. The selection listener is attached afterwards, so
     * this initial selection starts no refresh.
     */
    private fun initTabs() {
        for ((i, title) in tabTitles.withIndex()) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setCustomView(R.layout.tablayout_up_comment_top),
                i == 0
            )
            val tab = binding.tabLayout.getTabAt(i)
            val customView = tab?.customView
            val tvTitle = customView?.findViewById<TextView>(R.id.tvTitle)
            tvTitle?.text = title
            tvTitle?.setTextAppearance(
                mActivity, if (i == 0) R.style.tab_up_select_style_comment
                else R.style.tab_up_normal_style_comment
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStyle(tab, true)
                tabPosition = tab.position
                // onRefresh is called from code here, not by a pull gesture, so the refresh
                // spinner is turned on by hand.
                swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStyle(tab, false)
            }

            // Tapping the current tab again does not reload.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The tab and sort bar is hidden when showFilter is false. order and device then keep the
        // defaults set in initFilterDialog.
        binding.llTop.visibility = if (showFilter) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     * Only the title's text appearance changes. Tabs without a custom view or a tvTitle are left
     * as they are.
     */
    private fun setTabStyle(tab: TabLayout.Tab, isSelect: Boolean) {
        val customView = tab.customView
        val tvTitle = customView?.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.setTextAppearance(
            mActivity, if (isSelect) R.style.tab_up_select_style_comment
            else R.style.tab_up_normal_style_comment
        )
    }


    /**
     *显示右下角的 带有评论🖊  的圆圈按钮
     */
    private fun showPop() {
        // The activity is checked before the popup is built and again just before it is shown,
        // because inflation runs in between. Any exception is printed and not rethrown.
        try {
            if (ActivityUtils.isActivityDead(activity)) return
            if (popupWindow == null) {
                popupWindow = PopupWindow(activity)
            }
            val content = layoutInflater.inflate(R.layout.pop_write_comment, null)
            content.setOnClickListener(::onPopupClick)
            popupWindow?.contentView = content
            popupWindow?.setBackgroundDrawable(null)
            popupWindow?.width = DisplayUtils.dpToPx(76f)
            popupWindow?.height = DisplayUtils.dpToPx(76f)
            // The popup takes no focus and does not react to outside touches, so the list
            // underneath stays usable.
            popupWindow?.isFocusable = false
            popupWindow?.isOutsideTouchable = false
            popupWindow?.isTouchable = true
            val screenWidth = resources.displayMetrics.widthPixels
            val screenHeight = resources.displayMetrics.heightPixels
            if (ActivityUtils.isActivityDead(activity)) return
            // With NO_GRAVITY the offsets are measured from the top-left corner. On a 1080 x 2340
            // screen the popup's corner sits at (880, 1840) pixels.
            popupWindow?.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                screenWidth - 200,
                screenHeight - 500
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Taps within the fast-click window are ignored. With a game, CommentUtils decides whether the
     * user may comment. Without one (the collection case), the post page opens directly.
     */
    fun onPopupClick(view: View) {
        if (FastClickUtils.isFastClick()) return
        if (game != null) {
            CommentUtils.checkCanComment(mActivity, game)
        } else {
            UpPostCommentActivity.start(
                mActivity, classId, targetId, game,
                collection
            )
        }
    }

    /**
     * The header is added only when search is on and no header exists yet, so repeated first-page
     * loads do not stack headers.
     */
    private fun addSearchHeader() {
        if (showSearch) {
            if (headerView == null) {
                headerView =
                    View.inflate(mActivity, R.layout.view_up_comment_search, null)
                headerView?.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mAdapter.setHeaderViewHolder(
                    object : HMBaseViewHolder(headerView) {
                        override fun onBind(position: Int) {
                            // Taps on the header are limited to one per 500 ms before the comment
                            // search opens with this class and target.
                            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                                SearchActivity.startSearchComment(
                                    mActivity, headerView, classId,
                                    targetId
                                )
                            }
                        }
                    })
            }
        }
    }

    private fun checkCommentPermission() {
        if (game == null) return
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance()
            .clickComment(mActivity, game?.id, object : ResponseListener<JBeanClickCommentData?>() {
                override fun onOk(bean: JBeanClickCommentData?) {
                    ProgressDialogUtils.dismiss()
                    if (bean != null && bean.code == 0) {
                        DialogManager.getInstance().showCommentTipDialog(mActivity, game, 2)
                    } else {
                        UpPostCommentActivity.start(
                            mActivity, classId,
                            targetId, game, collection
                        )
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                    DialogManager.getInstance()
                        .showCommentTipOnCode(mActivity, game, 3, errCode, errMsg)
                }

                override fun isShowErrToast(): Boolean {
                    return false
                }
            })
    }

    /**
     * Each request sends the current order, tab, device and mPage. A response without data is
     * reported as a failure with code 0 and an empty message.
     */
    private fun loadComments() {
        HttpApi.getInstance().getCommentList(
            mActivity, classId, targetId, order, tabPosition, device,
            mPage, object : ResponseListener<JBeanCommentList>() {


                override fun onOk(bean: JBeanCommentList?) {
                    if (bean?.data == null) {
                        recyclerView?.onNg(0, "")
                        return
                    }
                    val tops = bean.data.tops
                    val hots = bean.data.hots
                    val list = bean.data.comments
                    // Hot items go in at index 0 first and pinned items after, so pinned items end
                    // up on top. For example, tops [T1], hots [H1, H2] and comments [C1] become
                    // [T1, H1, H2, C1]. If comments is null, tops and hots are dropped too.
                    if (mPage == 1) { //第一页才处理
                        if (!hots.isNullOrEmpty()) { //有热帖
                            list?.addAll(0, hots)
                        }
                        if (!tops.isNullOrEmpty()) { //有置顶帖子
                            list?.addAll(0, tops)
                        }
                        // The search header is added only when the first page has items.
                        if (!list.isNullOrEmpty()) {
                            addSearchHeader()
                        }
                        recyclerView.scrollToPosition(0)
                    }
                    // The second argument is true only for the first page.
                    mAdapter.addItems(list, mPage == 1)
                    recyclerView?.onOk(
                        !list.isNullOrEmpty(),
                        getString(R.string.forward_you_first_comment)
                    )
                    // An empty first page hides the list and shows the empty layout. The first
                    // load shows the invite-to-comment text and later loads show the no-comment
                    // text. For example, switching to a tab with no comments after the first load
                    // shows the no-comment text.
                    if (mPage == 1 && CollectionUtils.isEmpty(list)) {
                        recyclerView.visibility = View.GONE
                        emptyLayout.onOk(
                            true,
                            if (firstLoad)
                                getString(R.string.forward_you_first_comment)
                            else
                                getString(R.string.no_comment)
                        )
                    } else {
                        recyclerView.visibility = View.VISIBLE
                        emptyLayout.onOk(
                            false,
                            getString(R.string.no_comment)
                        )
                    }
                    firstLoad = false
                    // mPage only advances after a success, so a failed load-more requests the same
                    // page again.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    /**
     * Uses two separate top layouts, one for the empty state and one for errors. The listener
     * sends each callback to its own view, and a retry on the error view reloads from page 1.
     */
    private fun initEmptyView() {
        val topView = CommonEmptyTopLayout(mActivity)
        val errorTopView = CommonEmptyTopLayout(mActivity)
        emptyLayout.setErrorView(errorTopView)
        emptyLayout.setEmptyView(topView, WhaleCloudCommentEmptyViewListener(errorTopView,topView))
        errorTopView.mOnRetryListener = OnRetryListener { retryLoad() }
    }

    /**
     * Shows the loading state before refreshing, so the error view is replaced while the request
     * runs.
     */
    private fun retryLoad() {
        emptyLayout.startLoading(true)
        onRefresh()
    }

    /**
     * The empty views are set up before the adapter is attached. With the item animator removed,
     * notifyItemChanged from the bus redraws rows without a change animation.
     */
    private fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initEmptyView()
        mAdapter = GameCommentAdapter(mActivity, classId)
        mAdapter.isPcCloud = true
        mAdapter.game = game
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter
    }

    /**
     * Any filter choice stores the new order and device and reloads from page 1 with the spinner
     * on. When the filter is shown, the starting values come from the dialog so the first request
     * matches it. Otherwise they reset to 0 and an empty device.
     */
    private fun initFilterDialog() {
        mFilterDialog = UpCommentFilterDialog(mActivity)
        mFilterDialog.filterLister = { orderFilter, deviceFilter ->
            this.order = orderFilter
            this.device = deviceFilter
            swipeRefreshLayout.isRefreshing = true
            onRefresh()
        }
        if (showFilter) {
            order = mFilterDialog.getOrder()
            device = mFilterDialog.getDevice()
        } else {
            device = ""
            order = 0
        }
    }

}
