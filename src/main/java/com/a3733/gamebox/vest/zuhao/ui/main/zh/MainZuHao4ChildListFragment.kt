/*
 * Shows the games of one category type as a transparent, paged pull-to-refresh list. newInstance
 * puts the type into the fragment arguments, and init2 reads it back; loadData also calls init2
 * before every request, so each request uses the type currently in the arguments. A successful
 * response replaces the list on page 1, appends on later pages, and advances mPage.
 */
package com.a3733.gamebox.vest.zuhao.ui.main.zh

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.vest.zuhao.adapter.MainZh4ChildListAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhListData

class MainZuHao4ChildListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    /**
     * Stays 0 until the arguments are read; getInt also returns 0 if the "type" key is missing.
     */
    private var type: Int = 0
    /**
     * Assigned in initViews, and loadData uses it without a null check.
     */
    private lateinit var mAdapter: MainZh4ChildListAdapter

    companion object {
        fun newInstance(type: Int): MainZuHao4ChildListFragment {
            val fragment = MainZuHao4ChildListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    override fun init2() {
        arguments?.let {
            type = it.getInt("type")
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        setupAdapter()
    }

    override fun getBgRes(): Int {
        return R.color.transparent
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        mPage = 1
        loadData()
    }

    private fun setupAdapter() {
        mAdapter = MainZh4ChildListAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }

    private fun loadData() {
        init2()
        HttpApi.getInstance().loadZhCategoryGames(mActivity, mPage, true, type, object : ResponseListener<ZhListData>() {
            override fun onOk(data: ZhListData?) {
                // mPage == 1 is checked before the increment, so a refresh replaces the items and
                // load-more appends them.
                mAdapter.addItems(data?.data, mPage == 1)
                recyclerView.onOk(!data?.data.isNullOrEmpty(), null)
                // Advanced only on success, so a failed page is requested again on the next load.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }


}
