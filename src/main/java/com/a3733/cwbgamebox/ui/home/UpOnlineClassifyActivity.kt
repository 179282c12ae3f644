/*
 * Shows the category themes for one class id in a two-column grid, with a search button above it.
 * The companion start() puts the id and title into the intent, and initData2 reads them back.
 * onCreate creates the adapter before making the first request, because loadCategoryNav writes
 * into that lateinit adapter. Pull-to-refresh repeats the same request, and there is no paging.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.a3733.cwbgamebox.adapter.UpOnlineClassifyAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanGameCateNav
import com.a3733.gamebox.databinding.ActivityUpOnlineClassifyBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.util.ViewUtil
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class UpOnlineClassifyActivity : BaseVBRecyclerActivity<ActivityUpOnlineClassifyBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_up_online_classify
    }

    /**
     * Read from the "id" extra. It is copied into the adapter in initRecycleView and sent as the
     * request parameter in loadCategoryNav.
     */
    var classId: String? = null
    var title: String? = null

    lateinit var mAdapter: UpOnlineClassifyAdapter

    companion object {
        fun start(context: Context, classId: String?, title: String?) {
            val intent = Intent(context, UpOnlineClassifyActivity::class.java)
            intent.putExtra("id", classId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun initData2() {
        classId = intent?.getStringExtra("id")
        title = intent?.getStringExtra("title")
    }

    fun initRecycleView() {
        mAdapter = UpOnlineClassifyAdapter(this)
        mAdapter.classId = classId
        // Each response carries the whole list, so load-more stays off and onLoadMore is empty.
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.layoutManager= GridLayoutManager(this,2)
        recyclerView.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(13f), SizeUtils.dp2px(9f), true))
        ViewUtil.setMargins(recyclerView,SizeUtils.dp2px(16f),0,SizeUtils.dp2px(16f),0)
        recyclerView.adapter = mAdapter
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(title)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // The adapter must exist before loadCategoryNav calls addItems on it.
        initRecycleView()
        loadCategoryNav()
        // throttleFirst passes the first tap and drops any further taps for 500 ms, so a double
        // tap opens search once.
        RxView.clicks(binding.tvSearch).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                SearchActivity.start(mActivity, "401")
            }
    }

    override fun onLoadMore() {
    }

    override fun onRefresh() {
        loadCategoryNav()
    }

    fun loadCategoryNav() {
        HttpApi.getInstance().getCategoryThemes(classId, mActivity, object : ResponseListener<JBeanGameCateNav>(){
            override fun onOk(bean: JBeanGameCateNav?) {
                // A null body is reported like a failure, with code 0 and an empty message.
                if(bean == null){
                    recyclerView.onNg(0, "")
                    return
                }
                // Passes true every time, the flag the paged list passes only for page 1, because
                // each call here loads the full list.
                mAdapter.addItems(bean.data.cateThemeList, true)

                val cateThemeList = bean.data.cateThemeList
                // The first argument is true only when the list has at least one entry. A null or
                // empty list gives false.
                recyclerView.onOk(!(cateThemeList == null || cateThemeList.isEmpty()), null)
            }
            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }
}
