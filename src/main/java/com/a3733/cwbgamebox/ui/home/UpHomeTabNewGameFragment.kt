/*
 * Shows a list of newly listed games that pages through the server by timestamp. Pull-to-refresh
 * sends mFirstTime and load-more sends the last row's timestamp. The getGameList callback passes
 * the rows to one of three add methods, depending on the refresh flag and on whether a timestamp
 * was sent. mFirstTime and headerView are state shared by these methods. Login and logout events
 * from RxBus clear the list, rebuild the header and refresh, and both subscriptions made in
 * initViews are disposed in onDestroyView.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentUpHomeTabNewGameBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.maintab.MainTabPageView
import com.a3733.gamebox.ui.maintab.OnScrollListener
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class UpHomeTabNewGameFragment : BaseVBRecyclerFragment<FragmentUpHomeTabNewGameBinding>(), MainTabPageView {

    /**
     * Timestamp sent on refresh. Zero asks for the current page. It holds the server's nowTime
     * after such a load, or the first row's timestamp once rows exist.
     */
    var mFirstTime: Long = 0
    lateinit var mAdapter: UpGameListAdapter
    lateinit var subscribe: Disposable
    lateinit var logoutDisposable: Disposable
    var headerView: View? = null

    // 登录、登出后刷新
    fun resetAndRefresh() {
        // With the adapter cleared and this at zero, onRefresh sends 0 and the answer takes the
        // addNowTimeData path.
        mFirstTime = 0
        mAdapter.clear()
        removeHeaderView()
        // addHeaderView only inflates while headerView is null, so removing first is what gives a
        // new header.
        addHeaderView()
        onRefresh()
    }

    // 添加上次更新获取到的数据
    fun addLastTimeData(list: List<BeanGame>) {
        // An empty result turns off pull-to-refresh for this view; header and loading state are
        // cleared either way. The header goes first, so the rows inserted below are reported at
        // the positions they take.
        removeHeaderView()
        if (list.isEmpty()) {
            setRefreshEnable(false)
            ToastUtils.show(mActivity, getString(R.string.no_more_last_new_game))
        } else {
            mAdapter.getItems().addAll(0, list)
            mAdapter.notifyItemRangeInserted(0, list.size)
        }
        recyclerView.stopLoading(false, "")
    }

    // 添加下次更新获取到的数据
    fun addNextTimeData(list: List<BeanGame>) {
        mAdapter.addItems(list, false)
        // The first argument is false for an empty page, so the list gets no rows and a page with
        // rows gives true.
        recyclerView.onOk(list.isNotEmpty(), null)
    }

    // 添加本次更新获取到的数据
    fun addNowTimeData(list: List<BeanGame>) {
        mAdapter.addItems(list, true)
        recyclerView.onOk(list.isNotEmpty(), null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_home_tab_new_game
    }

    override fun backToTop() {
        recyclerView?.backToTop()
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {}

    override fun setMainHeaderViewAlpha() {}

    override fun initViews(rootView: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(rootView, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRxBus()
        initRecyclerView()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Only a later showing re-posts message 10008 with this tab's back-to-top visibility. The
        // first showing posts nothing.
        if (isShown && !isFirstShown) {
            RxBus.getDefault().post(RxBusBaseMessage(10008, recyclerView.isBackToTopVisible))
        }
    }

    fun initRecyclerView() {
        recyclerView.setOnScrollToTopVisibleListener {
            // A hidden tab posts nothing, so only the shown tab's scrolling sends message 10008.
            if (isShown) {
                RxBus.getDefault().post(RxBusBaseMessage(10008, it))
            }
        }
        mAdapter = UpGameListAdapter(mActivity)
        mAdapter.type = 2
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        recyclerView.adapter = mAdapter
        addHeaderView()
    }

    fun addHeaderView() {
        if (headerView == null) {
            headerView = View.inflate(mActivity, R.layout.view_new_game_refresh_header, null)
            headerView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The holder binds nothing; the header shows only its inflated layout.
            mAdapter.setHeaderViewHolder(object: HMBaseViewHolder(headerView) {
                override fun onBind(position: Int) {

                }

            })
        }
    }

    fun removeHeaderView() {
        if (headerView != null) {
            mAdapter.setHeaderViewHolder(null)
            // Reports position 0, the header row, as removed. Clearing the field lets a later
            // addHeaderView inflate again.
            mAdapter.notifyItemRangeRemoved(0, 1)
            headerView = null
        }
    }

    fun initRxBus() {
        subscribe = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java)
                .subscribe { resetAndRefresh() }

        logoutDisposable = RxBus.getDefault().toObservableOfType(LogoutEvent::class.java)
                .subscribe { resetAndRefresh() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(subscribe)
        RxBus.disposeSafely(logoutDisposable)
    }

    override fun onRefresh() {
        val items = mAdapter.getItems()
        var timestamp: Long = 0
        if (!items.isNullOrEmpty()) {
            // The header is hidden once the list has rows.
            headerView?.visibility = View.INVISIBLE
            timestamp = items[0].newsTimeStamp
            mFirstTime = timestamp
        }
        // Sends the field, not the local value. With an empty list it keeps the earlier nowTime,
        // e.g. a first load that set mFirstTime to 500 but returned no rows makes the next refresh
        // send 500 and take the addLastTimeData path.
        getGameList(true, mFirstTime, 0)
    }

    override fun onLoadMore() {
        val items = mAdapter.getItems()
        var timestamp: Long = 0
        if (!items.isNullOrEmpty()) {
            timestamp = items[items.size - 1].newsTimeStamp
        }
        // Load-more sends 0 and the last row's timestamp, e.g. a last row stamped 500 gives
        // getGameList(false, 0, 500).
        getGameList(false, 0, timestamp)
    }

    // 获取最新游戏列表
    fun getGameList(isRefresh: Boolean, timeStamp: Long, nowTime: Long) {
        HttpApi.getInstance().getNewGameListSince(mActivity, timeStamp, nowTime, object : ResponseListener<BeanGameList>() {
            override fun onOk(bean: BeanGameList?) {
                // A missing body or data is reported as a failure with code 0 and an empty
                // message.
                if (bean == null || bean.data == null) {
                    recyclerView.onNg(0, "")
                    return
                }
                // A refresh sent with 0 resets the page and stores the server's nowTime for the
                // next refresh. A refresh with a timestamp adds rows at the top. Load-more
                // appends.
                if (isRefresh) {
                    if (timeStamp == 0L) {
                        addNowTimeData(bean.data.list)
                        mFirstTime = bean.data.nowTime
                    } else {
                        addLastTimeData(bean.data.list)
                    }
                } else {
                    addNextTimeData(bean.data.list)
                }
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    companion object {
        /**
         * The height is passed to the fragment in its arguments with is_full_screen set to false.
         */
        fun newInstance(height: Int): UpHomeTabNewGameFragment {
            val fragment = UpHomeTabNewGameFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_full_screen", false)
            bundle.putInt("height", height)
            fragment.arguments = bundle
            return fragment
        }
    }
}
