/*
 * Shows a paged list of welfare items with a horizontal category filter bar above it, and fills
 * both from the same list request. loadData fetches one page for a category. On the first
 * successful page, while no category is known yet, it also builds the filter bar from the
 * categories in the response. A category tap or a status-card toggle from the list adapter
 * refreshes at once when idle. While a request is in flight they instead leave state that the
 * response handler checks, so it reloads rather than showing stale data. The loading, cateId,
 * refreshAfterLoad and pageIndex fields are shared across these callbacks.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3733.cwbgamebox.adapter.Gift648FilterAdapter
import com.a3733.cwbgamebox.adapter.Gift648ListAdapter
import com.a3733.cwbgamebox.bean.BeanCate
import com.a3733.cwbgamebox.bean.BeanWelfare
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentGift648Binding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.select.SelectManager
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class Gift648Fragment : BaseVBRecyclerFragment<FragmentGift648Binding>() {
    lateinit var filterAdapter: Gift648FilterAdapter
    lateinit var adapter: Gift648ListAdapter
    /**
     * Null means the category list has not been loaded yet. After the first page it becomes the
     * empty string, which is also the id given to the prepended "全部" entry.
     */
    var cateId: String? = null
    /**
     * True from the moment a request is sent until onOk or onNg runs. It gates the immediate
     * refreshes, so these callbacks keep only one request outstanding.
     */
    private var loading = false
    /**
     * Set when the status-card toggle changes during a request, so that the response starts a
     * fresh page-one load.
     */
    private var refreshAfterLoad = false
    /**
     * Mirrors status_card from the latest response. The list adapter's toggle compares against it
     * and ignores clicks that leave the value unchanged.
     */
    var statusCard = false
    override fun getLayoutId(): Int = R.layout.fragment_gift_648

    override fun init2() {
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundColor(Color.TRANSPARENT)
        filterAdapter = Gift648FilterAdapter(mActivity)
        filterAdapter.setEnableFooter(false)
        binding.rvFilter.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.rvFilter.addItemDecoration(
            RecycleViewItemDecoration(
                0,
                SizeUtils.dp2px(10f),
                true
            )
        )
        binding.rvFilter.adapter = filterAdapter

        filterAdapter.selectManager.setSelectCallback(object : SelectManager.SelectCallback<BeanCate> {
            override fun onSelected(position: Int, item: BeanCate?) {
                // Reselecting the current category does nothing. While cateId is still null, any
                // selection goes through.
                if (cateId != null && cateId == item?.id) return
                cateId = item?.id
                binding.rvFilter.scrollToPosition(position)
                // If a request is in flight, only cateId is updated here. onOk then sees that the
                // request's category differs and reloads.
                if (!loading) {
                    adapter.clear()
                    recyclerView.emptyLayout.startLoading(true)
                    onRefresh()
                }
            }

            override fun onNormal(position: Int, item: BeanCate?) {}
        })
        // The callback receives the new checked state. The refresh it starts re-reads status_card
        // from the response.
        adapter = Gift648ListAdapter(this) { checked ->
            if (checked != statusCard) {
                statusCard = checked
                recyclerView?.scrollToPosition(0)
                if (!loading) {
                    onRefresh()
                } else {
                    refreshAfterLoad = true
                }
            }
        }
        recyclerView.setLayoutManager(LinearLayoutManager(mActivity))
        recyclerView.itemAnimator = null
        recyclerView.setAdapter(adapter)
    }

    override fun getBgRes(): Int {
        return R.color.transparent
    }

    override fun onLoadMore() {
        loadData(cateId)
    }

    override fun onRefresh() {
        pageIndex = 1
        loadData(cateId)
    }

    fun loadData(cateId: String?) {
        loading = true
        HttpApi.getInstance().getGift648List(mActivity, cateId, pageIndex, object : ResponseListener<BeanWelfare>() {
            override fun onOk(bean: BeanWelfare?) {
                loading = false
                statusCard = bean?.data?.status_card == true
                // 分类已切换，按新分类重新加载
                if (refreshAfterLoad || (this@Gift648Fragment.cateId != null && this@Gift648Fragment.cateId != cateId)) {
                    refreshAfterLoad = false
                    onRefresh()
                    return
                }
                // Runs only on the first successful page before any category is known. Setting
                // cateId to "" first keeps this block from running again.
                if (pageIndex == 1 && this@Gift648Fragment.cateId == null) {
                    this@Gift648Fragment.cateId = ""
                    val cate = bean?.data?.cate?.toMutableList()
                    if (CollectionUtils.isNullOrEmpty(cate)) {
                        binding.rvFilter.visibility = View.GONE
                    } else {
                        binding.rvFilter.visibility = View.VISIBLE
                        val cateAll = BeanCate(this@Gift648Fragment.cateId, "全部")
                        cateAll.isSelected = true
                        cate?.add(0, cateAll)
                        filterAdapter.addItems(cate, true)
                    }
                }
                val list = bean?.data?.list
                // Page one replaces the list; later pages append to it.
                adapter.addItems(list, pageIndex == 1)
                recyclerView?.onOk(!list.isNullOrEmpty(), getString(R.string.no_data))
                // Advanced only on success, so after onNg the next load more requests the same
                // page again.
                pageIndex++
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // pageIndex is left unchanged here.
                loading = false
                recyclerView?.onNg(errCode, errMsg)
            }
        })
    }

    companion object {
        fun newInstance(): Gift648Fragment {
            return Gift648Fragment()
        }
    }
}
