/*
 * Shows the paged list of subscribed games under a fixed toolbar title; start needs no extras, so
 * initData2 has nothing to read. onCreate creates the adapter before any load, and refresh or
 * load-more both call loadData with the current mPage. Each successful response is added to the
 * adapter with true as the second argument only on page 1, reports whether more items came, and
 * advances mPage.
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
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.ActivityUpRecycleBinding
import com.zhekouo.yyx.R

class UpSubscribeGameListActivity : BaseVBRecyclerActivity<ActivityUpRecycleBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UpSubscribeGameListActivity::class.java))
        }
    }

    lateinit var mAdapter: UpGameListAdapter

    override fun getLayoutId() = R.layout.activity_up_recycle

    override fun initData2() {}

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(getString(R.string.subscribe_game))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // Must exist before the first response, since the callback adds items to it.
        mAdapter = UpGameListAdapter(mActivity)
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
        HttpApi.getInstance()
            .getOnlineSubscribeGames(mActivity, mPage, object :
                ResponseListener<BeanGameList?>() {
                public override fun onOk(bean: BeanGameList?) {
                    // A null response is reported to the list as an error with code 0.
                    if (bean == null) {
                        recyclerView.onNg(0, "")
                        return
                    }
                    mAdapter.addItems(bean.data?.list, mPage == 1)
                    // The first argument is true only when the page held at least one game.
                    recyclerView.onOk(
                        bean.data?.list.isNullOrEmpty().not(),
                        null
                    )
                    // Advanced only on success, so a failed load retries the same page.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }
}
