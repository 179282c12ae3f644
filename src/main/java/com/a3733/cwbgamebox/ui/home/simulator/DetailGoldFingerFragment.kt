/*
 * Shows a game's gold-finger entries in one unpaged list. If the caller has already filled
 * dataList, that list is shown. Otherwise the entries are loaded by OnlineTextManager from
 * userCheatsFile and countListener receives how many there are. initViews calls onRefresh
 * directly, and isAutoRefreshFirstTime returns false.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.DetailGoldFingerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.OnlineTextManager
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class DetailGoldFingerFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {


    private lateinit var mAdapter: DetailGoldFingerAdapter
    /**
     * Should be set before the fragment's views are created, since initViews starts the load at
     * once.
     */
    var userCheatsFile: String = ""

    /**
     * When non-empty, this list is shown instead of loading from the file.
     */
    var dataList: ArrayList<JBeanGameDetail.GoldFingerInfo> = ArrayList()

    /**
     * Called with the number of loaded entries. It is not called when the entries come from
     * dataList.
     */
    var countListener: ((count: Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.color_F7F8FA)
        initRetryListener()
        initRecyclerView()
        onRefresh()
    }

    override fun isAutoRefreshFirstTime(): Boolean {
        return false;
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        // pageIndex is reset, but loadData does not read it. Every load replaces the whole list.
        pageIndex = 1
        loadData()
    }

    /**
     * 加载模拟器金手指
     */
    private fun loadData() {
        // A preset list wins and no request is made. onOk(false, null) reports no more data, so
        // load-more stops.
        if (!CollectionUtils.isNullOrEmpty(dataList)) {
            mAdapter.addItems(dataList, true)
            recyclerView.onOk(false, null)
            return
        }

        OnlineTextManager.instance.loadCheatFile(mActivity, userCheatsFile) { ok, list ->
            if (ok) {
                mAdapter.addItems(list, true)
                // A null list is still passed to the adapter, but no count is reported.
                if (list != null)
                    countListener?.invoke(list.size)
                recyclerView.onOk(false, null)
            } else {
                recyclerView.onNg(0, "");
            }
        }
    }

    private fun initRetryListener() {
        emptyLayout.setOnRetryListener {
            emptyLayout.startLoading(true)
            onRefresh()
        }
    }

    private fun initRecyclerView() {
        mAdapter = DetailGoldFingerAdapter(mActivity)
        recyclerView.itemAnimator = null
        val space = SizeUtils.dp2px(12f)
        val itemDecoration = RecycleViewItemDecoration(
            space,
            0,
            true
        )
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.setPadding(
            DisplayUtils.dpToPx(12f),
            DisplayUtils.dpToPx(4f),
            DisplayUtils.dpToPx(12f),
            0
        )
        recyclerView.adapter = mAdapter
    }

    companion object {
        fun newInstance(): DetailGoldFingerFragment {
            return DetailGoldFingerFragment()
        }
    }
}
