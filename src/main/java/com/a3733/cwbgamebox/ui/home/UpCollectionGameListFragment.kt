/*
 * Shows a paged list of games for one collection, whose id comes from the "id" argument that
 * newInstance sets. Refresh resets page to 1, while load-more keeps the current page. Both call
 * getGameList, which fetches that page and either replaces the adapter contents (page 1) or
 * appends to them. It then reports the result to the recycler view and advances page on success.
 */
package com.a3733.cwbgamebox.ui.home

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

class UpCollectionGameListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    var listId: String? = null
    lateinit var mAdapter: UpGameListAdapter

    companion object {
        fun newInstance(id: String?): UpCollectionGameListFragment {
            val fragment = UpCollectionGameListFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
        // Stays null if the argument is absent, and is then sent to the request as null.
        listId = arguments?.getString("id")
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        mRecyclerView.setAdapter(mAdapter)
    }

    override fun onRefresh() {
        page = 1
        getGameList()
    }

    override fun onLoadMore() {
        getGameList()
    }

    fun getGameList() {
        HttpApi.getInstance().getCollectGameList(mActivity, listId, page,
            object : ResponseListener<BeanGameList?>() {
                override fun onOk(beanGameList: BeanGameList?) {
                    // A null body is reported as a failure with code 0 and an empty message, and
                    // page is not advanced.
                    if (beanGameList == null) {
                        mRecyclerView.onNg(0, "")
                        return
                    }

                    // This is true exactly when data and its list exist and the list has at least
                    // one item. A missing or empty list gives false.
                    val noMore = beanGameList.data != null && beanGameList.data!!.list != null &&
                            beanGameList.data!!.list.size > 0

                    // Passing page == 1 as the second argument distinguishes a refresh from an
                    // append. A null data yields a null list.
                    mAdapter.addItems(
                        if (beanGameList.data == null) null else beanGameList.data!!.list,
                        page == 1
                    )
                    mRecyclerView.onOk(noMore, null)
                    // Page advances only on success, so a failed load-more retries the same page.
                    page++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    mRecyclerView.onNg(errCode, errMsg)
                }
            })
    }

}
