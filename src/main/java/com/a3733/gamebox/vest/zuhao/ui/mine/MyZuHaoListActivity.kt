/*
 * Shows the user's list from loadZuHaoList as a paged, padded vertical list. It is opened through
 * start. onCreate sets up the list, and the base class's refresh and load-more hooks call
 * loadList. loadList reads mPageIndex when the response arrives: page 1 replaces the items, and
 * each success moves the index to the next page.
 */
package com.a3733.gamebox.vest.zuhao.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityMyZuHaoListBinding
import com.a3733.gamebox.vest.zuhao.adapter.MyZhHaoAdapter
import com.a3733.gamebox.vest.zuhao.bean.MyZhListData

@SuppressLint("CheckResult")
class MyZuHaoListActivity : BaseVBRecyclerActivity<ActivityMyZuHaoListBinding>() {

    companion object {

        /**
         * JvmStatic lets Java callers write MyZuHaoListActivity.start(activity).
         */
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, MyZuHaoListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    var adapter: MyZhHaoAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_zu_hao_list
    }

    override fun initData2() {

    }

    fun initRecycleView() {
        swipeRefreshLayout.setBackgroundColor(Color.TRANSPARENT)
        adapter = MyZhHaoAdapter(mActivity)
        // 18dp side padding with clipToPadding off keeps items inset while letting them draw into
        // the padding.
        val padding = DisplayUtils.dp2px(18f)
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.setClipToPadding(false)
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        recyclerView.setLayoutManager(LinearLayoutManager(mActivity))
        recyclerView.setAdapter(adapter)
    }

    override fun initToolbar() {
        super.initToolbar()
        if (toolbar != null) {
            toolbar.setTextTitle(getString(R.string.my_zuhao))
        }
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecycleView()
    }

    override fun onRefresh() {
        // Page 1 makes the next response replace the current items.
        mPageIndex = 1
        loadList()
    }

    override fun onLoadMore() {
        loadList()
    }

    fun loadList() {
        // mPageIndex is read again inside onOk rather than copied here, so the page 1 check uses
        // the field's value when the response arrives.
        HttpApi.getInstance().loadZuHaoList(
            mActivity,
            mPageIndex,
            object : ResponseListener<MyZhListData>() {
                override fun onOk(data: MyZhListData?) {
                    if (adapter != null) {
                        adapter?.addItems(data?.data, mPageIndex == 1)
                    }
                    if (recyclerView != null) {
                        // A null or empty page signals that no more pages follow.
                        recyclerView.onOk(!(data?.data.isNullOrEmpty()), null)
                    }
                    // For example, after page 1 loads the index becomes 2, so the next onLoadMore
                    // requests page 2.
                    mPageIndex++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // The page index is not advanced on failure, so the next load asks for the
                    // same page again.
                    if (recyclerView != null) {
                        recyclerView.onNg(errCode, errMsg)
                    }
                }
            })
    }
}
