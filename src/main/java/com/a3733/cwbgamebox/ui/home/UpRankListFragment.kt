/*
 * Shows one paged list of ranked games, configured by the action code and order string that
 * newInstance stores in the fragment arguments. initViews reads these arguments before building
 * the adapter; loadData picks the endpoint by action code, and one shared listener feeds each page
 * into UpGameListAdapter. Refresh resets mPage to 1, and the listener advances it after every
 * successful response.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.zhekouo.yyx.R

class UpRankListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    var type: String? = null
    lateinit var mAdapter: UpGameListAdapter
    /**
     * Bundle.getInt returns 0 when "action" is absent, and loadData does nothing for 0.
     */
    var actionCode: Int? = 0

    override fun getLayoutId() = R.layout.fragment_up_recycler

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        // Read before initAdapter, which depends on actionCode.
        arguments?.let {
            type = it.getString("order")
            actionCode = it.getInt("action")
        }

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)

        initAdapter()
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        // With mPage at 1, addItems receives true as its second argument.
        mPage = 1
        loadData()
    }

    private fun loadData() {
        when (actionCode) {
            // online rank
            5 -> {

                HttpApi.getInstance()
                    .getZxwTopList(mActivity, type, mPage, responseListener)
            }

            // BT rank
            1047 -> {
                HttpApi.getInstance()
                    .getRankList(mActivity, type, mPage, responseListener)
            }
        }
    }

    private fun initAdapter() {
        mAdapter = UpGameListAdapter(mActivity)
        // Adapter type 1 is set only for action code 5.
        if (actionCode == 5) {
            mAdapter.type = 1
        }
        recyclerView.adapter = mAdapter
    }

    /**
     * Shared by both endpoints, so both results are handled the same way.
     */
    private val responseListener: ResponseListener<BeanGameList?> =
        object : ResponseListener<BeanGameList?>() {
            public override fun onOk(bean: BeanGameList?) {
                // A null response is reported to the list as an error with code 0.
                if (bean == null) {
                    recyclerView.onNg(0, "")
                    return
                }
                mAdapter.addItems(
                    bean.data?.gameList,
                    mPage == 1
                )
                // The first argument is true only when the page had games, so an empty page passes
                // false.
                recyclerView.onOk(
                    bean.data?.gameList.isNullOrEmpty().not(),
                    null
                )
                // Advanced only after success, so after a failure the next load asks for the same
                // page again.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        }

    companion object {
        fun newInstance(actionCode: Int, type: String): UpRankListFragment {
            val fragment = UpRankListFragment()
            val bundle = Bundle()
            bundle.putString("order", type)
            bundle.putInt("action", actionCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
