package com.a3733.cwbgamebox.ui.home.classify

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateGames
import com.a3733.cwbgamebox.exts.assertNotNullReceiver
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.zhekouo.yyx.R

class SecondClassifyNewFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    var vPosition = 0
    var ids = ""
    var sizeId = ""
    var sortId = ""
    private var lastIds: String? = null
    private var lastSortId: String? = null
    private var lastSizeId: String? = null

    var isAllCate = true // 这里默认游戏列表显示全部角标，隐藏的不显示角标
    private var gameListAdapter: UpGameListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        // Snapshotting at view creation makes a later refresh() with unchanged filters do nothing.
        lastIds = ids
        lastSortId = sortId
        lastSizeId = sizeId

        initAdapter()
    }

    override fun init2() {
    }

    private fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        // btnStatus is read from isAllCate only here, so a host must set isAllCate before the
        // views are created.
        gameListAdapter = UpGameListAdapter(mActivity)
            .apply { btnStatus = if (isAllCate) 1 else 0 }
        recyclerView.adapter = gameListAdapter
    }

    override fun isAutoRefreshFirstTime(): Boolean {
        return vPosition == 0
    }

    override fun onRefresh() {
        lastIds = ids
        lastSortId = sortId
        lastSizeId = sizeId

        // Restarting at page 1 makes loadData replace the list rather than append to it.
        mPage = 1
        loadData()
    }

    override fun onLoadMore() {
        loadData()
    }

    fun refresh() {
        // For example, a load with ids "" followed by a host setting ids to "5" makes them differ,
        // so the list is cleared and page 1 is fetched; calling again with "5" does nothing.
        if (lastIds != ids || lastSortId != sortId || lastSizeId != sizeId) {
            recyclerView?.clear()
            gameListAdapter?.clear()
            onRefresh()
        }
    }

    private fun loadData() {
        HttpApi.getInstance().loadCateGameList(activity, sortId, sizeId, ids,
            mPage, object : ResponseListener<BeanClassifyCateGames>() {
                override fun onOk(bean: BeanClassifyCateGames?) {
                    bean?.assertNotNullReceiver()
                    // Page 1 replaces the adapter's items, and every later page is appended.
                    gameListAdapter?.addItems(bean?.data?.list,
                        mPage == 1
                    )
                    // A null or empty page reports that there is no more data, which ends
                    // load-more.
                    recyclerView?.onOk(
                        !(bean?.data?.list == null || bean?.data?.list?.isEmpty() == true),
                        null
                    )
                    // On failure mPage is left alone, so the next load asks for the same page
                    // again.
                    mPage++

                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView?.onNg(errCode, errMsg)
                }

            }
        )
    }

}
