/*
 * Lists the trade records of one game page by page, using the game id passed as the "name" extra.
 * onRefresh resets pageIndex to 1, and onLoadMore keeps the current index. Both call loadRecords,
 * which requests that page and appends the results, or replaces them on page 1. It advances
 * pageIndex only when a response body arrives. The adapter is created in onCreate, so it exists
 * before any load callback uses it.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.adapter.OpenAccountTransRecordAdapter
import com.a3733.cwbgamebox.bean.OpenAccountTransRecord
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountTransRecordBinding
import com.zhekouo.yyx.R

class GameDetailOpenAccountTransRecordActivity : BaseVBRecyclerActivity<ActivityGameDetailOpenAccountTransRecordBinding>() {

    /**
     * Sent as the game filter with every page request.
     */
    lateinit var gameId: String

    lateinit var adapter: OpenAccountTransRecordAdapter

    companion object {
        fun start(context: Context, gameId: String?) {
            context.startActivity(Intent(context, GameDetailOpenAccountTransRecordActivity::class.java).apply {
                putExtra("name", gameId)
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_game_detail_open_account_trans_record

    override fun initData2() {
        gameId = intent?.getStringExtra("name").toString()
    }

    /**
     * Left empty because the list is filled only through the refresh and load-more callbacks.
     */
    override fun init() {

    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("交易记录")
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()

        adapter = OpenAccountTransRecordAdapter(mActivity)
        recyclerView.setAdapter(adapter)
    }

    override fun onRefresh() {
        // Because this resets to 1, the next response replaces the list instead of adding to it.
        pageIndex = 1
        loadRecords()
    }

    override fun onLoadMore() {
        loadRecords()
    }

    fun loadRecords() {
        // For example, a refresh loads page 1 and replaces the items, then sets pageIndex to 2.
        // The next load-more then asks for page 2.
        HttpApi.getInstance().getOpeningAccountLog(mActivity, pageIndex, gameId, object : ResponseListener<OpenAccountTransRecord?>() {
            override fun onOk(bean: OpenAccountTransRecord?) {
                if (bean == null) {
                    // A null body is reported as a failure with code 0 and an empty message, and
                    // pageIndex stays the same.
                    recyclerView.onNg(0, "")
                    return
                }
                adapter.addItems(bean.data, pageIndex == 1)
                val isEmpty = bean.data.isNullOrEmpty()
                // Passes whether this page had any items, together with the text used when the
                // list is empty.
                recyclerView.onOk(!isEmpty, "暂无交易记录")
                // This is also incremented after an empty page.
                pageIndex++
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // On failure pageIndex is unchanged, so a retry asks for the same page.
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }
}
