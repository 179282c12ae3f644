/*
 * Shows a paged list of games whose server request is picked by actionCode and filtered by sortId
 * and sizeId, with outId passed to some requests. The host sets these public fields before the
 * views are built, because initViews reads them to choose the adapter type. onRefresh resets
 * pageIndex to 1 and calls loadData, which sends the request matching actionCode. The shared
 * responseListener adds the results to the adapter and advances pageIndex, so onLoadMore asks for
 * the next page.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.UpGameMoreData
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.zhekouo.yyx.R

class UpGameListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    private var adapter: UpGameListAdapter? = null

    /**
     * actionCode chooses both the request in loadData and whether the listener reads data.list or
     * data.gameList.
     */
    var actionCode = 0
    private var lastSizeId: String? = null
    private var lastSortId: String? = null
    var vPosition = 0
    var sizeId = ""
    var sortId = ""
    var outId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        lastSortId = sortId
        lastSizeId = sizeId
        initAdapter()
    }

    override fun init2() {

    }

    override fun isAutoRefreshFirstTime(): Boolean {
        // Only the fragment at position 0 returns true here for an automatic first load.
        return vPosition == 0
    }

    fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        adapter = UpGameListAdapter(mActivity)
        // For example, actionCode 44 or 45 gives adapter type 14 and 101 gives type 3; any other
        // code leaves the adapter's type unchanged.
        if (actionCode == 44 || actionCode == 45) adapter!!.type = 14
        else if (actionCode == 101) adapter!!.type = 3
        recyclerView.setAdapter(adapter)
    }

    // Reloads only when the sort or size filter differs from the last loaded one
    fun refresh() {
        if (lastSortId != sortId || lastSizeId != sizeId) {
            // Both the list view and the adapter are cleared, so items loaded with the old filters
            // are gone before the new first page arrives.
            recyclerView?.clear()
            adapter?.clear()
            onRefresh()
        }
    }

    private var responseListener =
        object : ResponseListener<UpGameMoreData>() {
            override fun onOk(bean: UpGameMoreData?) {
                // Codes 43 and 49 read their items from data.list, and every other code reads
                // data.gameList.
                if (actionCode == 43 || actionCode == 49) {
                    if (adapter != null) {
                        // The second argument is true only for the first page.
                        adapter!!.addItems(bean?.data?.list, pageIndex == 1)
                    }
                    if (recyclerView != null) {
                        // Reports whether this page returned any items, so an empty or null list
                        // is passed as false.
                        recyclerView!!.onOk(!(bean?.data?.list.isNullOrEmpty()), null)
                    }
                } else {
                    if (adapter != null) {
                        adapter!!.addItems(bean?.data?.gameList, pageIndex == 1)
                    }
                    if (recyclerView != null) {
                        recyclerView!!.onOk(!(bean?.data?.gameList.isNullOrEmpty()), null)
                    }
                }
                // The page advances only on success; after onNg, pageIndex is unchanged, so the
                // next load asks for the same page again.
                pageIndex++
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                if (recyclerView != null) {
                    recyclerView!!.onNg(errCode, errMsg)
                }
            }
        }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        // Records the filters in use so that refresh() only reloads once sortId or sizeId changes
        // again.
        lastSortId = sortId
        lastSizeId = sizeId
        pageIndex = 1
        loadData()
    }

    fun loadData() {
        // Every named branch asks for 20 items per page, while the default branch sends no page
        // size and passes outId instead.
        when (actionCode) {
            43 -> {
                HttpApi.getInstance().getSimulatorNewGameList(
                    mActivity, pageIndex,
                    "20", sortId,
                    sizeId, responseListener
                )
            }

            49 -> {
                HttpApi.getInstance().loadCpOtherGamesPaged(
                    mActivity, outId, pageIndex,
                    "20", sortId,
                    sizeId, responseListener
                )
            }

            53 -> {
                HttpApi.getInstance().getGameListByKey(mActivity, pageIndex,
                    "20", outId,
                    sortId, sizeId,
                    responseListener)
            }

            44 -> {
                HttpApi.getInstance().getCloudHotList(mActivity, pageIndex, "20", sortId, sizeId, responseListener)
            }

            45 -> {
                HttpApi.getInstance().getCloudNewList(mActivity, pageIndex, "20", sortId, sizeId, responseListener)
            }

            else -> {
                HttpApi.getInstance().loadGameMoreDefault(
                    mActivity, pageIndex,
                    outId, sortId,
                    sizeId, responseListener
                )
            }
        }
    }
}
