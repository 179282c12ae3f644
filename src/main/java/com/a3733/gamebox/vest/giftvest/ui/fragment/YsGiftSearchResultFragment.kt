/*
 * Shows paged game search results for `keyword` in a recycler list. `onRefresh` and `refresh`
 * restart at page 1, and `onLoadMore` asks for the current `mPage`. Each successful response may
 * insert one message item into the returned list. It then hands the list to the adapter, reports
 * the result to the recycler and advances `mPage`.
 */
package com.a3733.gamebox.vest.giftvest.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.UpGameSearchListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanSearchIndex
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.blankj.utilcode.util.CollectionUtils

class YsGiftSearchResultFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {
    private var adapter: UpGameSearchListAdapter? = null
    /**
     * Read on every request, so it must be set before `refresh` or `onRefresh` runs.
     */
    var keyword: String = ""

         override fun init2() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initAdapter()
    }

    override fun onLoadMore() {
        requestSearchResults()
    }

    override fun onRefresh() {
        // Page 1 makes the response handler replace the adapter's items rather than append to
        // them.
        mPage = 1
        requestSearchResults()
    }

    private fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        adapter = UpGameSearchListAdapter(mActivity)
        val dp12 = DisplayUtils.dpToPx(12f)
        recyclerView.setPadding(0, dp12, 0, dp12)
        recyclerView.setClipToPadding(false)
        recyclerView.setAdapter(adapter)
    }

    /**
     * Clears both the recycler state and the adapter items before reloading, so old results never
     * stay on screen during a new search.
     */
    fun refresh() {
        recyclerView?.clear()
        adapter?.clear()
        onRefresh()
    }

    private fun requestSearchResults() {
        // Only `keyword` and `mPage` vary between calls; the other arguments are fixed for this
        // screen.
        HttpApi.getInstance().searchIndexFiltered("1", keyword, "4", 2,
            "0", mPage, mActivity, object : ResponseListener<JBeanSearchIndex?>() {
                override fun onOk(t: JBeanSearchIndex?) {
                    var gameList = t?.getData()?.gameList
                    // Counted before any message item is inserted, so it reflects only the games
                    // the server returned.
                    val count: Int = gameList?.size ?: 0
                    val emptyMsg = t?.getData()?.emptyMsg
                    // Insert an item carrying the empty message at the position given by the server
                    if (!TextUtils.isEmpty(emptyMsg) && !CollectionUtils.isEmpty(gameList)) {
                        val pos = t?.getData()?.emptyPosition
                        // A negative position means no message item is inserted.
                        if (pos!! >= 0) {
                            val beanGame = BeanGame()
                            beanGame.setEmptyMsg(t?.getData()?.emptyMsg)
                            // The position must be strictly inside the original list. For 5 games,
                            // position 4 inserts before the last game, and position 5 is skipped.
                            if (count > pos) {
                                // If the insert throws, the error is printed and the list is shown
                                // without the message item.
                                try {
                                    gameList?.add(pos, beanGame)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    adapter?.setNoMoreTipVisible(true)
                    // The second argument is true only on page 1, where the list is replaced
                    // instead of extended.
                    adapter?.addItems(gameList, mPage == 1)
                    recyclerView.onOk(count > 0, "")
                    // Advances only on success, so the next `onLoadMore` asks for the following
                    // page.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    // `mPage` is not changed on failure, so a retry asks for the same page again.
                    recyclerView.onNg(errCode, errMsg)
                }
            })

    }
}
