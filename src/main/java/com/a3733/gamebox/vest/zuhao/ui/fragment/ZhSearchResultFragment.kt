/*
 * Shows paged search results for `keyword` in a pull-to-refresh list. `onRefresh` resets `mPage`
 * to 1 and `onLoadMore` keeps the current page; both go through `loadData`. A successful response
 * fills the adapter, reports to the list widget and advances `mPage`, so page N+1 is requested
 * next. `keyword` must be assigned before `refresh` is called, because `loadData` sends it exactly
 * as stored.
 */
package com.a3733.gamebox.vest.zuhao.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.vest.zuhao.adapter.ZhSearchResultAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhSearchData

class ZhSearchResultFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {
    /**
     * Sent unchanged with every page request, so changing it only takes effect on the next
     * request; callers normally follow a change with `refresh`.
     */
    var keyword: String = ""
    private var adapter: ZhSearchResultAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initAdapter()
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
       mPage = 1
        loadData()
    }

    private fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        adapter = ZhSearchResultAdapter(mActivity)
        val padding: Int = DisplayUtils.dpToPx(12f)
        recyclerView.setPadding(0, padding, 0, padding)
        recyclerView.clipToPadding = false
        recyclerView.adapter = adapter

    }


    /**
     * Empties both the list widget and the adapter before reloading page 1, so results for a
     * previous keyword are not left on screen while the new request is pending.
     */
    fun refresh(){
        recyclerView?.clear()
        adapter?.clear()
        onRefresh()
    }

    private fun loadData() {
        HttpApi.getInstance().searchZhmjb(
            mActivity,
            mPage,
            keyword,
            object : ResponseListener<ZhSearchData>() {
                override fun onOk(data: ZhSearchData?) {
                    // On page 1 the items replace the current list, and on later pages they are
                    // appended.
                    adapter?.addItems(
                        data?.data?.list,
                        mPage == 1
                    )
                    // The flag is true only when the returned list is present and non-empty. A
                    // null response or an empty list reports false.
                    recyclerView?.onOk(
                        data?.data?.list?.isNotEmpty()?:false,
                        null
                    )
                    // The page advances only on success, so after a failure the next load-more
                    // asks for the same page again.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView?.onNg(errCode, errMsg)
                }
            })
    }
}
