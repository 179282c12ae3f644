/*
 * Shows a paged list of one user's games through UpGameListAdapter, with the tab type and user id
 * taken from the arguments. A refresh resets mPage to 1, while load-more keeps it, and both call
 * loadData, which sends a request only for TAB_PLAYED. The shared responseListener adds the items
 * by page, tells the recycler whether any came back, and then advances mPage.
 */
package com.a3733.cwbgamebox.ui.home.upRes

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

class UpUserGameListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {
    
    companion object {
        fun newInstance(tabType: Int, userId: String?): UpUserGameListFragment {
            val fragment = UpUserGameListFragment()
            val bundle = Bundle()
            bundle.putInt("type", tabType)
            bundle.putString("id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    var tabType: Int = 0
    var userId: String? = null
    lateinit var mAdapter: UpGameListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    override fun init2() {
        arguments?.let {
            // A missing type defaults to 0, which matches neither TAB_PLAYED nor TAB_COLLECTION,
            // so loadData requests nothing.
            tabType = it.getInt("type", 0)
            userId = it.getString("id")
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }

    override fun onRefresh() {
        // Resetting to 1 makes the response treat this as the first page.
        mPage = 1
        loadData()
    }

    override fun onLoadMore() {
        loadData()
    }

    fun loadData() {
        // Any type other than TAB_PLAYED leaves the list without a request.
        if (tabType == TAB_PLAYED) {
            HttpApi.getInstance().getFrequentGames(mActivity, userId, mPage, responseListener)
        }
    }

    /**
     * It reads mPage when the response arrives: a page-1 response loads with the first-page flag,
     * and then mPage becomes 2.
     */
    private var responseListener: ResponseListener<BeanGameList> = object : ResponseListener<BeanGameList>() {
        override fun onOk(bean: BeanGameList?) {
            if (bean == null) {
                recyclerView?.onNg(0, "")
                return
            }

            val gameList = bean.getData().getGameList()
            mAdapter.addItems(gameList, mPage == 1)
            recyclerView?.onOk(!gameList.isNullOrEmpty(), null)
            // Advancing only on success means the next load-more asks for the same page again.
            mPage++
        }

        override fun onNg(errCode: Int, errMsg: String) {
            recyclerView?.onNg(errCode, errMsg)
        }
    }
}
