/*
 * Shows a rental page with a category list on the left and a paged list of items on the right,
 * loaded through HttpApi. initViews wires the views and RxBus events, then calls loadCategories.
 * loadCategories picks the first category and calls loadList(true) for it. Picking another
 * category, a login event or a pay result event resets the page to 1 and reloads. categoryTypeId
 * and mPageIndex are shared by every load path, and each list response is checked against the
 * category it was requested for.
 */
package com.a3733.gamebox.vest.zuhao.ui.main.zh

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.rvmanager.ScrollTopLayoutManager
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentMainZuHao7Binding
import com.a3733.gamebox.vest.zuhao.adapter.MainZuHao7Adapter
import com.a3733.gamebox.vest.zuhao.adapter.MainZuHao7LeftAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData
import com.a3733.gamebox.vest.zuhao.bean.ZhListData
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhLoginEvent
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhPayResultEvent
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhSearchActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 租号页：左侧分类 + 右侧列表
 */
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class MainZuHao7Fragment :
    BaseVBRecyclerFragment<FragmentMainZuHao7Binding>() {

    var leftAdapter: MainZuHao7LeftAdapter? = null
    /**
     * Category whose list is requested; starts at 6 and keeps that value when the category
     * response has no items.
     */
    var categoryTypeId: Int = 6
    var listAdapter: MainZuHao7Adapter? = null

    /**
     * Kept so onDestroy can dispose both RxBus subscriptions.
     */
    var loginDisposable: Disposable? = null
    var payResultDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.fragment_main_zu_hao7

    /**
     * False so the base class does not load on its own; the first list load comes from
     * loadCategories calling loadList(true).
     */
    override fun isAutoRefreshFirstTime(): Boolean = false

    public override fun initViews(
        rootView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(rootView, container, savedInstanceState)

        // Pads the title bar by the status bar height so it is drawn below the status bar.
        ViewUtil.setPaddingTop(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        setupRetryListener()

        initRxBus()
        initListener()
        initLeftRecycler()
        initRecyclerView()
        // Called last so its callback finds both adapters already created.
        loadCategories()
    }

    fun initData() {}

    fun initListener() {
        // Taps within one second of the last accepted tap are dropped, so one burst opens the
        // search screen only once.
        RxView.clicks(binding.enterEdit)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                ZhSearchActivity.start(mActivity)
            }
    }

    fun initRxBus() {
        // A login or pay result reloads page 1 of the current category.
        loginDisposable = RxBus.getDefault().getObservableOfType(RxBusZhLoginEvent::class.java)
            .subscribe {
                onRefresh()
            }
        payResultDisposable = RxBus.getDefault().getObservableOfType(RxBusZhPayResultEvent::class.java)
            .subscribe {
                onRefresh()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(loginDisposable)
        RxBus.disposeSafely(payResultDisposable)
    }

    fun initRecyclerView() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        listAdapter = MainZuHao7Adapter(mActivity)
        val topMargin = DisplayUtils.dp2px(12f)
        // Adds 12dp above and below the list; with clipToPadding off, items scroll into that
        // padding.
        recyclerView.setPadding(0, topMargin, 0, topMargin)
        val layoutManager = ScrollTopLayoutManager(mActivity)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setClipToPadding(false)
        recyclerView.adapter = listAdapter
    }

    override fun onRefresh() {
        // Page 1 makes loadList replace the items instead of appending.
        mPageIndex = 1
        loadList(true)
    }

    override fun onLoadMore() {
        // Uses mPageIndex as advanced by the last successful onOk.
        loadList(false)
    }

    fun refresh() {
        // Unlike onRefresh, this empties the list at once instead of waiting for the page 1
        // response to replace it.
        if (recyclerView != null) {
            recyclerView.clear()
        }
        if (listAdapter != null) {
            listAdapter?.clear()
        }
        onRefresh()
    }

    /**
     * 加载当前分类下的列表
     */
    fun loadList(clear: Boolean) {
        // Page and category are copied when the request is sent, because the fields can change
        // before the response arrives.
        val page = mPageIndex
        val typeId = categoryTypeId
        HttpApi.getInstance().loadZhCategoryGames(
            mActivity, page, false, typeId, object : ResponseListener<ZhListData>() {
                override fun onOk(data: ZhListData?) {
                    // Drops a late response for a category the user has left; e.g. type 6 is in
                    // flight, the user picks 8, and the type 6 result is ignored.
                    if (typeId != categoryTypeId) {
                        return
                    }
                    if (listAdapter != null) {
                        // page holds the page just requested, so page 1 replaces the
                        // items and later pages append.
                        listAdapter?.addItems(data?.data, page == 1)
                    }
                    if (recyclerView != null) {
                        // A non-empty page signals that more pages may follow.
                        recyclerView.onOk(data?.data?.isNotEmpty() == true, null)
                    }
                    // Built from the requested page, not the current field; e.g. a page 1 response
                    // sets it to 2, so the next onLoadMore asks for page 2.
                    mPageIndex = page + 1

                    // clear is true only for first-page loads, which close the dialog shown on a
                    // category switch, jump to the top and hide the error layout.
                    if (clear) {
                        ProgressDialogUtils.dismiss()
                        recyclerView.scrollToPosition(0)
                        binding.hMEmptyLayout.visibility = View.GONE
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    if (clear) {
                        ProgressDialogUtils.dismiss()
                    }
                    if (recyclerView != null) {
                        recyclerView.onNg(errCode, errMsg)
                    }
                    // Shows the error layout with its retry, which restarts from loadCategories.
                    binding.hMEmptyLayout.onNg(true, errMsg)
                }
            })
    }

    /**
     * 加载左侧分类列表
     */
    fun loadCategories() {
        HttpApi.getInstance().loadZhAllListSeven(
            mActivity, object : ResponseListener<ZhHomeData>() {
                override fun onOk(data: ZhHomeData?) {
                    val list = ArrayList<ZhHomeData.CategoryItem>()
                    // A null response or null category list leaves the list empty.
                    data?.data?.categories?.let { list.addAll(it) }

                    // 默认选中第一个分类
                    categoryTypeId = list.firstOrNull()?.typeid ?: categoryTypeId

                    // Replaces any earlier categories and highlights the first one, which matches
                    // categoryTypeId set above.
                    leftAdapter?.addItems(list, true)
                    leftAdapter?.setSelectedPosition(0)

                    loadList(true)
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    if (recyclerView != null) {
                        recyclerView.onNg(errCode, errMsg)
                    }
                    binding.hMEmptyLayout.onNg(true, errMsg)
                }
            })
    }

    fun setupRetryListener() {
        binding.hMEmptyLayout.setOnRetryListener {
            // Retry reloads the categories, and their callback reloads the list.
            binding.hMEmptyLayout.startLoading(true)
            loadCategories()
        }
    }

    fun initLeftRecycler() {
        binding.rvClassify.setLayoutManager(LinearLayoutManager(mActivity))
        leftAdapter = MainZuHao7LeftAdapter(mActivity)
        leftAdapter?.setEnableFooter(false)
        leftAdapter?.onSelectListener = { _, item ->
            if (categoryTypeId != item.typeid) {
                categoryTypeId = item.typeid
                ProgressDialogUtils.show(mActivity)
                onRefresh()
            }
        }
        binding.rvClassify.setAdapter(leftAdapter)
    }
}
