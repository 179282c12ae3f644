/*
 * Shows a paged list screen whose data source, toolbar link and search header are all chosen by
 * the integer action passed to start. Paging goes through onLoadMore and onRefresh, both guarded
 * by isLoading. They route either to loadData, whose shared responseListener fills the list and
 * advances mPage, or to loadMoreCards once the adapter reports a "change more" selection. When the
 * card source returns nothing or fails, the selection state is cleared and regular paging resumes.
 * User and logout bus events, and a started game reported by QQMiniGameManager for action 18,
 * trigger a scroll-to-top refresh.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.BeanMySelfFunction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.ActivityUpRecycleBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class UpIndexActivity : BaseVBRecyclerActivity<ActivityUpRecycleBinding>() {

    private lateinit var mAdapter: UpIndexItemAdapter
    /**
     * Both subscriptions are assigned in initRxBus during onCreate and released in onDestroy.
     */
    lateinit var subscribe: Disposable
    lateinit var logoutDisposable: Disposable
    private var action = 0
    private var title: String? = null
    /**
     * Blocks overlapping requests; every response callback and the unknown-action branch clear it
     * again.
     */
    var isLoading = false
    /**
     * selectedBean, hasSelection and cardPage change together: changeMoreListener sets them and
     * resetState restores their starting values.
     */
    private var selectedBean: UpHomeSelectIndex.DataBean? = null
    private var hasSelection = false
    /**
     * Starts at 2 and grows by one after each non-empty card response, so the first card request
     * for a selection asks for page 2.
     */
    private var cardPage = 2

    companion object {
        /**
         * Extras are read back in initData2 with a default action of 0, which matches no branch in
         * loadData and ends in the error toast.
         */
        fun start(context: Context, action: Int, title: String?) {
            Intent(context, UpIndexActivity::class.java).apply {
                putExtra("action", action)
                putExtra("title", title)
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_up_recycle

    override fun initData2() {
        action = intent.getIntExtra("action", 0)
        title = intent.getStringExtra("title")
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(title)
        // Only action 10 gets the right-hand title, which dispatches self-function 4; isFastClick
        // drops rapid repeat taps.
        if (action == 10) {
            toolbar?.setTextRightTitle(getString(R.string.my_gift_bag))
            toolbar?.tv_right_title?.setTextColor(resources.getColor(com.mobile.auth.R.color.colorPrimary))
            toolbar?.setRightTitleClickListener { v: View? ->
                if (!ViewUtil.isFastClick()) ActionUtils.dispatchMySelfFunction(
                    mActivity,
                    BeanMySelfFunction(4)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscriptions are created before any view setup, so initRxBus always assigns both
        // disposables that onDestroy later releases.
        initRxBus()
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        // The adapter must exist before addHeader runs, because addHeader installs the header
        // through mAdapter.setHeaderViewHolder.
        mAdapter = UpIndexItemAdapter(
            mActivity
        )
        // Picking "change more" on an entry switches later load-more calls to that entry's cards,
        // starting again from page 2.
        mAdapter.changeMoreListener = { bean: UpHomeSelectIndex.DataBean ->
            selectedBean = bean
            hasSelection = true
            cardPage = 2
        }
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        recyclerView.adapter = mAdapter
        addHeader()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
        RxBus.disposeSafely(logoutDisposable)
    }

    /**
     * With a selection this fetches card page cardPage for selectedBean; otherwise it fetches
     * regular page mPage.
     */
    override fun onLoadMore() {
        if (isLoading) return
        isLoading = true
        if (hasSelection) {
            loadMoreCards()
        } else {
            loadData()
        }
    }

    override fun onRefresh() {
        if (isLoading) return
        isLoading = true
        // Page 1 makes responseListener replace the list instead of appending, and resetState
        // drops any card selection.
        mPage = 1
        resetState()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // mPage moves past 1 only after a completed load, so this refreshes only when a list is
        // already shown; clearing the flag afterwards limits it to one refresh per started game.
        if (action == 18 && mPage != 1) {
            if (QQMiniGameManager.get().isStartedGame) {
                autoRefresh()
                QQMiniGameManager.get().isStartedGame = false
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun addHeader() {
        var headView: View
        var mHolder: HMBaseViewHolder
        // Only actions 18 and 1 get a search header. They differ in the search code passed to
        // SearchActivity ("601" or "401"), and action 18 also rounds the box and sets its hint
        // text.
        when (action) {
            18 -> {
                headView = View.inflate(
                    mActivity,
                    R.layout.view_up_online_search,
                    null
                )
                headView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                val llSearch = headView.findViewById<View>(R.id.llSearch)
                val tvSearch: TextView? = headView.findViewById(R.id.tvSearch)
                ViewUtil.setRoundCorner(llSearch, SizeUtils.dp2px(10F))
                tvSearch?.text = "搜索你喜欢的小游戏"
                mHolder = object : HMBaseViewHolder(headView) {
                    override fun onBind(position: Int) {
                        // throttleFirst passes the first tap and ignores further taps for 500 ms,
                        // so one burst of taps opens the search screen only once.
                        RxView.clicks(itemView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe { SearchActivity.start(mActivity, "601") }
                    }
                }
                mAdapter.setHeaderViewHolder(mHolder)
            }

            1 -> {
                headView = View.inflate(
                    mActivity,
                    R.layout.view_up_online_search,
                    null
                )
                headView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                mHolder = object : HMBaseViewHolder(headView) {
                    override fun onBind(position: Int) {
                        RxView.clicks(itemView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe { SearchActivity.start(mActivity, "401") }
                    }
                }
                mAdapter.setHeaderViewHolder(mHolder)
            }
        }
    }

    private fun autoRefresh() {
        val rsv = recyclerView
        val srl = swipeRefreshLayout
        // Skips the refresh when either view is missing. Otherwise it scrolls to the top and shows
        // the spinner before onRefresh runs.
        if (rsv == null) return
        if (srl == null) return
        rsv.scrollToPosition(0)
        srl.isRefreshing = true
        rsv.setLoading(true)
        onRefresh()
    }

    private fun loadMoreCards() {
        HttpApi.getInstance().getCardList(
            mActivity,
            selectedBean?.id,
            cardPage,
            object : ResponseListener<BeanGameList>() {
                override fun onOk(bean: BeanGameList?) {
                    isLoading = false
                    if (bean != null && bean.data != null) {
                        val list = bean.data.list
                        if (list != null && !list.isEmpty()) {
                            // Cards go only to the adapter's last item, and only when its spMoreId
                            // is "2001" and viewType is 31. In that case they are added both to
                            // its cardList and to the nested gift-bag adapter. The page still
                            // counts as loaded either way, so cardPage 2 becomes 3.
                            val lastFlag = mAdapter.items.size - 1
                            val lastItem = mAdapter.getItem(lastFlag) as UpHomeSelectIndex.DataBean?
                            if (lastItem != null) {
                                if (lastItem.spMoreId == "2001" && lastItem.viewType == 31) {
                                    lastItem.cardList?.addAll(bean.data.list)
                                    val mGiftBagMoreAdapter = mAdapter.mGiftBagMoreAdapter
                                    mGiftBagMoreAdapter?.addItems(bean.data.list, false)
                                }
                            }
                            recyclerView?.onOk(true, null)
                            cardPage++
                            return
                        }
                    }
                    // No more cards for the selected entry: fall back to the regular list
                    resetState()
                    // isLoading was already cleared, so this call passes the guard and, with
                    // hasSelection now false, continues regular paging through loadData at the
                    // current mPage.
                    onLoadMore()
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    isLoading = false
                    resetState()
                    // A failed card request is handled the same way as an empty one: fall back to
                    // the regular list.
                    onLoadMore()
                }
            })
    }

    private fun loadData() {
        // Each supported action maps to one endpoint, and all of them report through
        // responseListener.
        when (action) {
            1 -> {
                HttpApi.getInstance().getZxwIndex(this, mPage, responseListener)
            }

            10 -> {
                HttpApi.getInstance().getCardGames(this, mPage, responseListener)
            }

            18 -> {
                HttpApi.getInstance().getQqGame(this, mPage, responseListener)
            }

            19 -> {
                HttpApi.getInstance().getBtStartIndex(this, mPage, responseListener)
            }

            1042 -> {
                HttpApi.getInstance().getBtGameIndex(this, mPage, responseListener)
            }

            1043 -> {
                HttpApi.getInstance().getSpeedGameIndex(this, mPage, responseListener)
            }

            else -> {
                ToastUtils.show(mActivity, "类型错误")
                // Clearing the flag keeps later refresh or load-more calls from being blocked
                // forever.
                isLoading = false
                recyclerView.onNg(0, "")
            }
        }
    }

    private val responseListener: ResponseListener<UpHomeSelectIndex> =
        object : ResponseListener<UpHomeSelectIndex>() {
            override fun onOk(bean: UpHomeSelectIndex?) {
                isLoading = false
                // A null response counts as a failure.
                if (bean == null) {
                    recyclerView.onNg(0, "")
                    return
                }
                // Example: with mPage 1 the data replaces the list and mPage becomes 2. An empty
                // page signals no more data but still advances mPage.
                mAdapter.addItems(bean.data, mPage == 1)
                recyclerView.onOk(!bean.data.isNullOrEmpty(), null)
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                isLoading = false
                recyclerView.onNg(errCode, errMsg)
            }
        }

    private fun initRxBus() {
        // Both user events and logout events reload the list from page 1.
        subscribe = RxBus.getDefault().toObservableOfType<UserMagic.UserEvent>(
            UserMagic.UserEvent::class.java
        ).subscribe { o: UserMagic.UserEvent ->
            autoRefresh()
        }
        logoutDisposable = RxBus.getDefault().toObservableOfType<LogoutEvent>(
            LogoutEvent::class.java
        ).subscribe { logoutEvent: LogoutEvent ->
            autoRefresh()
        }
    }

    private fun resetState() {
        hasSelection = false
        cardPage = 2
        selectedBean = null
    }
}
