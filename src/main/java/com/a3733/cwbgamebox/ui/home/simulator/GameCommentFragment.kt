/*
 * Shows a game's comment list with three content tabs, an order/device filter and an optional
 * header holding an ad image, the user's own comments and two order tabs. Arguments from
 * newWithType are read in init2. initViews then sets up bus subscriptions, tabs, filter, click
 * listener and the list, and loads right away only when height2 is non-zero. When the filter is
 * hidden inside GameCommentNewFragment, order is taken from that parent and checked again each
 * time the fragment is shown. Posted, deleted and nickname events reload from page 1, and like
 * events update matching items in both adapters.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.OnRetryListener
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.adapter.GameCommentAdapter
import com.a3733.cwbgamebox.event.GameCommentDelEvent
import com.a3733.cwbgamebox.event.NickNameCorrectEvent
import com.a3733.cwbgamebox.event.PostCommentSuccessEvent
import com.a3733.cwbgamebox.exts.assertValidArgs
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.ui.home.UpPostCommentActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.cwbgamebox.widget.dialog.UpCommentFilterDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanClickCommentData
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanCommentList
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.FragmentUpCommentBinding
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.DialogManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Bundle key for the search switch. The factory and init2 use the literal string rather than this
 * constant.
 */
const val IS_SHOW_SEARCH = "is_show_search"
const val IS_SHOW_FILTER = "is_show_filter"

@SuppressLint("CheckResult")
class GameCommentFragment : BaseVBRecyclerFragment<FragmentUpCommentBinding>() {

    /**
     * Created on the first showPop call and reused. It is dismissed on hide and in onDestroy.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * A new view is inflated each time addHeaderView gets past the pending check.
     */
    private var headerView: View? = null

    private lateinit var subscribe: Disposable
    /**
     * These three are nullable, so onDestroy can pass them to disposeSafely whether or not they
     * were created.
     */
    private var postSuccessSubscription: Disposable? = null
    private var delSubscription: Disposable? = null
    private var nickNameSubscription: Disposable? = null

    /**
     * 首次加载且没有评论时，提示用户抢先评论
     */
    private var showFirstCommentHint : Boolean = true
    /**
     * Set on the first header bind so the header's two tabs and their listener are set up only
     * once.
     */
    private var myCommentBound = false
    /**
     * Set by the host before initViews. A non-zero value shows paddingView at that many pixels and
     * loads immediately. Zero hides the padding.
     */
    var height2 = 0
    /**
     * Stays true until the header's first bind fills the my-comments list. After that,
     * addHeaderView only refreshes myCommentAdapter instead of building a new header.
     */
    private var myCommentPending = true
    /**
     * Sent with every request unchanged. newWithFilters passes an empty string.
     */
    private var contentType: String? = ""

    //评论类型，103-游戏
    private var classId: Int = 0
    private var gameId: String? = null
    private var game: BeanGame? = null
    private var collection: BeanHomeCollect? = null
    private var tabPosition = 0
    /**
     * Written by the filter dialog, the header's tabs, the parent fragment's order and
     * GameCommentTabListener, which uses 0 or 2. The next request sends whatever value was written
     * last.
     */
    var order = 0
    private var device: String = ""

    private var showFilter = true
    private var showSearch = false

    private lateinit var mAdapter: GameCommentAdapter    // 游戏评论列表

    /**
     * Created only when the header's first bind finds a non-empty my-comments list. While it is
     * null, like updates and header refreshes skip it.
     */
    private var myCommentAdapter: GameCommentAdapter? = null //我的评论

    lateinit var mFilterDialog: UpCommentFilterDialog

    /**
     * A tab's index in this list is the tabPosition sent with each request.
     */
    val tabTitles = arrayListOf("全部", "热门", "图文")

