/*
 * Shows one paged list of gift cards whose source depends on the type argument, either TYPE_PLAYED
 * or TYPE_PRIVILEGE. Refresh resets pageIndex to 1 and load-more keeps it, and both then call
 * loadData, which sends the request for that type with responseListener. The listener fills the
 * adapter, reports the result to the recycler, and advances pageIndex only after a successful
 * page.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpGiftBagAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanCardList
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.zhekouo.yyx.R

/**
 * These values are stored under the "type" argument. Any other string makes loadData send nothing.
 */
const val TYPE_PLAYED = "1"
const val TYPE_PRIVILEGE = "2"

/**
 * 礼包列表页面
 */
class UpGiftBagListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {
    /**
     * Stays null until init2 reads it from the arguments.
     */
    var type: String? = null
    lateinit var mAdapter: UpGiftBagAdapter
    val responseListener = object : ResponseListener<JBeanCardList>() {
        override fun onOk(bean: JBeanCardList?) {
            // A null body is reported as a failure with code 0 and an empty message.
            if (bean == null) {
                recyclerView?.onNg(0, "")
                return
            }

            // The flag is true only for page 1, so a refresh's first page is marked differently
            // from appended pages.
            mAdapter.addItems(bean.data.list, pageIndex == 1)
            // The first argument is false when the list is null or empty and true when the page
            // has at least one item.
            recyclerView?.onOk(!(bean.data.list == null || bean.data.list.isEmpty()), null)
            // The counter only advances on success, so after onNg the next load asks for the same
            // page again. For example, once pages 1 and 2 have loaded, pageIndex is 3.
            pageIndex++
        }

        override fun onNg(errCode: Int, errMsg: String) {
            recyclerView?.onNg(errCode, errMsg)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
        arguments?.let {
            // The key "type" must match the one written by newInstance.
            type = it.getString("type")
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // The adapter must exist before any response arrives, because onOk uses the lateinit
        // mAdapter.
        initAdapter()
    }

    fun initAdapter() {
        mAdapter = UpGiftBagAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }

    override fun onRefresh() {
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore() {
        loadData()
    }

    /**
     * Both branches pass the current pageIndex, and each one reports back through the same
     * responseListener.
     */
    fun loadData() {
        if (type == TYPE_PLAYED) {
            HttpApi.getInstance().getPlayedCardList(activity, 1, pageIndex, responseListener)
        } else if (type == TYPE_PRIVILEGE) {
            HttpApi.getInstance().loadCardIndex(
                null,
                null,
                null,
                pageIndex,
                "10",
                mActivity,
                responseListener
            )
        }
    }

    companion object {
        fun newInstance(type: String): UpGiftBagListFragment {
            val fragment = UpGiftBagListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
