/*
 * Shows the games of one simulator category as a paged list. newInstance stores the category id
 * under "id", and initViews reads it back, then sets up the retry action and the adapter.
 * onRefresh resets pageIndex to 1 before loadGames, and onLoadMore requests the current pageIndex.
 * Only a successful response increments pageIndex, so pages are requested in order: 1, 2, 3 and so
 * on.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.zhekouo.yyx.R

class SimulatorZoneListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    /**
     * Set to null if the arguments hold no "id" string.
     */
    private var categoryId: String? = ""
    private lateinit var gameAdapter: UpGameListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        arguments?.let {
            categoryId = it.getString("id")
        }
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRetryListener()
        initAdapter()
    }

    private fun reloadOnRetry() {
        // Shows the loading state, then reloads from the first page.
        emptyLayout.startLoading(true)
        onRefresh()
    }

    private fun initRetryListener() {
        emptyLayout.setOnRetryListener {
            this.reloadOnRetry()
        }
    }

    private fun initAdapter() {
        gameAdapter = UpGameListAdapter(mActivity)
        gameAdapter.type = 12
        recyclerView.itemAnimator = null
        // A negative top padding of 5dp pulls the list up against the tab strip.
        recyclerView.setPadding(0, -DisplayUtils.dpToPx(5f), 0, 0)

        recyclerView.adapter = gameAdapter
    }

    override fun onLoadMore() {
        loadGames()
    }

    /**
     * Resetting to 1 makes the next success clear the existing items.
     */
    override fun onRefresh() {
        pageIndex = 1
        loadGames()
    }

    companion object {
        fun newInstance(id: String?): SimulatorZoneListFragment {
            val fragment = SimulatorZoneListFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    fun loadGames() {
        HttpApi.getInstance().getSimulatorCateGameList(
            activity,
            categoryId,
            pageIndex,
            object : ResponseListener<BeanGameList>() {
                override fun onOk(bean: BeanGameList) {
                    val list = bean.data?.list
                    // Example: after a refresh, page 1 arrives with the flag set to true and
                    // pageIndex becomes 2, so the next onLoadMore requests page 2 with the flag
                    // false.
                    gameAdapter.addItems(list, pageIndex == 1)
                    // A null or empty page is reported as having no data.
                    recyclerView.onOk((list != null && list.isNotEmpty()), null)
                    pageIndex++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    // pageIndex is not incremented here, so the next load asks for the same page
                    // again.
                    recyclerView.onNg(errCode, errMsg)
                }
            }
        )
    }
}
