/*
 * Shows a paged game list, filtered by a class id and, depending on type, a second id, under the
 * passed title. start() packs the four values into the intent, and initData2 unpacks them, with
 * type falling back to 0. onRefresh resets pageIndex to 1 before loadList fetches that page. Each
 * successful response hands its rows to the adapter and then advances pageIndex for the next
 * load-more.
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
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.ActivityUpRecycleBinding
import com.zhekouo.yyx.R

/**
 * 游戏列表
 */
class UpOnlineClassifyListActivity : BaseVBRecyclerActivity<ActivityUpRecycleBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_up_recycle
    }

    var classId: String? = null
    var id: String? = null
    var title: String? = null
    /**
     * Only 1 and 2 change the request. Any other value, including the default 0, sends id in
     * neither parameter.
     */
    var type: Int? = 0

    lateinit var mAdapter: UpGameListAdapter

    companion object {
        fun start(context: Context, classId: String?, id: String?, title: String?, type: Int) {
            val intent = Intent(context, UpOnlineClassifyListActivity::class.java)
            intent.putExtra("class_id", classId)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initData2() {
        intent?.let {
            classId = it.getStringExtra("class_id")
            id = it.getStringExtra("id")
            title = it.getStringExtra("title")
            type = it.getIntExtra("type", 0)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }

    override fun onLoadMore() {
        loadList()
    }

    override fun onRefresh() {
        pageIndex = 1
        loadList()
    }

    fun loadList() {
        // the id goes to one of two request parameters, depending on the type
        val typeOneId = if (type != null && type == 1) id else ""
        // Example: type 2 with id "7" sends "" and "7", while type 1 sends "7" and "".
        val typeTwoId = if (type != null && type == 2) id else ""
        HttpApi.getInstance()
            .getGameListByFilter(
                classId,
                typeOneId,
                typeTwoId,
                pageIndex,
                "",
                this,
                object : ResponseListener<JBeanGameList>() {
                    override fun onOk(bean: JBeanGameList?) {
                        if (bean == null) {
                            recyclerView.onNg(0, "")
                            return
                        }
                        // The flag is true only for page 1, that is, on the first load or after a
                        // refresh.
                        mAdapter.addItems(bean.data?.list, pageIndex == 1)
                        val list = bean.data?.list
                        recyclerView.onOk(!(list == null || list.isEmpty()), null)
                        // pageIndex moves on only after a non-null response, so a failed request
                        // leaves it unchanged and the next load asks for the same page. Example:
                        // after a refresh loads page 1, the next load-more requests page 2.
                        pageIndex++
                    }

                    override fun onNg(errCode: Int, errMsg: String) {
                        recyclerView.onNg(errCode, errMsg)
                    }
                })
    }
}
