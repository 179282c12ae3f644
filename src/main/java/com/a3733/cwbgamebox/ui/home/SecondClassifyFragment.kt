/*
 * Shows a paged list of games for one classify tab, filtered by the sort, size and category ids
 * that the caller sets on the public fields. loadData sends the current filters and page number,
 * then on page 1 replaces the adapter's rows and on later pages appends to them. The last* fields
 * hold the filters used by the most recent refresh, so refresh() reloads only when one of them has
 * changed. vPosition decides whether the fragment reports auto refresh on first display; only
 * position 0 does, and then initViews takes the snapshot at once.
 */
package com.a3733.cwbgamebox.ui.home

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

class SecondClassifyFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    /**
     * Filter snapshot compared in refresh(). It stays null until the first snapshot, so for a tab
     * at vPosition 1 the first refresh() always reloads, because null differs even from "".
     */
    private var lastSortId: String? = null
    private var lastSizeId: String? = null
    private var lastIds: String? = null

    /**
     * Only position 0 returns true from isAutoRefreshFirstTime.
     */
    var vPosition: Int = 0

    /**
     * Filters sent with every request. Set them before calling refresh(), which compares them with
     * the snapshot.
     */
    var ids: String = ""
    var sizeId: String = ""
    var sortId: String = ""

    private var gameListAdapter: UpGameListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {}

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        if (isAutoRefreshFirstTime()) {
            // Recording the filters here means a refresh() that follows with the same values does
            // nothing.
            lastIds = ids
            lastSortId = sortId
            lastSizeId = sizeId
        }
        initAdapter()
    }

    override fun isAutoRefreshFirstTime(): Boolean {
        return vPosition == 0
    }

    override fun onRefresh() {
        lastIds = ids
        lastSortId = sortId
        lastSizeId = sizeId
        // Starting again at page 1 makes onOk replace the rows instead of appending to them.
        mPage = 1
        loadData()
    }

    override fun onLoadMore() {
        loadData()
    }

    private fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        gameListAdapter = UpGameListAdapter(mActivity)
        recyclerView.adapter = gameListAdapter
    }

    fun refresh() {
        // Reload only when a filter changed since the last load
        if (lastIds != ids || lastSortId != sortId || lastSizeId != sizeId) {
            recyclerView?.clear()
            gameListAdapter?.clear()
            onRefresh()
        }
    }

    private fun loadData() {
        HttpApi.getInstance().getClassifyCateGames(
            activity,
            sortId, sizeId, ids, mPage,
            object : ResponseListener<BeanClassifyCateGames>() {
                override fun onOk(bean: BeanClassifyCateGames?) {
                    bean?.assertNotNullReceiver()
                    // The flag is true only for page 1, so a refresh wipes the old rows and each
                    // later page is added below them.
                    gameListAdapter?.addItems(bean?.data?.list, mPage == 1)
                    // Passes whether this page had any items; a null bean or list counts as empty.
                    recyclerView?.onOk(!bean?.data?.list.isNullOrEmpty(), null)
                    // The page advances only on success, so after a failure the next load asks for
                    // the same page again.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView?.onNg(errCode, errMsg)
                }
            })
    }

}
