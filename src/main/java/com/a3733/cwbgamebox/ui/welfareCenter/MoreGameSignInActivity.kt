/*
 * Lists games the user can sign in to, page by page, under a titled toolbar. onCreate sets up the
 * adapter and item spacing. The inherited refresh and load-more hooks both go through loadData,
 * which uses mPage to decide whether to replace or append.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.adapter.GameSignInListAdapter
import com.a3733.cwbgamebox.bean.BeanSignIn
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityMoreGameSignInBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class MoreGameSignInActivity : BaseVBRecyclerActivity<ActivityMoreGameSignInBinding>() {
    private lateinit var mAdapter: GameSignInListAdapter
    override fun getLayoutId(): Int = R.layout.activity_more_game_sign_in

    override fun initData2() {}
    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(getString(R.string.game_sign_in))
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = GameSignInListAdapter(mActivity)
        // Text the adapter can show once no more items are available.
        mAdapter.noMoreTip = getString(R.string.game_sign_no_more_tips)
        val marginHor = SizeUtils.dp2px(12f)
        val marginVer = SizeUtils.dp2px(18f)
        // Applies 12dp horizontal and 18dp vertical spacing between items, both converted to
        // pixels first.
        recyclerView.addItemDecoration(RecycleViewItemDecoration(marginHor, marginVer, true))
        recyclerView.setAdapter(mAdapter)
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        mPage = 1
        loadData()
    }

    override fun getPageDynamicName(): String {
        return "game_sign_in_pageView"
    }

    fun loadData() {
        HttpApi.getInstance().loadSignInList(mActivity, mPage, object : ResponseListener<BeanSignIn>() {
            override fun onOk(bean: BeanSignIn?) {
                val list = bean?.data?.list
                // mPage == 1 clears the previous items; any later page appends.
                mAdapter.addItems(list, mPage == 1)
                recyclerView.onOk(!list.isNullOrEmpty(), "")
                // The page advances only after success. onNg leaves mPage as it is, so the next
                // load more asks for the same page again.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MoreGameSignInActivity::class.java))
        }
    }
}
