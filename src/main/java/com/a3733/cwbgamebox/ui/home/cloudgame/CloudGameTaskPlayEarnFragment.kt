/*
 * Shows a paged list of cloud game tasks in a swipe-refresh recycler, fetched with
 * getCloudTaskIndex. A refresh sets mPage back to 1 and load-more reuses the current mPage. Each
 * successful response either replaces or appends the adapter items and then advances mPage. Any
 * UserMagic.UserEvent on the bus starts a refresh, and the custom error view's retry button does
 * the same.
 */
package com.a3733.cwbgamebox.ui.home.cloudgame

import cn.melsavio.libraries.magic.OnRetryListener
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.widget.HMEmptyLayout
import com.a3733.cwbgamebox.adapter.CloudGameTaskPlayEarnAdapter
import com.a3733.cwbgamebox.bean.CloudTaskData
import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.magic.UserMagic
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class CloudGameTaskPlayEarnFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    /**
     * Created in initRecyclerView and read in every loadTaskList success callback.
     */
    lateinit var mAdapter: CloudGameTaskPlayEarnAdapter
    /**
     * Assigned in initViews and disposed in onDestroyView, so refreshes from user events stop once
     * the view is gone.
     */
    private lateinit var busSubscription: Disposable

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initRxBus()
        initEmptyView()
        initRecyclerView()
    }

    private fun initRxBus() {
        // The event's contents are ignored; every UserEvent reloads from page 1.
        busSubscription = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java).subscribe { onRefresh() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(busSubscription)
    }

    override fun onRefresh() {
        // With mPage at 1, onOk replaces the list instead of appending to it.
        mPage = 1
        loadTaskList()
    }

    override fun onLoadMore() {
        // mPage has already been advanced by the last success, so after a failure this requests
        // the same page again.
        loadTaskList()
    }

    private fun initEmptyView() {
        val topView = CommonEmptyTopLayout(mActivity)
        val errView = CommonEmptyTopLayout(mActivity)
        emptyLayout.setErrorView(errView)
        emptyLayout.setEmptyView(topView, object : HMEmptyLayout.OnEmptyViewListener {
            override fun onEmpty(msg: String?) {
                topView.showEmpty(msg, R.mipmap.ic_empty_cloud_game)
            }

            override fun onError(msg: String?) {
                errView.showError(msg)
            }
        })
        // Shows the loading state, then reloads from the first page.
        errView.mOnRetryListener = OnRetryListener {
            emptyLayout.startLoading(true)
            onRefresh()
        }
    }

    private fun initRecyclerView() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        val padding = DisplayUtils.dpToPx(8f)
        recyclerView.setPadding(0, padding, 0, padding)
        // With clipping off, items scroll through the 8dp top and bottom padding instead of being
        // cut off at it.
        recyclerView.setClipToPadding(false)
        mAdapter = CloudGameTaskPlayEarnAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }

    private fun loadTaskList() {
        HttpApi.getInstance().getCloudTaskIndex(mActivity, mPage, 2, object : ResponseListener<CloudTaskData?>() {
            override fun onOk(bean: CloudTaskData?) {
                val list = bean?.data?.taskList
                // For example, the first response with mPage 1 replaces the items; mPage then
                // becomes 2 and the next response is appended.
                mAdapter.addItems(list, mPage == 1)
                // Passes true only when this page returned at least one task; a null body or a
                // null list counts as empty.
                recyclerView.onOk(!list.isNullOrEmpty(), null)
                // Advances only on success, even when the page was empty.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                // mPage is left unchanged, so the next load asks for the same page.
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    companion object {
        fun newInstance(): CloudGameTaskPlayEarnFragment {
            return CloudGameTaskPlayEarnFragment()
        }
    }
}