    companion object {
        fun newWithFilters(game: BeanGame?, isShowFilter: Boolean? = true,
            isShowSearch: Boolean? = false): GameCommentFragment {
            // Same as newWithType with an empty content type.
            return newWithType(game, "",isShowFilter, isShowSearch)
        }

        fun newWithType(game: BeanGame?, contentType: String? = "",isShowFilter: Boolean? = true,
                        isShowSearch: Boolean? = false): GameCommentFragment {
                val fragment = GameCommentFragment()
            val bundle = Bundle()
            // Always class 103. No "collection" key is written, so init2 reads collection as null.
            // Null flags are stored as false.
            bundle.putInt("class_id", 103)
            bundle.putSerializable("game", game)
            bundle.putString("id", game?.id)
            bundle.putString("type", contentType)
            bundle.putBoolean("is_show_filter", isShowFilter == true)
            bundle.putBoolean("is_show_search", isShowSearch == true)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_comment
    }

    /**
     * A missing flag key reads as false, so a bundle without "is_show_filter" hides the filter.
     */
    override fun init2() {
        super.init2()

        val bundle = arguments
        if (bundle != null) {
            classId = bundle.getInt("class_id", 0)
            gameId = bundle.getString("id")
            game = bundle.getSerializable("game") as BeanGame?
            contentType = bundle.getString("type")
            collection = bundle.getSerializable("collection") as BeanHomeCollect?
            showFilter = bundle.getBoolean("is_show_filter")
            showSearch = bundle.getBoolean("is_show_search")
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        initRxBus()
        initTabLayout()
        initFilterDialog()
        initListener()
        initRecyclerView()
        // A non-zero height2 loads here. A zero height2 leaves the first load to
        // isAutoRefreshFirstTime returning true.
        if (height2 == 0) {
            binding.paddingView.visibility = View.GONE
        } else {
            binding.paddingView.visibility = View.VISIBLE
            binding.paddingView.layoutParams.height = height2;
            onRefresh()
        }
    }

    /**
     * Page 1 is requested explicitly, and the success path sets mPage to 1 again before merging.
     */
    override fun onRefresh() {
        mPage = 1
        requestComments(true)
    }

    /**
     * Requests the current mPage. That value was already advanced by the last successful load.
     */
    override fun onLoadMore() {
        requestComments(false)
    }

    /**
     * Ignored inside the fast-click window. With a game, CommentUtils decides whether the user may
     * comment. Otherwise the post page opens with gameId.
     */
    private fun onWriteCommentClick(view: View) {
        if (!FastClickUtils.isFastClick()) {
            if (game != null) {
                CommentUtils.checkCanComment(mActivity, game)
            } else {
                UpPostCommentActivity.start(
                    mActivity, classId, gameId, game, collection
                )
            }
        }
    }

    private fun onFilterClick(o: Any?) {
        mFilterDialog.show()
    }

    private fun reloadData() {
        emptyLayout.startLoading(true)
        onRefresh()
    }

    /**
     * Mirrors initViews: when height2 is non-zero, initViews has already called onRefresh, so this
     * returns false.
     */
    override fun isAutoRefreshFirstTime(): Boolean {
        if (height2 == 0) {
            return true;
        }
        return false;
    }

    /**
     * 请求评论列表
     */
    fun requestComments(isRefresh: Boolean) {
        // A refresh always sends page 1 whatever mPage holds. On success mPage goes back to 1
        // before the first-page checks run.
        HttpApi.getInstance()
            .getCommentsNew(mActivity, classId, gameId, contentType, order, tabPosition, device, if (isRefresh) 1 else mPage,
                object : ResponseListener<JBeanCommentList?>() {
                    override fun onOk(bean: JBeanCommentList?) {
                        if (isRefresh) {
                            mPage = 1
                        }
                        // A missing body or data is reported as a failure with code 0 and an empty
                        // message, and mPage does not advance.
                        if (bean == null || bean.data == null) {
                            recyclerView?.onNg(0, "")
                            return
                        }

                        val tops = bean.data.tops
                        val hots = bean.data.hots
                        val comments = bean.data.comments

                        // Hot items go in at index 0 first and pinned items after, so the order is
                        // pinned, hot, then normal items. For example, [T1] + [H1] + [C1] gives
                        // [T1, H1, C1]. When comments is null, pinned and hot items are not shown.
                        if (mPage == 1) {
                            if (!hots.isNullOrEmpty() && comments != null) {
                                comments!!.addAll(0, hots)
                            }
                            if (!tops.isNullOrEmpty() && comments != null) {
                                comments!!.addAll(0, tops)
                            }
                            //add header view
                            addHeaderView(bean.data)
                            recyclerView.scrollToPosition(0)
                        }
                        mAdapter.addItems(comments, mPage == 1)
                        recyclerView?.onOk(
                            !comments.isNullOrEmpty(),
                            getString(R.string.forward_you_first_comment))
                        // An empty first page hides the list. The first load shows the
                        // invite-to-comment text and later loads show the no-comment text.
                        if (mPage == 1 && CollectionUtils.isEmpty(comments)) {
                            recyclerView.visibility = View.GONE
                            emptyLayout.onOk(true,
                                if (showFirstCommentHint) getString(R.string.forward_you_first_comment) else getString(R.string.no_comment))
                        } else {
                            recyclerView.visibility = View.VISIBLE
                            emptyLayout.onOk(false, getString(R.string.no_comment))
                        }
                        showFirstCommentHint = false
                        // Advances only on success, so the next load-more asks for the following
                        // page.
                        mPage++
                    }

                    override fun onNg(errCode: Int, errMsg: String) {
                        recyclerView.onNg(errCode, errMsg)
                    }
                })
    }

    /**
     * 显示空布局与加载失败布局
     */
    fun initEmptyView() {
        // The empty and error states each get their own top layout. The listener's overrides
        // supply each one's icon and text, and a retry on the error view shows loading and reloads
        // from page 1.
        val emptyView = CommonEmptyTopLayout(mActivity)
        val errorView = CommonEmptyTopLayout(mActivity)
        emptyLayout.setErrorView(errorView)
        emptyLayout.setEmptyView(emptyView, object : InitEmptyViewListener(errorView, emptyView) {
            override fun onSetEmptyData() {
                emptyView.setData(R.drawable.ic_general_page_empty_view, "无内容")
            }

            override fun onSetErrorData() {
                errorView.setData(R.drawable.ic_general_page_wifi_error_view, "无网络")
            }
        })

        errorView.mOnRetryListener = OnRetryListener {
            reloadData()
        }
    }

    fun initFilterDialog() {
        // 下拉框
        mFilterDialog = UpCommentFilterDialog(mActivity)
        // A filter choice stores order and device and reloads from page 1 with the spinner on.
        mFilterDialog.filterLister = { order, device ->
            this.order = order
            this.device = device
            swipeRefreshLayout.setRefreshing(true)
            onRefresh()
        }
        if (showFilter) {
            //自己的order就取自己，因为自己也有评论筛选
            this.order = mFilterDialog.getOrder()
            this.device = mFilterDialog.getDevice()
        } else {
            // When the filter is hidden, order comes from a GameCommentNewFragment parent if there
            // is one, otherwise it is 0. device is always empty in this case.
            val parentFragment = parentFragment
            if (parentFragment is GameCommentNewFragment) {
                //没有筛选就从父Fragment拿筛选参数
                this.order = parentFragment.order
            } else {
                this.order = 0
            }
            this.device = ""
        }
    }

    fun initRecyclerView() {
        // The empty views are set up before the adapter exists. Items are spaced 12 dp apart, and
        // with no item animator, like updates redraw rows without animation.
        swipeRefreshLayout.setBackgroundResource(R.color.color_F7F8FA)
        initEmptyView()
        mAdapter = GameCommentAdapter(mActivity, classId)
        mAdapter.game = game
        recyclerView.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(12f), 0, true
            )
        )
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter
    }

