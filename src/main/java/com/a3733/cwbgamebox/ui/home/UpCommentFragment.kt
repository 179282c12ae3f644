/*
 * Shows a paged list of comments for either a game or a collection, with three filter tabs, a sort
 * and device filter dialog, a floating write-comment button and an optional search header. The
 * factory methods pack ids and flags into the arguments, and init2 copies them into fields.
 * initViews then sets up the RxBus subscription, tabs, filter dialog, sort click and adapter in
 * that order. Each tab change, filter change or refresh resets pageIndex to 1 and calls
 * loadComments, which sends classId, targetId, order, tabPosition, device and pageIndex to HttpApi
 * and advances pageIndex after each successful page. Like and dislike updates arrive as
 * BeanComment events on RxBus and patch the matching rows in place.
 */
package com.a3733.cwbgamebox.ui.home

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
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.adapter.UpCommentAdapter
import com.a3733.cwbgamebox.exts.assertValidArgs
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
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
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * The RxView click subscriptions below return a Disposable that is not kept, so the CheckResult
 * lint warning is suppressed for the class.
 */
@SuppressLint("CheckResult")
class UpCommentFragment : BaseVBRecyclerFragment<FragmentUpCommentBinding>() {

    /**
     * Both factories write the same keys that init2 reads back; the nullable flags are collapsed
     * with == true, so a null filter or search flag is stored as false.
     */
    companion object {
        /**
         * @param isShowFilter   是否需要过滤项
         */
        fun newInstanceByCollection(
            classId: Int, collection: BeanHomeCollect?,
            isShowFilter: Boolean? = true, isShowSearch: Boolean? = false
        ): UpCommentFragment {
            val fragment = UpCommentFragment()
            val bundle = Bundle()
            bundle.putInt("class_id", classId)
            // The id comes from the collection, so a null collection stores a null id, which
            // becomes targetId for list requests and posting.
            bundle.putString("id", collection?.getId())
            bundle.putSerializable("collection", collection)
            bundle.putBoolean(IS_SHOW_FILTER_KEY, isShowFilter == true)
            bundle.putBoolean(IS_SHOW_SEARCH_KEY, isShowSearch == true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * @param isShowFilter   是否需要过滤项
         */
        fun newInstanceByGame(
            game: BeanGame?, isShowFilter: Boolean? = true, isShowSearch: Boolean? = false
        ): UpCommentFragment {
            val fragment = UpCommentFragment()
            val bundle = Bundle()
            // A game-based list always uses class id 103, which is passed unchanged as classId to
            // getCommentList, the adapter and UpPostCommentActivity.
            bundle.putInt("class_id", 103)
            bundle.putSerializable("game", game)
            bundle.putString("id", game?.getId())
            bundle.putBoolean(IS_SHOW_FILTER_KEY, isShowFilter == true)
            bundle.putBoolean(IS_SHOW_SEARCH_KEY, isShowSearch == true)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated at most once by addSearchHeader; a non-null value means the header is already
     * attached to the adapter.
     */
    private var searchHeaderView: View? = null

    /**
     * 点赞/点踩 事件 rxBus 回调
     */
    private lateinit var rxBusDisposable: Disposable

    //>>>>>>>>>>>>>>>>>需要从 bundle 数据中获取的>>>>>>>>>>>>>>>>>
    /**
     * 分类id
     */
    private var classId = 0

    /**
     * 目标id
     */
    private var targetId: String? = null

    /**
     * 游戏详情
     */
    private var game: BeanGame? = null

    /**
     * 社区专区
     */
    private var collection: BeanHomeCollect? = null
    //<<<<<<<<<<<<<<<<<需要从 bundle 数据中获取的<<<<<<<<<<<<<<<<<

    /**
     * 筛选标签项的 Position
     */
    private var tabPosition = 0

    /**
     * 排序方式
     */
    private var order = 0

    /**
     * 是否需要过滤项
     */
    private var showFilter = true

    /**
     * 是否开启聚合搜索功能
     */
    private var showSearch = false

    /**
     * Assigned in initAdapter, the last step of initViews; the RxBus handler and loadComments read
     * it afterwards.
     */
    private lateinit var adapter: UpCommentAdapter

    /**
     * 过滤弹框
     */
    private lateinit var filterDialog: UpCommentFilterDialog

    /**
     * Created lazily by showPop and reused on later shows; it is dismissed when the fragment is
     * hidden and in onDestroy.
     */
    private var popupWindow: PopupWindow? = null

    /*
     * 设备标记
     */
    private var device: String = ""

    /**
     * Each title's index becomes tabPosition, which loadComments sends as the tab parameter; index
     * 0 starts selected.
     */
    val tabTitles = arrayListOf("全部", "热门", "图文")

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_comment
    }

    /**
     * If arguments is null, the field defaults stay: classId 0, a null targetId, the filter shown
     * and search hidden.
     */
    override fun init2() {
        super.init2()
        arguments?.let {
            classId = it.getInt("class_id", 0)
            targetId = it.getString("id")
            game = it.getSerializable("game") as BeanGame?
            collection = it.getSerializable("collection") as BeanHomeCollect?
            showFilter = it.getBoolean(IS_SHOW_FILTER_KEY)
            showSearch = it.getBoolean(IS_SHOW_SEARCH_KEY)
        }
    }

    /**
     * initFilterDialog sets order and device before any load can run, and initAdapter creates the
     * adapter that the later callbacks use.
     */
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initRxBus()
        setupTabs()
        initFilterDialog()
        initListener()
        initAdapter()
    }

    private fun setupTabs() {
        // The second addTab argument selects only index 0, and the same check picks the selected
        // or normal text style, so the first look matches what setTabStyle applies later.
        tabTitles.forEachIndexed { i, s ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setCustomView(R.layout.tablayout_up_comment_top), i == 0
            )
            val tab = binding.tabLayout.getTabAt(i)
            val customView = tab?.customView
            val tvTitle = customView?.findViewById<TextView>(R.id.tvTitle)
            tvTitle?.text = s
            tvTitle?.setTextAppearance(
                mActivity,
                if (i == 0)
                    R.style.tab_up_select_style_comment
                else
                    R.style.tab_up_normal_style_comment
            )
        }
        // The listener is added after the tabs, so selecting the first tab during setup does not
        // trigger onRefresh.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStyle(tab, true)
                tabPosition = tab.position
                // Shows the refresh spinner, then reloads from page 1 with the new tabPosition.
                swipeRefreshLayout.isRefreshing = true

                onRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStyle(tab, false)
            }

            // Tapping the current tab again does nothing, so it causes no reload.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // When the bar is hidden, initFilterDialog also resets order to 0 and clears device, so
        // the dialog's stored choices are not applied.
        binding.llTop.setVisibility(if (showFilter) View.VISIBLE else View.GONE)
    }

