/*
 * Shows a paged, pull-to-refresh feed that requests data for the section id "20" and hands each
 * page to HomeNewOrReturnAdapter. Refresh and load-more share one request path, and a loading flag
 * stops a second request from starting while one is in flight. The flag is cleared only in the
 * response listener. Refreshes are also triggered by user events on RxBus, by sticky tab events
 * carrying id "20", and by re-showing the fragment on a later day than its last refresh. When the
 * parent is MainUpHomeFragment, back-to-top visibility is reported to it through RxBus message
 * 10008.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.adapter.HomeNewOrReturnAdapter
import com.a3733.cwbgamebox.event.UpHomeTabItemEvent
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

open class HomeNewOrReturnFragment : BaseVBRecyclerFragment<FragmentUpRecyclerIndexBinding>(), MainTabBackTopView {

    /**
     * Compared against today in onShownChanged, so it is stamped on view creation and on every
     * refresh.
     */
    private var lastRefreshTime = 0L
    /**
     * Set before each request and cleared in both callbacks, so overlapping refresh and load-more
     * calls are dropped.
     */
    private var loading = false
    private lateinit var mAdapter: HomeNewOrReturnAdapter

    private lateinit var subscribe: Disposable
    private lateinit var tabItemDisposable: Disposable

    private val responseListener = object: ResponseListener<UpHomeSelectIndex>() {
        override fun onOk(bean: UpHomeSelectIndex?) {
            loading = false
            bean?.let {
                // The second argument is true only for the first page, which lets the adapter tell
                // a refresh from an appended page.
                mAdapter.addItems(it.data, pageIndex == 1)
                recyclerView?.onOk(!it.data.isNullOrEmpty(), null)
                // The page number advances only after a non-null response, so a failed or
                // empty-body request retries the same page.
                pageIndex++
            }?: run {
                // A null body is reported as a failure with code 0 and an empty message.
                recyclerView?.onNg(0, "")
            }
        }

        override fun onNg(errCode: Int, errMsg: String) {
            loading = false
            recyclerView?.onNg(errCode, errMsg)
        }

    }

    override fun getLayoutId() = R.layout.fragment_up_recycler_index

    private fun postBackToTopVisible(visible: Boolean){
        // Hidden tabs post nothing, so only the visible page drives the shared back-to-top state.
        if (isShown){
            RxBus.getDefault().post(RxBusBaseMessage(10008, visible))
        }
    }

    override fun backToTop() {
        recyclerView?.backToTop()
    }

    override fun init2() {
        // A missing key gives 0, but null arguments make the `!!` below throw; this runs again
        // before every request.
        val height = arguments?.getInt("height", 0)
        this.height = height!!
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // The argument height becomes the top padding of the whole layout.
        binding.root.setPadding(0, height, 0, 0)
        lastRefreshTime = System.currentTimeMillis()
        setupRecyclerView()
        initRxBus()
        initListener()
    }


    private fun initListener() {
    }

    open fun initRxBus() {
        subscribe =
            RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java).subscribe {
                autoRefresh()
            }

        tabItemDisposable =
            RxBus.getDefault().toObservableSticky(UpHomeTabItemEvent::class.java).subscribe {
                // Only tab events with the same id that requestData sends cause a refresh.
                if (it.id == "20"){
                    onRefresh()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(subscribe)
        RxBus.disposeSafely(tabItemDisposable)
        mAdapter.stopTimer()
    }

    override fun onLoadMore() {
        if (loading) return
        loading = true
        requestData()
    }

    override fun onRefresh() {
        if (loading) return
        loading = true
        recyclerView?.isNestedScrollingEnabled = true
        swipeRefreshLayout?.isNestedScrollingEnabled = true
        // A refresh always restarts paging from page 1.
        pageIndex = 1
        lastRefreshTime = System.currentTimeMillis()
        requestData()
    }

    private fun requestData(){
        init2()
        HttpApi.getInstance().getSpIndexDataAlt(mActivity, "20", pageIndex, responseListener)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Acts only on re-shows; for example, a tab last refreshed yesterday reloads the first
        // time it is shown today.
        if (isShown && !isFirstShown){
            if (!TimeUtils.isToday(lastRefreshTime)){
                onRefresh()
            }
            if (parentFragment is MainUpHomeFragment){
                RxBus.getDefault().post(RxBusBaseMessage(10008, recyclerView.isBackToTopVisible))
            }
        }
    }

    /**
     * 刷新对应的一行数据
     */
    fun notifyViewTypeChanged(viewType: Int) : Int {
        // Returns 0 before the adapter exists, -1 when no item has that view type, otherwise the
        // index of the first match, which is redrawn.
        if (!::mAdapter.isInitialized){
            return 0
        }
        var index = -1
        mAdapter.items.firstOrNull { it.viewType == viewType }?.let {
            index = mAdapter.items.indexOf(it)
            mAdapter.notifyItemChanged(index)
        }
        return index
    }

    private fun setupRecyclerView() {
        if (parentFragment is MainUpHomeFragment){
            recyclerView.setOnScrollToTopVisibleListener {
                postBackToTopVisible(it)
            }
        }
        recyclerView.setAutoScrollToTop(false)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = HomeNewOrReturnAdapter(mActivity)
        mAdapter.onRefreshListener = {
            onRefresh()
        }
        recyclerView.itemAnimator = null
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        recyclerView.adapter = mAdapter
        recyclerView.setItemViewCacheSize(200)
    }

    override fun onResume() {
        super.onResume()
        // One second after each resume, the sandbox flag is switched off.
        recyclerView?.postDelayed({
            disableSandbox()
        }, 1000)
    }

    private fun disableSandbox(){
        SandboxMagic.enabled = false
    }

    open fun autoRefresh(){
        recyclerView?.let {
            // Runs only when no refresh or load is already showing; it scrolls to the top and sets
            // both indicators before calling onRefresh.
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing && !recyclerView.isLoading){
                recyclerView.scrollToPosition(0)
                swipeRefreshLayout.isRefreshing = true
                recyclerView.isLoading = true
                onRefresh()
            }
        }
    }
    companion object {

        /**
         * The height is passed in arguments so init2 can read it back when the fragment is
         * recreated.
         */
        fun newInstance(height: Int): HomeNewOrReturnFragment {
            val fragment = HomeNewOrReturnFragment()
            val args = Bundle()
            args.putInt(
                "height",
                height
            )
            fragment.arguments = args
            return fragment
        }
    }
}