    fun initTabLayout() {
        // Tabs are appended in order, so getTabAt(index) returns the tab just added. The first tab
        // starts selected before the listener is attached, so this setup starts no reload.
        tabTitles.forEachIndexed { index, s ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(R.layout.tablayout_up_comment_top),
                index == 0
            )
            val tab = binding.tabLayout.getTabAt(index)
            val textView = tab?.customView?.findViewById<TextView>(R.id.tvTitle)
            textView?.text = s
            textView?.setTextAppearance(
                mActivity,
                if (index == 0) R.style.tab_up_select_style_comment else R.style.tab_up_normal_style_comment
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStyle(tab, true)
                // The selected index becomes tabPosition, and the list reloads from page 1 with
                // the spinner shown.
                tabPosition = tab.position
                swipeRefreshLayout.setRefreshing(true)
                onRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Hides the tab and sort bar when the filter is off.
        binding.llTop.visibility = if (showFilter.not()) View.GONE else View.VISIBLE
    }

    fun initListener() {
        // Only the first tap in each 500 ms window opens the filter dialog.
        RxView.clicks(binding.tvSort)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ o: Any? ->
                onFilterClick(o)
            })
    }

    fun initRxBus() {

        // For a posted BeanComment, matching items in the main list and in my comments take its
        // like state. Both adapters are notified at index + 1, so item 0 maps to adapter position
        // 1. Each item is cast to BeanComment.
        subscribe =
            RxBus.getDefault().toObservableOfType(BeanComment::class.java).subscribe { comment ->
                mAdapter.items?.forEachIndexed { index, any ->
                    any as BeanComment
                    if (any.commentId == comment.commentId) {
                        any.isSupport = comment.isSupport
                        any.supportCount = comment.supportCount
                        mAdapter.notifyItemChanged(index + 1)
                    }
                }

                myCommentAdapter?.items?.forEachIndexed { index, any ->
                    any as BeanComment
                    if (any.commentId == comment.commentId) {
                        any.isSupport = comment.isSupport
                        any.supportCount = comment.supportCount
                        myCommentAdapter?.notifyItemChanged(index + 1)
                    }
                }
            }

        // Reloads only when the posted comment's gameId equals this fragment's gameId.
        postSuccessSubscription =
            RxBus.getDefault().toObservableOfType(PostCommentSuccessEvent::class.java)
                .subscribe { event ->
                    if (gameId == event.gameId) {
                        onRefresh()
                    }
                }

        // Any non-null delete or nickname event reloads from page 1, whichever game it came from.
        delSubscription =
            RxBus.getDefault().toObservableOfType(GameCommentDelEvent::class.java).subscribe {
                if (it != null) {
                    onRefresh()
                }
            }
        nickNameSubscription =
            RxBus.getDefault().toObservableOfType(NickNameCorrectEvent::class.java).subscribe {
                if (it != null) {
                    onRefresh()
                }
            }
    }

    /**
     * The popup is dismissed before the base teardown. All four subscriptions are released after
     * it.
     */
    override fun onDestroy() {
        popupWindow?.dismiss()
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
        RxBus.disposeSafely(postSuccessSubscription)
        RxBus.disposeSafely(delSubscription)
        RxBus.disposeSafely(nickNameSubscription)
    }

    /**
     * When shown inside GameCommentNewFragment, the list reloads only if the parent's order
     * differs from the one used last, and no popup is shown there. In any other parent the write
     * popup is shown. Hiding dismisses the popup if it is visible.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        assertValidArgs(this, "onShownChanged isShown=$isShown isFirstShown=$isFirstShown")
        if (isShown) {
            val parentFragment = parentFragment
            if (parentFragment is GameCommentNewFragment) { // 父Fragment有评论筛选
                if (parentFragment.order != order) {
                    order =parentFragment.order
                    autoAnimationRefresh()
                }
            } else {
                showPop()
            }
        } else {
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
        }
    }

    /**
     * Only the title's text appearance changes. A tab without a custom view or tvTitle is left
     * unchanged.
     */
    fun setTabStyle(tab: TabLayout.Tab, isSelect: Boolean) {
        val textView = tab.customView?.findViewById<TextView>(R.id.tvTitle)
        textView?.setTextAppearance(
            mActivity,
            if (isSelect) R.style.tab_up_select_style_comment else R.style.tab_up_normal_style_comment
        )
    }

    fun showPop() {
        try {

            // The activity is checked before building the popup and again before showing it, since
            // inflation runs in between. Any exception is printed and not rethrown.
            if (ActivityUtils.isActivityDead(activity)) {
                return
            }

            if (popupWindow == null) {
                popupWindow = PopupWindow(
                    activity
                )
            }
            val inflate =
                layoutInflater.inflate(R.layout.pop_write_comment, null)
            inflate.setOnClickListener(View.OnClickListener { view ->
                onWriteCommentClick(
                    view
                )
            })
            popupWindow?.contentView = inflate
            popupWindow?.setBackgroundDrawable(null)
            popupWindow?.width =
                DisplayUtils.dpToPx(58f)
            popupWindow?.height =
                DisplayUtils.dpToPx(56f)
            // The popup takes no focus and ignores outside touches, so the list below stays
            // usable.
            popupWindow?.isFocusable = false
            popupWindow?.isOutsideTouchable = false
            popupWindow?.isTouchable = true
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            if (!ActivityUtils.isActivityDead(activity)) {
                // With NO_GRAVITY the offsets are measured from the top-left corner. On a 1080 x
                // 2340 screen the corner lands at (880, 1840) pixels.
                popupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, width - 200, height - 500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addHeaderView(data: JBeanCommentList.DataBean?) {
        // Without search, no header is built and my comments are never shown.
        if (!showSearch) return   // 不显示搜索就无需添加头部
        // Once the header has been bound, only the my-comments list is refreshed. A null adapter,
        // which happens when the first data had no own comments, skips the refresh.
        if (!myCommentPending) {
            myCommentAdapter?.addItems(data?.myComments, true)
            return
        }

        // Before the first bind, each first-page load inflates a new header and installs it on the
        // list adapter.
        headerView = View.inflate(mActivity, R.layout.view_up_comment_search2, null)

        headerView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mAdapter.headerViewHolder
        mAdapter.setHeaderViewHolder(object : HMBaseViewHolder(headerView) {
            override fun onBind(position: Int) {
                if (!myCommentBound) {
                    myCommentBound = true
                    val tabLayout = itemView.findViewById<TabLayout>(R.id.tabLayout)
                    tabLayout.removeAllTabs()
                    tabLayout.addTab(tabLayout.newTab().setText("默认"))
                    tabLayout.addTab(tabLayout.newTab().setText("最新"))
                    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // The header's first tab gives order 0 and the second gives 1.
                            // GameCommentTabListener instead maps the second tab to 2.
                            order = tab.position
                            swipeRefreshLayout.setRefreshing(true)
                            onRefresh()
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {}

                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    })
                }

                val clMyCommentLayout = itemView.findViewById<View>(R.id.clMyCommentLayout)
                val clPlayerComment = itemView.findViewById<View>(R.id.clPlayerComment)
                val mRecyclerView = itemView.findViewById<RecyclerView>(R.id.mRecyclerView)
                val ivAd = itemView.findViewById<ImageView>(R.id.ivAd)

                // Shows and loads the first ad's background image only. Taps are limited to one
                // per 1000 ms and pass the whole data to onAdClick.
                if (!CollectionUtils.isEmpty(data?.adList)) {
                    ivAd.visibility = View.VISIBLE
                    data?.adList?.firstOrNull()?.bgImgUrl?.let {
                        GlideUtils.loadUrl(mActivity, it, ivAd)
                    }
                    RxView.clicks(ivAd).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({ o: Any? ->
                        onAdClick(data, o)
                    })
                } else {
                    ivAd.visibility = View.GONE
                }

                // Runs only on the first bind. When myComments is null the layout keeps its
                // visibility. When the list is empty it is hidden. Otherwise a nested,
                // non-scrolling list without a footer shows the comments.
                if (myCommentPending) {
                    myCommentPending = false
                    data?.myComments?.let {
                        if (CollectionUtils.isEmpty(it)) {
                            clMyCommentLayout.visibility = View.GONE
                        } else {
                            clMyCommentLayout.visibility = View.VISIBLE
                            mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
                            mRecyclerView.isNestedScrollingEnabled = false
                            myCommentAdapter = GameCommentAdapter(mActivity, classId)
                            myCommentAdapter?.setEnableFooter(false)
                            myCommentAdapter?.game = game
                            mRecyclerView.adapter = myCommentAdapter
                            myCommentAdapter?.addItems(it, true)


                        }
                    }
                }

                // The player comment block gets no top margin when there are neither ads nor own
                // comments, and 10 dp otherwise.
                if (CollectionUtils.isEmpty(data?.adList) && CollectionUtils.isEmpty(data?.myComments)) { //无广告无我的评论
                    (clPlayerComment.layoutParams as LinearLayout.LayoutParams).topMargin = 0
                } else {
                    (clPlayerComment.layoutParams as LinearLayout.LayoutParams).topMargin = DisplayUtils.dpToPx(10f)
                }
            }
        })

    }

    private fun onAdClick(data: JBeanCommentList.DataBean?, o: Any?) {
        // Only the first ad is dispatched. It is null when the list is empty or missing.
        val action = data?.adList?.firstOrNull()
        ActionUtils.dispatchAction(mActivity, action)
    }

    fun checkAndPostComment() {
        // Does nothing without a game. The progress dialog stays until the request finishes either
        // way.
        if (game == null) return
        ProgressDialogUtils.show(
            mActivity
        )
        HttpApi.getInstance().clickComment(
            mActivity,
            game?.id,
            object : ResponseListener<JBeanClickCommentData?>() {
                override fun onOk(bean: JBeanClickCommentData?) {
                    ProgressDialogUtils.dismiss()
                    // A code of 0 shows the tip dialog with type 2. A null bean or any other code
                    // opens the post page.
                    if (bean != null && bean.code == 0) {
                        DialogManager.getInstance().showCommentTipDialog(mActivity, game, 2)
                    } else {
                        UpPostCommentActivity.start(
                            mActivity, classId, gameId, game, collection
                        )
                    }
                }

                // Returns false, leaving error display to the code-based tip dialog in onNg.
                override fun isShowErrToast(): Boolean {
                    return false
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                    DialogManager.getInstance()
                        .showCommentTipOnCode(mActivity, game, 3, errCode, errMsg)
                }
            })
    }
}