    /**
     * 点击事件
     */
    private fun initListener() {
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // opens the dialog once.
        RxView.clicks(binding.tvSort)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                showFilterDialog(it)
            }
    }

    /**
     * Copies isSupport and supportCount from each posted BeanComment onto every adapter item with
     * the same commentId and redraws only those rows; each item is cast to BeanComment.
     */
    private fun initRxBus() {
        rxBusDisposable = RxBus.getDefault()
            .toObservableOfType(
                BeanComment::class.java
            )
            .subscribe { beanComment: BeanComment ->
                val list = adapter.items
                if (list != null) {
                    list.forEachIndexed { index, any ->
                        val beanDetailComment = any as BeanComment
                        if (beanDetailComment.commentId == beanComment.commentId) {
                            beanDetailComment.isSupport = beanComment.isSupport
                            beanDetailComment.supportCount = beanComment.supportCount
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }

    }

    /**
     * Disposing the subscription stops later bus events from touching the adapter after the
     * fragment is gone.
     */
    override fun onDestroy() {
        popupWindow?.dismiss()
        super.onDestroy()
        RxBus.disposeSafely(rxBusDisposable)
    }

    /**
     * Uses the pageIndex that loadComments advanced after the last successful page.
     */
    override fun onLoadMore() {
        loadComments()
    }

    /**
     * With pageIndex at 1, loadComments prepends tops and hots and replaces the list instead of
     * appending.
     */
    override fun onRefresh() {
        pageIndex = 1
        loadComments()
    }

    /**
     * The floating write-comment button is shown each time the fragment becomes visible and
     * dismissed when it is hidden.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)

        assertValidArgs(this, "onShownChanged isShown=$isShown isFirstShown=$isFirstShown")

        if (isShown) {
            showPop()
        } else {
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            }
        }
    }

    private fun setTabStyle(tab: TabLayout.Tab, isSelect: Boolean) {
        val customView = tab.customView
        val tvTitle = customView?.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.setTextAppearance(
            mActivity,
            if (isSelect) R.style.tab_up_select_style_comment else R.style.tab_up_normal_style_comment
        )
    }

    /**
     * Returns early if the activity is gone, reuses the window but inflates a new content view
     * each time, and places a 76 dp square at (width - 200, height - 500) pixels with no gravity;
     * on a 1080 x 2340 screen that is (880, 1840). Exceptions are printed and swallowed.
     */
    private fun showPop() {
        try {
            if (ActivityUtils.isActivityDead(activity)) {
                return
            }
            if (popupWindow == null) {
                popupWindow = PopupWindow(activity)
            }
            val popView = layoutInflater.inflate(R.layout.pop_write_comment, null)
            popView.setOnClickListener { v: View? -> onPostCommentClick(v) }
            popupWindow?.let {
                it.contentView = popView //添加布局
                it.setBackgroundDrawable(null)
                it.width = DisplayUtils.dpToPx(76f)
                it.height = DisplayUtils.dpToPx(76f)
                // Not focusable and not outside-touchable, so touches beyond the button still
                // reach the list underneath.
                it.isFocusable = false //获得焦点
                it.isOutsideTouchable = false //外部是否可以点击
                it.isTouchable = true //可被触摸
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels
                // The activity is checked again right before showing, after the view work above.
                if (!ActivityUtils.isActivityDead(activity))
                    it.showAtLocation(view, Gravity.NO_GRAVITY, width - 200, height - 500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * FastClickUtils drops rapid repeat taps. With a game, the package must be installed,
     * otherwise a toast and tip dialog type 1 are shown; an installed game goes on to the server
     * check. Without a game, the posting screen opens directly.
     */
    fun onPostCommentClick(v: View?) {
        if (FastClickUtils.isFastClick()) return
        if (game != null) { // 游戏需已安装，先检查是否能发表
            if (!ApkUtils.isPackageInstalled(mActivity, game?.packageName)) {
                ToastUtils.show(
                    mActivity, getString(
                        R.string.you_need_to_install_the_game_first
                    )
                )
                DialogManager.getInstance().showCommentTipDialog(mActivity, game, 1)
                return
            }
            checkCommentPermission()
        } else {
            UpPostCommentActivity.start(
                mActivity, classId, targetId, game, collection
            )
        }
    }

    /**
     * Runs only when search is enabled and no header exists yet; loadComments calls it after a
     * first page that has comments.
     */
    private fun addSearchHeader() {
        if (showSearch && searchHeaderView == null) {
            searchHeaderView = View.inflate(
                mActivity,
                R.layout.view_up_comment_search, null
            )
            searchHeaderView?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            adapter.setHeaderViewHolder(object :
                HMBaseViewHolder(searchHeaderView) {
                override fun onBind(position: Int) {
                    RxView.clicks(itemView)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe {
                            SearchActivity.startSearchComment(
                                mActivity, searchHeaderView, classId,
                                targetId
                            )
                        }
                }
            })
        }
    }

    /**
     * Shows a progress dialog and asks the server about the game. A bean with code 0 shows tip
     * dialog type 2 instead of posting; a null bean or any other code opens the posting screen; a
     * failure shows tip type 3 with the server's code and message. The progress dialog is
     * dismissed on both paths.
     */
    private fun checkCommentPermission() {
        if (game == null) return
        ProgressDialogUtils.show(mActivity)

        HttpApi.getInstance().clickComment(mActivity, game?.id,
            object : ResponseListener<JBeanClickCommentData?>() {
            override fun onOk(bean: JBeanClickCommentData?) {
                ProgressDialogUtils.dismiss()
                if (bean != null && bean.code == 0) {
                    DialogManager.getInstance()
                        .showCommentTipDialog(mActivity, game, 2)
                } else {
                    UpPostCommentActivity.start(
                        mActivity, classId, targetId, game, collection
                    )
                }
            }

            override fun onNg(errCode: Int, errMsg: String) {
                ProgressDialogUtils.dismiss()
                DialogManager.getInstance().showCommentTipOnCode(
                    mActivity, game, 3, errCode, errMsg
                )
            }
        })
    }

    /**
     * The click item passed from the stream is not used.
     */
    private fun showFilterDialog(any: Any?) {
        filterDialog.show()
    }

    /**
     * On page 1, hots are inserted at index 0 and then tops at index 0, giving tops, hots,
     * comments; for example tops [T], hots [H1, H2] and comments [C1] become [T, H1, H2, C1]. Tops
     * and hots are merged only when comments is non-null.
     */
    private fun loadComments() {
        HttpApi.getInstance().getCommentList(
            mActivity,
            classId,
            targetId,
            order,
            tabPosition,
            device,
            pageIndex,
            object : ResponseListener<JBeanCommentList>() {
                override fun onOk(bean: JBeanCommentList?) {
                    if (bean?.data != null) {
                        val top = bean.data.tops
                        val hots = bean.data.hots
                        val comments = bean.data.comments
                        if (pageIndex == 1) {
                            if (hots?.isNotEmpty() == true && comments != null) {
                                comments.addAll(0, hots)
                            }
                            if (top?.isNotEmpty() == true && comments != null) {
                                comments.addAll(0, top)
                            }
                            if (comments?.isNotEmpty() == true) {
                                addSearchHeader()
                            }
                            // A new first page scrolls back to the top; later pages keep the
                            // scroll position.
                            recyclerView.scrollToPosition(0)
                        }
                        adapter.addItems(comments, pageIndex == 1)
                        // Reports whether this page had items, with the no_comment text for an
                        // empty result; pageIndex still advances on an empty page.
                        recyclerView?.onOk(
                            !(comments == null || comments.isEmpty()),
                            getString(R.string.no_comment)
                        )
                        pageIndex++
                    } else {
                        // A missing bean or data is reported as a failure with code 0 and an empty
                        // message.
                        recyclerView?.onNg(0, "")
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    /**
     * Picking a filter stores order and device, then reloads from page 1. When the filter bar is
     * shown, the initial values come from the dialog; otherwise they are reset.
     */
    private fun initFilterDialog() {
        filterDialog = UpCommentFilterDialog(mActivity)
        filterDialog.filterLister = { order: Int, device: String ->
            this@UpCommentFragment.order = order
            this@UpCommentFragment.device = device
            swipeRefreshLayout.isRefreshing = true
            onRefresh()
        }
        if (showFilter) {
            order = filterDialog.getOrder()
            device = filterDialog.getDevice()
        } else {
            order = 0
            device = ""
        }
    }

    /**
     * The item animator is removed, so notifyItemChanged from the RxBus handler redraws rows
     * without a change animation; the adapter gets classId and game before it is attached.
     */
    private fun initAdapter() {
        // 设置样式
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        adapter = UpCommentAdapter(mActivity, classId)
        adapter.game = game
        recyclerView.setItemAnimator(null)
        recyclerView.adapter = adapter
    }
}
