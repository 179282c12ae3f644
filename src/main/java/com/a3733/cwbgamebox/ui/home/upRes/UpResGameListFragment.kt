/*
 * Shows the game list for one tab, identified by the tabId passed to newInstance and read back in
 * init2. initViews builds the adapter, and the tab decides the adapter type. getGameList loads
 * page mPage of getUpList for that tab and adds the games to the adapter. After each non-null
 * response it advances mPage. onRefresh goes back to page 1, and onLoadMore asks for the next
 * page.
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

class UpResGameListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {

        fun newInstance(tabId: String?): UpResGameListFragment {
            val cf = UpResGameListFragment()
            val bundle = Bundle()
            bundle.putString("id", tabId)
            cf.arguments = bundle
            return cf
        }

    }

    /**
     * Null until init2 runs, or when newInstance was given null.
     */
    var tabId: String? = null
    lateinit var mAdapter: UpGameListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
        tabId = arguments?.getString("id")
    }

    override fun initViews(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initAdapter()
    }

    fun getGameList() {
        val httpApi = HttpApi.getInstance()
        httpApi.getUpList(mActivity, tabId, mPage, object : ResponseListener<BeanGameList?>() {
            override fun onOk(bean: BeanGameList?) {
                if (bean == null) {
                    // A null body counts as a failure with code 0 and an empty message, and the
                    // page does not advance.
                    recyclerView.onNg(0, "")
                    return
                }

                val data = bean.data
                // This response keeps its games under gameList, not list.
                val gameList = data?.gameList
                mAdapter.addItems(gameList, mPage == 1)
                // The first argument is true only when the page had games.
                recyclerView.onOk(gameList.isNullOrEmpty().not(), null)
                // Advances after any non-null response, even an empty one. For example, a
                // successful page 3 makes the next load ask for page 4.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    override fun onLoadMore() {
        getGameList()
    }

    override fun onRefresh() {
        mPage = 1
        getGameList()
    }

    fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        // The adapter type comes from the tab: "3" gives 1, "10" gives 4, and any other value,
        // null included, gives 0. The adapter is built before any load, so the type is set before
        // items arrive.
        if (tabId == "3") {
            mAdapter.type = 1
        } else if (tabId == "10") {
            mAdapter.type = 4
        } else {
            mAdapter.type = 0
        }
        recyclerView.adapter = mAdapter
    }
}
