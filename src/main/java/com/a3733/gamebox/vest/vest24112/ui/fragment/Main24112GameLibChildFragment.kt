/*
 * Shows one paged ranking list of games. The order value passed in through newInstance's arguments
 * selects which ranking is fetched. requestData asks for page mPage with that order, and the reply
 * is handed to the adapter. Refresh resets mPage to 1. Load-more reuses the current mPage, which
 * moves forward only after a successful reply.
 */
package com.a3733.gamebox.vest.vest24112.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.vest.vest24112.adapter.Main24112GameLibChildAdapter
import com.a3733.gamebox.vest.vest24112.bean.J24112GameLibData

class Main24112GameLibChildFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    private var gameAdapter: Main24112GameLibChildAdapter? = null

    //3(热门) 5(热评) 6(新游)
    private var order = 3

    companion object {
        /**
         * Stores order in the arguments Bundle rather than a field, so init2 can read it back into
         * the fragment.
         */
        fun newInstance(order: Int): Main24112GameLibChildFragment {
            val fragment = Main24112GameLibChildFragment()
            val bundle = Bundle()
            bundle.putInt("order", order)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init2() {
        arguments?.let {
            // Falls back to 3 when the "order" key is missing, for example when the fragment is
            // created without newInstance.
            order = it.getInt("order", 3)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initView()
    }

    override fun onLoadMore() {
        requestData()
    }

    override fun onRefresh() {
        // Resetting to 1 makes the next reply go to the adapter with the first-page flag set.
        mPage = 1
        requestData()
    }

    fun initView() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        gameAdapter = Main24112GameLibChildAdapter(mActivity)
        val padding = DisplayUtils.dpToPx(7f)
        recyclerView.setPadding(0, padding, 0, padding)
        recyclerView.clipToPadding = false
        recyclerView.adapter = gameAdapter
    }

    /**
     * Clears both the list view state and the adapter's items before reloading from page 1.
     */
    fun refresh() {
        recyclerView?.clear()
        gameAdapter?.clear()
        onRefresh()
    }

    /**
     * Uses mPage and order as they stand when called, so a refresh must set mPage first.
     */
    fun requestData() {
        HttpApi.getInstance().getGameLib24112(mActivity, mPage, order, object : ResponseListener<J24112GameLibData?>() {

            override fun onOk(data: J24112GameLibData?) {
                // The flag is true only for page 1, so the first page is passed differently from
                // later pages.
                gameAdapter?.addItems(data?.data, mPage == 1)
                // The first argument is true only when this page returned at least one item; a
                // null or empty list gives false.
                recyclerView?.onOk(!data?.data.isNullOrEmpty(), null)
                // Advanced only on success, so a failed load-more asks for the same page again
                // next time.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView?.onNg(errCode, errMsg)
            }
        })
    }
}
