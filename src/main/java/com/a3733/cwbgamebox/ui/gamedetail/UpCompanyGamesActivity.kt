/*
 * Lists other games from the same developer as a given game, in pages from
 * HttpApi.loadCpOtherGames. start passes the game id and the developer name as extras; initData2
 * reads them, and the toolbar shows the name. onCreate attaches a linear list and adapter, and
 * init loads page 1. mPage drives paging: onRefresh resets it to 1, each success increments it,
 * and a failure leaves it unchanged so the same page is asked for again.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.exts.assertNotNullReceiver
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.ActivityUpClassifyBinding
import com.zhekouo.yyx.R

class UpCompanyGamesActivity : BaseVBRecyclerActivity<ActivityUpClassifyBinding>() {

    companion object {
        fun start(activity: Activity, gameId: String, cpName: String) {
            val intent = Intent(activity, UpCompanyGamesActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("cpName", cpName)
            activity.startActivity(intent)
        }
    }

    lateinit var adapter: UpGameListAdapter
    var gameId: String? = null
    var cpName: String? = null

    override fun isSlidrEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_up_cp_games
    }

    override fun initData2() {
        gameId = intent.getStringExtra("gameId")
        cpName = intent.getStringExtra("cpName")
    }

    override fun init() {
        super.init()
        onRefresh()
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setLeftTitle(cpName)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate; the first page is requested explicitly by init through
        // onRefresh.
        firstRefreshDone = true
        super.onCreate(savedInstanceState)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = UpGameListAdapter(this)
        recyclerView?.adapter = adapter
        swipeRefreshLayout?.setBackgroundColor(Color.WHITE)
    }

    override fun onLoadMore() {
        requestGameList()
    }

    override fun onRefresh() {
        mPage = 1
        requestGameList()
    }

    fun requestGameList() {
        HttpApi.getInstance().loadCpOtherGames(
            this,
            gameId, mPage, object : ResponseListener<BeanGameList>() {
                override fun onOk(bean: BeanGameList?) {
                    bean?.assertNotNullReceiver()
                    // The empty-list tip depends on the page: an empty first page shows no_data,
                    // and a later page shows no_more_data.
                    adapter.setNoMoreTip(getString(
                        if (mPage == 1) R.string.no_data else R.string.no_more_data))
                    val list = bean?.data?.list
                    // The flag is true only for page 1, marking the start of a fresh list.
                    adapter.addItems(list, mPage == 1)
                    // The first argument is true only when this page had items, e.g. an empty page
                    // 3 gives false.
                    recyclerView.onOk(!list.isNullOrEmpty(), null)
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // Ends the current refresh or load-more and shows the error state.
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }
}
