/*
 * Shows a paged, pull-to-refresh list of sections whose source endpoint is picked by the "type"
 * argument, and keeps that list in step with app-wide RxBus events. The factory methods put the
 * options in the arguments Bundle. init2 reads type and extra id back, and initViews wires the
 * adapter, the subscriptions and the window-focus listeners. onRefresh and onLoadMore share the
 * isLoading guard: they either call requestData, whose shared responseListener hands results to
 * parseData, or, once the adapter's change-more callback sets groupMode, requestGameList for one
 * section's next page. Scroll distance kept in lastScrollY drives the header alpha, and
 * onDestroyView removes the listeners and disposes every subscription.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ApkUtils
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.event.HomeGameLibEvent
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.ui.classify.MainClassifyFragment
import com.a3733.cwbgamebox.ui.gameLibrary.MainUpGameLibraryFragment
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.dialog.SandboxExtDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.ui.MainActivity
import com.a3733.gamebox.ui.maintab.MainTabFullPageView
import com.a3733.gamebox.ui.maintab.OnScrollListener
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.CheckHasDialogUtil
import com.a3733.gamebox.util.NewNewIndexDialogController
import com.blankj.utilcode.util.ThreadUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import kotlin.math.min

open class UpIndexFragment : BaseVBRecyclerFragment<FragmentUpRecyclerIndexBinding>(), MainTabFullPageView {


    /**
     * Factories that keep all construction options in the arguments Bundle, so init2 can read type
     * and extra id back from it.
     */
    companion object {
        /**
         * Builds a non-full-screen instance with height 0 and an empty extra id.
         */
        fun createWithType(type: String?): UpIndexFragment {
            return createWithOptions(type, false, 0)
        }

        /**
         * Stores each option under the key it is read back with; init2 reads only "type" and
         * "extra_id".
         */
        fun createFull(
            type: String?,
            extraId: String?,
            isFullScreen: Boolean,
            height: Int
        ): UpIndexFragment {
            val fragment = UpIndexFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putString("extra_id", extraId)
            args.putBoolean("is_full_screen", isFullScreen)
            args.putInt("height", height)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as createFull with an empty extra id.
         */
        fun createWithOptions(type: String?, isFullScreen: Boolean, height: Int): UpIndexFragment {
            return createFull(type, "", isFullScreen, height)
        }
    }

    /**
     * Set by setTopBgOpen from the first page's bgColorOpen flags and returned by isOpenTopBg.
     */
    var mOpenTopBg = false
    /**
     * Guards onRefresh and onLoadMore so only one request runs at a time; every success and
     * failure callback clears it.
     */
    var isLoading = false
    var type: String? = null
    var extraId: String? = null
    var getSearchList: ((List<String>) -> Unit)? = null
    /**
     * When true, onLoadMore pages one section's games through requestGameList instead of
     * requestData; the adapter's change-more callback sets it and resetPagingState clears it.
     */
    private var groupMode = false
    /**
     * Section whose game list is replaced by each requestGameList page; null outside group mode.
     */
    private var currentBean: UpHomeSelectIndex.DataBean? = null
    lateinit var assistDisposable: Disposable
    /**
     * Cleared, together with the adapter's flag, when a HomeGameLibEvent with id "2" arrives.
     */
    var sandBoxItemIsUnfold = false

    /**
     * 扩展版SDK信息，用于显示扩展版SDK对话框
     */
    var extSdkBean: BeanSandboxSdkInfo.BeanInfo? = null

    /**
     * 页面滚动监听
     */
    var scrollListener: OnScrollListener? = null

    /**
     * Summed vertical scroll in pixels since the top; reset to 0 when the list cannot scroll up
     * and on refresh, and read by setMainHeaderViewAlpha.
     */
    var lastScrollY = 0

    /**
     * Receives the guide image and thumbnail URL forwarded from the adapter's userGuideListener.
     */
    var onShowSandBoxUserGuidePopWindow: ((String, String) -> Unit)? = null

    /**
     * 接收安装包移除事件的BroadcastReceiver
     */
    private val packageRemovedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        /**
         * 由系统调用，当有安装包被移除时进行回调
         */
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (Intent.ACTION_PACKAGE_REMOVED == intent.action) {
                val sandboxMagic = SandboxMagic
                // A package removal matters only while sandbox mode is enabled and this page is
                // shown.
                if (sandboxMagic.enabled && this@UpIndexFragment.isShown()) {
                    // 清除标志
                    sandboxMagic.isExtLaunching = false
                    val packageUri = intent.data
                    // For a package: URI the scheme-specific part is the package name, so only
                    // removal of the extension package gets past here.
                    if (packageUri != null && "com.zhekouo.yyx.ext" == packageUri.schemeSpecificPart) {
                        // 延迟一段时间再显示对话框
                        if (this@UpIndexFragment.recyclerView != null) {
                            // The 500 ms delay is posted on the list view, so nothing is scheduled
                            // when recyclerView is null; showExtSdkDialog still shows nothing
                            // until extSdkBean is set.
                            this@UpIndexFragment.recyclerView.postDelayed(
                                Runnable { this@UpIndexFragment.showExtSdkDialog() },
                                500
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered only for type "0" in initListener; on focus gain it runs checkShowDialog while
     * the page is shown.
     */
    private val refreshFocusListener =
        ViewTreeObserver.OnWindowFocusChangeListener { refreshOnFocus(it) }

    /**
     * Registered for every type in initViews.
     */
    private val sandboxFocusListener =
        ViewTreeObserver.OnWindowFocusChangeListener { has -> onSandboxWindowFocus(has) }

    private fun initListener() {
        if (type == "0") {
            rootView.viewTreeObserver.addOnWindowFocusChangeListener(refreshFocusListener)
        }
    }

    private fun refreshOnFocus(z: Boolean) {
        if (this.isShown && z) {
            checkShowDialog()
        }
    }

    /**
     * Posts code 10008 with the back-to-top visibility, but only while this page is shown.
     */
    private fun notifyHomeScrollTopVisible(isVisible: Boolean) {
        if (isShown) {
            RxBus.getDefault().post(RxBusBaseMessage(10008, isVisible))
        }
    }

    private fun notifyGameLibScrollTopVisible(isVisible: Boolean) {
        if (isShown) {
            RxBus.getDefault().post(RxBusBaseMessage(10010, isVisible))
        }
    }

    private fun notifyClassifyScrollTopVisible(isVisible: Boolean) {
        if (isShown) {
            RxBus.getDefault().post(RxBusBaseMessage(10009, isVisible))
        }
    }

    /**
     * Refreshes the item of view type 24 when home-tab auto sliding is on and CheckHasDialogUtil
     * finds no duplicate dialog in mActivity.
     */
    fun checkShowDialog() {
        if (SharedPreferMagic.getInstance().isHomeTabAutomaticSliding
            && !CheckHasDialogUtil.hasDuplicateDialog(mActivity)
        ) {
            scrollToViewType(24)
        }
    }

    fun setupRecyclerView() {
        // The parent's class picks the RxBus code for back-to-top visibility: 10008 for home,
        // 10010 for game library and 10009 for classify; any other parent gets no listener.
        when(parentFragment){
            is MainUpHomeFragment -> {
                recyclerView.setOnScrollToTopVisibleListener { notifyHomeScrollTopVisible(it) }
            }
            is MainUpGameLibraryFragment -> {
                recyclerView.setOnScrollToTopVisibleListener { notifyGameLibScrollTopVisible(it) }
            }
            is MainClassifyFragment -> {
                recyclerView.setOnScrollToTopVisibleListener { notifyClassifyScrollTopVisible(it) }
            }
        }


        if (activity is MainActivity) {
            recyclerView.setAutoScrollToTop(false)
        }
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = getAdapter()
        // For a String? value, toString turns null into the text "null", so the adapter never
        // receives null here.
        mAdapter.tabType = type.toString()
        mAdapter.extraId = extraId.toString()
        // The change-more callback below keeps the tapped section in currentBean, sets groupMode
        // and resets gamePage to 2, so the next onLoadMore pages that section's games through
        // requestGameList.
        mAdapter.setIsHomeTab(true)
        /**
         * 换一批逻辑
         */
        mAdapter.changeMoreListener = { data: UpHomeSelectIndex.DataBean ->
            currentBean =
                data
            groupMode = true
            gamePage = 2
        }
        // Unfolding the sandbox item (result true) locks the list: scrolling stops, the item at
        // index is pinned to the top with offset 0, and nested scrolling and pull-to-refresh are
        // turned off; folding (false) turns them back on without scrolling.
        mAdapter.sandBoxUnfoldListener = 
            changeBg@{ result: Boolean, index: Int ->
                recyclerView.setNotScroll(result)
                if (result) {
                    if (recyclerView.getLayoutManager() is LinearLayoutManager) {
                        val layoutManager =
                            recyclerView.getLayoutManager() as LinearLayoutManager
                        // 计算滚动偏移量，使 index 对应的条目滚动到 RecyclerView 顶部
                        layoutManager.scrollToPositionWithOffset(index, 0)
                    } else {
                        // 如果不是 LinearLayoutManager，使用普通的 scrollToPosition
                        recyclerView.scrollToPosition(index)
                    }
                }
                //禁用嵌套滚动
                recyclerView.isNestedScrollingEnabled = !result
                // 重新请求布局
                recyclerView.requestLayout()
                swipeRefreshLayout.isNestedScrollingEnabled = !result
                recyclerView.setRefreshEnabled(!result)
            }
        
        /**
         * 保存扩展版SDK信息
         */
        mAdapter.sandBoxExtSdkInfoListener = { beanInfo -> this.extSdkBean = beanInfo }
        // 显示新手引导蒙层
        mAdapter.userGuideListener = { view, guideImg, thumbUrl ->
            onShowSandBoxUserGuidePopWindow?.invoke(guideImg, thumbUrl)
        }
        // Copied once here, so getSearchList must be set on the fragment before setupRecyclerView
        // runs.
        mAdapter.getSearchList = getSearchList
        recyclerView.setItemAnimator(null)
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        recyclerView.adapter = mAdapter
        // Keeps up to 200 off-screen item views bound instead of sending them to the recycled
        // pool.
        recyclerView.setItemViewCacheSize(200)

        // setTopBgOpen later overwrites isFullScreen on both the fragment and the adapter.
        mAdapter.topHeight = height
        mAdapter.isFullScreen = isFullScreen
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) false means the list sits at the top, which zeroes any
                // drift in the summed dy values.
                if (!recyclerView.canScrollVertically(-1)) {
                    lastScrollY = 0
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Summing dy gives the offset from the top; for example scrolls of 30 and -10
                // leave 20.
                lastScrollY += dy
                if (this@UpIndexFragment.isShown) {
                    setMainHeaderViewAlpha()
                }
            }
        })
    }

    lateinit var mAdapter: UpIndexItemAdapter

    /**
     * Despite the name it does not scroll: it finds the first item with this view type, posts
     * notifyItemChanged for it on the UI thread and returns its index, or -1 if absent, or 0 if
     * the adapter is not created yet.
     */
    fun scrollToViewType(viewType: Int): Int {
        if (!this::mAdapter.isInitialized) return 0
        var index = -1
        //查找item在列表里面是否存在，如果 存在进行刷新
        val existItem =
            mAdapter.getItems().firstOrNull { dataBean: UpHomeSelectIndex.DataBean -> dataBean.viewType == viewType }
        existItem?.let {
            index =
                mAdapter.getItems().indexOf(existItem)
            // Copies the index found now into a val for the UI-thread lambda.
            val i = index
            ThreadUtils.runOnUiThread { notifyItemChangedAt(i) }
        }
        return index
    }

    fun notifyItemChangedAt(position: Int) {
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Stops when either view is null, a refresh spinner is showing or the list is loading;
     * otherwise it jumps to the top, shows the spinner and calls onRefresh, which still returns
     * early if isLoading is set.
     */
    open fun autoRefresh() {
        val recycler = recyclerView ?: return
        val refresh = swipeRefreshLayout ?: return
        if (refresh.isRefreshing) return
        if (recycler.isLoading()) return
        recycler.scrollToPosition(0)
        lastScrollY = 0
        refresh.isRefreshing = true
        recycler.setLoading(true)
        onRefresh()
    }

    /**
     * Next page for requestGameList; it starts at 2, returns to 2 in resetPagingState and rises by
     * one per non-empty page.
     */
    private var gamePage = 2
    /**
     * A null type first runs init2 to load it from the arguments. Each listed type returns after
     * its own call, and any other type, including one still null, falls through to getSpIndexData.
     * Types "0" and "30" also send 1 while firstLoad is true and 0 after the first successful
     * response.
     */
    fun requestData() {
        if (type == null) {
            init2()
        }
        if (type != null) {
            when (type) {
                "0" -> {
                    HttpApi.getInstance()
                        .getIndex(
                            activity,
                            mPage,
                            if (firstLoad) 1 else 0,
                            responseListener
                        )
                    return
                }

                "3" -> {
                    HttpApi.getInstance()
                        .getOnlineGameIndex(
                            activity,
                            mPage,
                            responseListener
                        )
                    return
                }

                "7" -> {
                    HttpApi.getInstance()
                        .getOnlineNewGames(
                            activity,
                            mPage,
                            responseListener
                        )
                    return
                }

                "30" -> {
                    HttpApi.getInstance().getTopicIndex(
                        activity, extraId, if (firstLoad) 1 else 0, mPage, responseListener
                    )
                    return
                }

                "101" -> {
                    HttpApi.getInstance().getFeaturedCollect(
                        activity, mPage, responseListener
                    )
                    return
                }

                "100" -> {
                    HttpApi.getInstance().getGameLibrary(
                        activity, mPage, responseListener
                    )
                    return
                }
            }
        }
        HttpApi.getInstance().getSpIndexData(mActivity, type, mPage, responseListener)
    }

    /**
     * Fetches page gamePage of currentBean's games. A non-empty result replaces the section's
     * gameList, passes the section to addItems without clearing, reports more data and advances
     * gamePage. An empty or failed result leaves group mode and calls onLoadMore, which then goes
     * on with requestData.
     */
    fun requestGameList() {
        HttpApi.getInstance().getItemSpecialGames(
            mActivity, currentBean?.id, gamePage,
            object : ResponseListener<BeanGameList>() {
                override fun onOk(bean: BeanGameList?) {
                    isLoading = false
                    if (bean != null && bean.data != null && !bean.data?.gameList.isNullOrEmpty()) {
                        currentBean?.gameList = bean.data?.gameList
                        mAdapter.addItems(arrayListOf(currentBean) as List<UpHomeSelectIndex.DataBean>, false)
                        recyclerView?.onOk(true, null)
                        gamePage++
                    } else {
                        resetPagingState()
                        onLoadMore()
                    }

                }

                override fun onNg(errCode: Int, errMsg: String) {
                    isLoading = false
                    resetPagingState()
                    onLoadMore()
                }
            })
    }

    /**
     * Leaves group mode; called on refresh and when group paging ends.
     */
    private fun resetPagingState() {
        groupMode = false
        gamePage = 2
        currentBean = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler_index
    }

    override fun backToTop() {
        recyclerView?.backToTop()
    }

    /**
     * A missing extra_id becomes an empty string; nothing changes when arguments are null.
     */
    override fun init2() {
        arguments?.let {
            type = it.getString("type")
            extraId = it.getString("extra_id") ?: ""
        }
    }

    /**
     * setupRecyclerView must run before initRxBus, because a sticky event can be delivered at
     * subscribe time and its handler uses mAdapter.
     */
    override fun initViews(
        rootView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(rootView, container, savedInstanceState)
        setupRecyclerView()
        initRxBus()
        initListener()
        rootView?.viewTreeObserver?.addOnWindowFocusChangeListener(sandboxFocusListener)
    }

    // 窗口重新获得焦点时的阴影盒检测逻辑
    private var firstShow = true
    /**
     * Skips the first focus event. A later focus gain, with sandbox mode on and the page shown,
     * clears isExtLaunching and, if the extension package is not installed, shows the extension
     * SDK dialog 500 ms later.
     */
    private fun onSandboxWindowFocus(has: Boolean) {
        if (!firstShow && has) {
            val sandboxMagic = SandboxMagic
            if (sandboxMagic.enabled && this@UpIndexFragment.isShown()) {
                sandboxMagic.isExtLaunching = false
                if (!ApkUtils.isPackageInstalled(
                        context,
                        "com.zhekouo.yyx.ext"
                    )
                ) {
                    recyclerView?.postDelayed(
                        Runnable { showExtSdkDialog() },
                        500
                    )
                }
            }
        }
        // Cleared on every call, so only the very first focus event is ignored.
        firstShow = false
    }

    lateinit var subscribe: Disposable
    lateinit var logoutDisposable: Disposable
    lateinit var appInfoDisposable: Disposable
    lateinit var gameLibDisposable: Disposable
    lateinit var downloadDisposable: Disposable

    /**
     * 显示扩展版SDK对话框
     */
    private fun showExtSdkDialog() {
        // Nothing is shown until the adapter has reported SDK info through
        // sandBoxExtSdkInfoListener.
        if (extSdkBean != null) {
            val dialog = SandboxExtDialog(mActivity, extSdkBean!!)
            dialog.show()
        }
    }

    /**
     * 重置阴影盒标志
     */
    fun resetSandboxFlag() {
            SandboxMagic.isExtLaunching = false
    }

    /**
     * Open so subclasses can supply another adapter; setupRecyclerView calls it once and assigns
     * mAdapter.
     */
    open fun getAdapter(): UpIndexItemAdapter {
        return UpIndexItemAdapter(mActivity, this)
    }

    override fun getBgRes(): Int {
        return R.color.color_F7F8FA
    }

    /**
     * User and logout events refresh the list through autoRefresh. App-info events and completed
     * downloads with status 7 refresh the items of view types 34 and 17. The sticky game-library
     * event with id "2" folds the sandbox item, and RxBus code 10007 calls onRefresh.
     */
    open fun initRxBus() {

        subscribe = RxBus.getDefault().toObservableOfType(
            UserMagic.UserEvent::class.java
        ).subscribe { autoRefresh() }

        logoutDisposable = RxBus.getDefault().toObservableOfType(
            LogoutEvent::class.java
        ).subscribe { autoRefresh() }

        appInfoDisposable = RxBus.getDefault().toObservableOfType(
            AppInfo::class.java
        ).subscribe {
            scrollToViewType(34)
            scrollToViewType(17)
        }

        // Sticky, so an event posted before this subscription is still delivered; onDestroyView
        // removes it.
        gameLibDisposable = RxBus.getDefault().toObservableSticky(
            HomeGameLibEvent::class.java
        ).subscribe { homeGameLibEvent ->
            if (homeGameLibEvent.id == "2") {
                sandBoxItemIsUnfold = false
                mAdapter.sandBoxIsUnfold = false
                val i = scrollToViewType(34)
                // scrollToViewType returns -1 when no item matches, and then no scroll happens.
                if (i >= 0) this.recyclerView.scrollToPosition(i)
            }
        }

        downloadDisposable = RxBus.getDefault().toObservableOfType(
            DownloadInfo::class.java
        ).subscribe { downloadStatus ->
            if (downloadStatus.isCompleted()
                && downloadStatus.getStatus() == 7
            ) {
                //下载完成后刷新对应条目
                scrollToViewType(34)
                scrollToViewType(17)
            }
        }

        assistDisposable = RxBus.getDefault()
            .toObservableOfType(RxBusBaseMessage::class.java)
            .subscribe { rxBusBaseMessage ->
                if (rxBusBaseMessage.getCode() == 10007) {
                    onRefresh()
                }

            }

    }

    /**
     * The base class is told not to refresh on first show, because onShownChanged calls onRefresh
     * itself.
     */
    open override fun isAutoRefreshFirstTime(): Boolean {
        return false
    }

    override fun isFullScreened(): Boolean {
        return isFullScreen
    }

    override fun isOpenTopBg(): Boolean {
        return mOpenTopBg
    }

    /**
     * Removes both focus listeners from the decor view's observer, disposes all six subscriptions
     * and drops the sticky HomeGameLibEvent so a later subscription does not receive it again.
     */
    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(refreshFocusListener)
        activity?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(sandboxFocusListener)
        super.onDestroyView()
        RxBus.disposeSafely(subscribe)
        RxBus.disposeSafely(logoutDisposable)
        RxBus.disposeSafely(appInfoDisposable)
        RxBus.disposeSafely(gameLibDisposable)
        RxBus.disposeSafely(downloadDisposable)
        RxBus.disposeSafely(assistDisposable)
        RxBus.getDefault().removeStickyEvent(HomeGameLibEvent::class.java)
    }

    override fun onLoadMore() {
        if (isLoading) return
        // Set before either request, so repeated load-more calls do nothing until a response
        // arrives.
        isLoading = true
        if (groupMode) {
            requestGameList()
        } else {
            requestData()
        }
    }

    /**
     * Returns early while any request is pending. Otherwise it turns nested scrolling back on
     * after a sandbox unfold may have turned it off, restarts at page 1, leaves group mode and
     * requests fresh data.
     */
    override fun onRefresh() {
        if (isLoading) return
        isLoading = true
        recyclerView?.setNestedScrollingEnabled(true)
        swipeRefreshLayout?.setNestedScrollingEnabled(true)
        mPage = 1
        lastScrollY = 0
        resetPagingState()
        requestData()
    }

    /**
     * Shared by every requestData endpoint; a null bean is reported to the list as onNg(0, "").
     */
    private val responseListener: ResponseListener<UpHomeSelectIndex?> =
        object : ResponseListener<UpHomeSelectIndex?>() {
            override fun onOk(bean: UpHomeSelectIndex?) {
                firstLoad = false
                isLoading = false
                if (bean == null) {
                    recyclerView?.onNg(0, "")
                } else {
                    // Only page 1 decides the top background: it opens if any section has
                    // bgColorOpen "1".
                    if (mPage == 1) {
                        var hasOpenBg = false
                        for (dataBean in bean.data) {
                            if ("1" == dataBean.bgColorOpen) {
                                hasOpenBg = true
                                break
                            }
                        }
                        setTopBgOpen(hasOpenBg)
                    }
                    parseData(bean.data)
                }
            }

            override fun onNg(errCode: Int, errMsg: String) {
                isLoading = false
                recyclerView?.onNg(errCode, errMsg)
            }
        }

    override fun onResume() {
        // Clears isExtLaunching 1000 ms after resume, posted on the list view, so nothing is
        // scheduled when recyclerView is null.
        super.onResume()
        // 延迟重置阴影盒标志
        recyclerView?.postDelayed(
            Runnable { ->
                resetSandboxFlag()
            }, 1000
        )
    }

    /**
     * Stays true until the first successful responseListener callback.
     */
    private var firstLoad = true
    /**
     * The first show calls onRefresh. Later shows refresh item 34 for type "100", or item 17 and
     * the dialog check for type "0", and a page under MainUpHomeFragment posts its back-to-top
     * state again under 10008. Every show of type "100" also calls showPopAt with 2.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isFirstShown) {
            onRefresh()
        }
        if (isShown && !isFirstShown) {
            if (type == "100") {
                scrollToViewType(34)
            } else if (type == "0") {
                scrollToViewType(17)
                checkShowDialog()
            }

            if (parentFragment is MainUpHomeFragment) {
                val backToTopVisible = recyclerView?.isBackToTopVisible() ?: false
                RxBus.getDefault().post(RxBusBaseMessage(10008, backToTopVisible))
            }
        }

        if (isShown && type == "100") {
            NewNewIndexDialogController.getInstance()
                .showPopAt(
                    mActivity,
                    2
                )
        }
    }

    /**
     * Flattens each view type 18 section into a -100 header with its game list removed, one type
     * 18 item per game, and a -101 footer carrying the section id; for example, a section with 3
     * games becomes 5 items.
     */
    fun parseData(list: List<UpHomeSelectIndex.DataBean>?) {
        val dataList = ArrayList<UpHomeSelectIndex.DataBean>()
        list?.forEach {
            if (it.viewType == 18) {
                // Copied first, because the same object's gameList is set to null next.
                val gameList = it.gameList?.toList()
                it.viewType = -100
                it.gameList = null
                dataList.add(it)
                gameList?.forEachIndexed { index, beanGame ->
                    val dataBean = UpHomeSelectIndex.DataBean()
                    dataBean.viewType = 18
                    dataBean.isShowBtn = it.isShowBtn
                    dataBean.game = beanGame
                    // Each game gets its index within the section as real_position and the
                    // section's headerTitle as section_name.
                    dataBean.game?.real_position = index
                    dataBean.game?.section_name = it.headerTitle
                    dataList.add(dataBean)
                }
                val dataBean = UpHomeSelectIndex.DataBean()
                dataBean.viewType = -101
                dataBean.id = it.id
                dataList.add(dataBean)

            } else {
                // Sections of view types 24, 83, 28 and 25 are dropped when
                // AppUtils.isRestrictedVariant is true.
                if ((it.viewType == 24 || it.viewType == 83 || it.viewType == 28 || it.viewType == 25) && AppUtils.isRestrictedVariant(
                        mActivity
                    )
                ) {

                } else {
                    dataList.add(it)
                }
            }
        }
        // Page 1 replaces the adapter's items and later pages append. An empty result tells the
        // list there is no more data, and mPage advances either way.
        mAdapter.addItems(dataList,mPage==1)
        recyclerView?.onOk(dataList.isNotEmpty(),null)
        mPage++

    }


    /**
     * Removes only the first item with this view type, on the UI thread; its index is taken before
     * posting.
     */
    fun removeItemByViewType(viewType: Int) {
        if (!this::mAdapter.isInitialized) return
        //查找item在列表里面是否存在，如果 存在进行移除
        val existItem =
            mAdapter.getItems().firstOrNull { dataBean: UpHomeSelectIndex.DataBean -> dataBean.viewType == viewType }
        existItem?.let {

            val i = mAdapter.getItems().indexOf(existItem)

            ThreadUtils.runOnUiThread {
                removeItemAt(existItem, i)
            }
        }
    }

    private fun removeItemAt(item:UpHomeSelectIndex.DataBean, index: Int) {
        mAdapter.removeItem(item)
        mAdapter.notifyItemRemoved(index)
    }
    /**
     * Does nothing while hidden or while height is 0. progress reaches 1 once lastScrollY is 20%
     * of height: with height 500, 50 px gives 0.5 and 100 px or more gives 1. A page that is not
     * full screen always reports 1.
     */
    override fun setMainHeaderViewAlpha() {
        if (!isShown) return
        if (recyclerView != null && height != 0) {
            var progress: Float
            run {
                val alphaRatio =
                    0.2f //滑动距离达到高度的该比例时透明度变为1
                progress = min((lastScrollY * 1.0f / (height * alphaRatio)).toDouble(), 1.0)
                    .toFloat()
            }

            scrollListener?.onScroll(if (isFullScreen) progress else 1f, 0)
        }
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    /**
     * An open background makes the page full screen with no top padding; otherwise the content is
     * padded down by height. It then reapplies the header alpha for the new mode.
     */
    fun setTopBgOpen(isOpen: Boolean) {
        mOpenTopBg = isOpen
        isFullScreen = isOpen
        mAdapter.isFullScreen = isOpen
        if(isOpen){
            binding.root.setPadding(0, 0, 0, 0)
        }else{
            binding.root.setPadding(0, height, 0, 0)
        }
        setMainHeaderViewAlpha()
    }

}
