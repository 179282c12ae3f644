/*
 * initData2 stores action, id and title from the intent, and the toolbar shows that title.
 * onCreate builds the adapter and sets its type to 3 for action 101. onRefresh sets mPage to 1.
 * loadData then requests that page for listId, with the two text arguments empty. Each successful
 * page is added and advances mPage, so onLoadMore asks for the next page.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.UpGameMoreData
import com.a3733.gamebox.databinding.ActivityUpRecycleBinding
import com.zhekouo.yyx.R

/**
 * 更多游戏列表（单页，无分类 Tab）：UpGameTabActivity.start 对不分 Tab 的 action 打开本页，
 * 按列表 id 分页加载 loadGameMoreDefault 的 gameList。
 */
class UpGameListActivity : BaseVBRecyclerActivity<ActivityUpRecycleBinding>() {

    companion object {
        fun start(context: Context, actionCode: Int, id: String?, title: String?) {
            val intent = Intent(context, UpGameListActivity::class.java)
            intent.putExtra("action", actionCode)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private var actionCode = 0
    private var listId: String? = null
    private var listTitle: String? = null
    lateinit var mAdapter: UpGameListAdapter

    override fun getLayoutId() = R.layout.activity_up_recycle

    override fun initData2() {
        intent?.also {
            actionCode = it.getIntExtra("action", 0)
            listId = it.getStringExtra("id")
            listTitle = it.getStringExtra("title")
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(listTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        // mAdapter must be set before any refresh reaches loadData, which uses it.
        mAdapter = UpGameListAdapter(mActivity)
        // Same item style as UpGameListFragment gives code 101.
        if (actionCode == 101) mAdapter.type = 3
        recyclerView.adapter = mAdapter
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        mPage = 1
        loadData()
    }

    private fun loadData() {
        HttpApi.getInstance().loadGameMoreDefault(
            mActivity, mPage, listId, "", "",
            object : ResponseListener<UpGameMoreData>() {
                override fun onOk(bean: UpGameMoreData?) {
                    val list = bean?.data?.gameList
                    // Page 1 replaces the list, and later pages are appended.
                    mAdapter.addItems(list, mPage == 1)
                    // An empty or missing page stops further load-more; no empty-state text is
                    // passed.
                    recyclerView.onOk(!list.isNullOrEmpty(), null)
                    // Advances only on success, so a failed page is requested again. For example,
                    // after page 1 succeeds, the next load asks for page 2.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // The error code and message go to the list, and mPage is unchanged.
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }
}
