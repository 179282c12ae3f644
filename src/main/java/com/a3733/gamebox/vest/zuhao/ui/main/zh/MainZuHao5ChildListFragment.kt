/*
 * Shows one paged list of items for a single category type taken from the fragment arguments.
 * newInstance stores the type under "type", init2 reads it back, and requestData sends it with the
 * current pageIndex to the five-list endpoint. Refresh resets pageIndex to 1 before loading, while
 * load-more keeps the current value. Each successful response advances pageIndex by one, so pages
 * are requested in the order 1, 2, 3.
 */
package com.a3733.gamebox.vest.zuhao.ui.main.zh

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.vest.zuhao.adapter.MainZh5ChildListAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData

class MainZuHao5ChildListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {
    var childType: Int = 0
    lateinit var childAdapter: MainZh5ChildListAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun getBgRes(): Int {
        return R.color.transparent
    }

    /**
     * Leaves childType at 0 when no arguments were set.
     */
    override fun init2() {
        arguments?.run {
                childType = getInt("type")
            }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // Keeps the refresh container transparent, matching the value from getBgRes.
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initAdapter()
    }

    override fun onLoadMore() {
        requestData()
    }

    override fun onRefresh() {
        pageIndex = 1
        requestData()
    }

    fun initAdapter() {
        childAdapter = MainZh5ChildListAdapter(mActivity)
        mRecyclerView.apply {
            setPadding(0, DisplayUtils.dpToPx(10f), 0, 0)
            adapter = childAdapter
        }
    }

    fun requestData() {
        // Rereads the type on every request, so the value in arguments wins over any value
        // assigned to childType directly.
        init2()
        HttpApi.getInstance().loadZhAllListFive(mActivity, pageIndex, childType.toString(), object : ResponseListener<ZhHomeData>() {
            override fun onOk(data: ZhHomeData?) {
                // pageIndex still holds the page just requested, because the increment comes after
                // this line. The flag is therefore true only for the result of page 1.
                childAdapter.addItems(data?.data?.gameList, pageIndex == 1)
                // Passes true when the page returned at least one item; an empty or missing list
                // passes false.
                mRecyclerView.onOk(!(data?.data?.gameList.isNullOrEmpty()), null)
                pageIndex++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                // pageIndex is not advanced on failure, so the next load-more asks for the same
                // page again.
                mRecyclerView.onNg(errCode, errMsg)
            }

        })
    }

    companion object {
        fun newInstance(type: Int): MainZuHao5ChildListFragment {
            val fragment = MainZuHao5ChildListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


}
