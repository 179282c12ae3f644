/*
 * Shows the up-owner resource categories in a two-column grid and forwards a tapped category to
 * other screens over RxBus. initViews calls initRecycleView, which creates mAdapter; mAdapter is
 * lateinit, so loadData must not run before that. loadData asks HttpApi.loadUpCategories for the
 * list and gives the items to the adapter. onRefresh sets mPage to 1 so that the next load passes
 * true to addItems.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.UpResCateItemAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanUpCate
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class UpResClassifyFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {

        fun newInstance(): UpResClassifyFragment {
            return UpResClassifyFragment()
        }

    }

    /**
     * Created in initRecycleView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: UpResCateItemAdapter

    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    override fun initViews(
        view: View?, container: ViewGroup?, savedInstanceState: Bundle?
    ) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRecycleView()
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        mPage = 1
        loadData()
    }

    fun loadData() {
        val httpApi = HttpApi.getInstance()
        // The request sends no page number, so every call asks for the same category list.
        httpApi.loadUpCategories(activity, object : ResponseListener<JBeanUpCate?>() {
            override fun onOk(bean: JBeanUpCate?) {
                if (bean != null) {
                    // The second argument is true only while mPage is 1, which onRefresh sets.
                    mAdapter.addItems(bean.data.list, mPage == 1)
                    recyclerView.onOk(false, null)
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // Errors go straight to the list view with the server's code and message.
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    fun initRecycleView() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpResCateItemAdapter(mActivity)
        mAdapter.setNoMoreTip("")
        // A tap posts two sticky messages in this order: a RxBusClassifyMessage first, then a
        // RxBusBaseMessage that carries the tapped item `it`.
        mAdapter.onItemClickListener = {
            RxBus.getDefault().postSticky(RxBusClassifyMessage("40"))
            RxBus.getDefault()
                .postSticky(RxBusBaseMessage(10004, it))
        }

        // Two columns, so items fill the grid left to right in pairs.
        val layoutManager = GridLayoutManager(mActivity, 2)
        recyclerView.layoutManager = layoutManager
        // Spacing is given in dp and converted to pixels: 20dp between columns and 18dp between
        // rows.
        val spaceX = SizeUtils.dp2px(20f)
        val spaceY = SizeUtils.dp2px(18f)
        recyclerView.addItemDecoration(
            RecycleViewItemDecoration(
                spaceX, spaceY, true
            )
        )
        recyclerView.adapter = mAdapter
    }
}
