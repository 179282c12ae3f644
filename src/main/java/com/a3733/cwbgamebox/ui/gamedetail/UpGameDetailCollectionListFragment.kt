/*
 * Shows a paged list of game collections for one theme, with no empty or error views of its own.
 * newInstance stores theme and name as arguments, and initViews reads them back before it binds
 * this fragment to the layout and attaches the adapter. Refresh resets mPage to 1, and each
 * successful response replaces or appends items and then advances the page, while failures are
 * passed only to the recycler view.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.a3733.cwbgamebox.adapter.UpCollectionListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanHomeCollectIndex
import com.a3733.gamebox.databinding.FragmentUpGameDetailCollectionListBinding
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

/**
 * function: 游戏集锦列表
 */
class UpGameDetailCollectionListFragment: BaseVBRecyclerFragment<FragmentUpGameDetailCollectionListBinding>() {

    var theme: String? = null

    var name: String? = null

    lateinit var subscribe: Disposable

    lateinit var subscribe1: Disposable
    lateinit var subscribe2: Disposable

    lateinit var mAdapter: UpCollectionListAdapter

    companion object {
        fun newInstance(theme: String?, name: String?): UpGameDetailCollectionListFragment {
            val f = UpGameDetailCollectionListFragment()

            // theme
            val b = Bundle()
            // The keys must match the ones initViews reads back.
            b.putString("theme", theme)
            // name
            b.putString("name", name)

            f.arguments = b
            return f
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_up_game_detail_collection_list

    override fun initViews(
        v: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(v, container, savedInstanceState)
        arguments?.let { args ->
            theme = args.getString("theme")
            name = args.getString("name")
        }

        // Exposes this fragment to the layout's data-binding variable so the layout expressions
        // can use it.
        binding.fragment = this
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRecyclerView()
    }

    override fun onRefresh() {
        mPage = 1
        getCollections()
    }

    override fun onLoadMore() {
        getCollections()
    }

    fun getCollections() {
        HttpApi.getInstance().loadGameCollectList(
            mActivity, mPage, theme, object : ResponseListener<BeanHomeCollectIndex>() {
                // A null bean is reported as failure code 0 without advancing mPage. Page 1
                // replaces the adapter items and later pages append to them, and a null or empty
                // list passes false, marking the end of the data.
                override fun onOk(bean: BeanHomeCollectIndex?) {
                    if (bean == null) {
                        recyclerView?.onNg(0, "")
                        return
                    }
                    val list = bean.data?.list
                    mAdapter.addItems(list, mPage == 1)
                    recyclerView?.onOk(!(list == null || list.isEmpty()), null)
                    // Example: a successful page 3 leaves mPage at 4 for the next load-more.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView?.onNg(errCode, errMsg)
                }
            })
    }

    fun initRecyclerView() {
        mAdapter = UpCollectionListAdapter(mActivity)
        recyclerView.setAutoScrollToTop(false)
        recyclerView.setItemAnimator(null)
        recyclerView.adapter = mAdapter
    }
}
