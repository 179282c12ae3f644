/*
 * Shows one game collection as a two-column grid that loads page by page, with the collection id
 * and title passed through the intent built by start. initData2 reads both extras, initToolbar
 * shows the title, and onCreate sets up the grid and adapter. onRefresh resets pageIndex to 1 and
 * onLoadMore requests the next page, both through loadCollects.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.a3733.cwbgamebox.adapter.MoreCollectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.ActivityUpRecycleBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class MoreCollectListActivity : BaseVBRecyclerActivity<ActivityUpRecycleBinding>() {

    private var collectId: String? = ""
    private var collectTitle: String? = ""


    private lateinit var mAdapter: MoreCollectAdapter


    override fun getLayoutId(): Int {
        return R.layout.activity_up_recycle
    }

    companion object {
        /**
         * The extras keys id and title must match those read in initData2.
         */
        fun start(context: Context, id: String?, title: String?) {
            val intent = Intent(context, MoreCollectListActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun initData2() {
        intent?.let {
            collectId = it.getStringExtra("id")
            collectTitle = it.getStringExtra("title")
        }
    }
    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        toolbar?.setTextTitle(collectTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)

        recyclerView.layoutManager = GridLayoutManager(this, 2)

        val hMargin = SizeUtils.dp2px(20f)
        val vMargin = SizeUtils.dp2px(18f)
        // Adds 20dp horizontal and 18dp vertical spacing between grid cells.
        recyclerView.addItemDecoration(RecycleViewItemDecoration(hMargin, vMargin, true))

        mAdapter = MoreCollectAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }

    override fun onRefresh() {
        pageIndex = 1
        loadCollects()
    }

    override fun onLoadMore() {
        loadCollects()
    }

    private fun loadCollects() {
        HttpApi.getInstance().getItemSpecialGames(
            mActivity,
            collectId,
            pageIndex,
            object : ResponseListener<BeanGameList>() {
                override fun onOk(bean: BeanGameList?) {
                    // A missing response body is reported to the list as a failure with code 0.
                    if (bean == null) {
                        recyclerView.onNg(0, "")
                        return
                    }
                    val data = bean.data
                    val list = data?.collectList
                    // The first page replaces the adapter contents; later pages are passed with
                    // false.
                    mAdapter.addItems(list, pageIndex == 1)
                    // More pages are expected only while a page returns items; for example, an
                    // empty page 3 passes false.
                    recyclerView.onOk(!list.isNullOrEmpty(), null)
                    // Advanced only after a successful response, so a failed request repeats the
                    // same page on the next load-more.
                    pageIndex++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

}
