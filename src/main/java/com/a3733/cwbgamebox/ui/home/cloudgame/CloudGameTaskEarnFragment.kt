/*
 * Shows a paged list of cloud game tasks, requesting page mPage from getCloudTaskIndex and
 * advancing mPage after each success. initViews subscribes to user events on RxBus, sets up the
 * empty and error views, and builds the adapter, in that order. onDestroyView disposes the
 * subscription. Reloads of page 1 come from several places: a user event, the retry button on the
 * error view, and the adapter's onBackRefresh callback. Each successful response that carries a
 * rule string also passes that string to dataListener.
 */
package com.a3733.cwbgamebox.ui.home.cloudgame

import cn.melsavio.libraries.magic.OnRetryListener
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.widget.HMEmptyLayout
import com.a3733.cwbgamebox.adapter.CloudGameTaskEarnAdapter
import com.a3733.cwbgamebox.bean.CloudTaskData
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.magic.UserMagic
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class CloudGameTaskEarnFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    /**
     * Receives the rule text on every successful response that has one, including later pages, so
     * it may be called more than once.
     */
    var dataListener: ((String) -> Unit)? = null

    lateinit var mAdapter: CloudGameTaskEarnAdapter

    companion object {
        fun newInstance(): CloudGameTaskEarnFragment {
            return CloudGameTaskEarnFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    /**
     * Assigned in initRxBus; if initViews never ran, the dispose in onDestroyView would throw for
     * an uninitialized property.
     */
    lateinit var subscribe: Disposable

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initRxBus()
        initEmptyView()
        initRecycleView()
    }

    private fun initRxBus() {
        // Each UserEvent, of whatever kind, resets to page 1 and refetches.
        subscribe = RxBus.getDefault()
            .toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe { onRefresh() } // 登录刷新数据
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(subscribe)
    }

    override fun onRefresh() {
        mPage = 1
        requestData()
    }

    override fun onLoadMore() {
        requestData()
    }

    private fun initEmptyView() {
        // The value named errorTopLayout is the one installed as the empty view and emptyTopLayout
        // as the error view; only the error view gets a retry listener.
        val errorTopLayout = CommonEmptyTopLayout(mActivity)
        val emptyTopLayout = CommonEmptyTopLayout(mActivity)
        emptyLayout.setErrorView(emptyTopLayout)
        emptyLayout.setEmptyView(errorTopLayout, object : HMEmptyLayout.OnEmptyViewListener {
            override fun onEmpty(msg: String?) {
                errorTopLayout.showEmpty(msg, R.mipmap.ic_empty_cloud_game)
            }

            override fun onError(msg: String?) {
                emptyTopLayout.showError(msg)
            }
        })
        // Retry shows the loading state, then reloads from page 1.
        emptyTopLayout.mOnRetryListener = OnRetryListener {
            retryLoading()
        }
    }

    private fun retryLoading() {
        emptyLayout.startLoading(true)
        onRefresh()
    }

    private fun initRecycleView() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        // 8dp of bottom padding with clipToPadding off lets the items scroll through the padding
        // while the last item still ends 8dp above the edge.
        recyclerView.setPadding(0, 0, 0, DisplayUtils.dpToPx(8F))
        recyclerView.clipToPadding = false

        mAdapter = CloudGameTaskEarnAdapter(mActivity)
        // Lets the adapter ask for a full reload from page 1.
        mAdapter.onBackRefresh = {
            onRefresh()
        }

        recyclerView.adapter = mAdapter
    }

    private fun requestData() {
        HttpApi.getInstance().getCloudTaskIndex(mActivity, mPage, 1,
            object : ResponseListener<CloudTaskData>() {

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView.onNg(errCode, errMsg)
                }

                // mPage == 1 decides whether the task list replaces the items or is appended to
                // them.
                override fun onOk(bean: CloudTaskData?) {
                    bean?.data?.getPcTaskRule()?.let {
                        dataListener?.invoke(it)
                    }
                    val taskList = bean?.data?.taskList
                    mAdapter.addItems(taskList, mPage == 1)
                    // A null or empty task list reports that there is no more data.
                    recyclerView.onOk(!taskList.isNullOrEmpty(), null)
                    // Only a successful response moves to the next page, so after onNg the same
                    // page is requested again.
                    mPage++
                }
            })
    }
}
