/*
 * Shows a paged list of rental cards with a sort filter and a search entry. initView fills the
 * three sort labels, wires throttled clicks and sets up the adapter. A swipe refresh or a sort
 * choice resets mPage to 1 and calls loadData, which turns filterIndex into a request code and
 * fills the adapter. filterIndex and filterNames are shared by the popup callback, which writes
 * the chosen position and relabels the sort button, and by loadData, which reads that position.
 * The popup is built once on first use and dismissed in onDestroy.
 */
package com.a3733.gamebox.vest.zuhao.ui.main.zh

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentMainZuHao1Binding
import com.a3733.gamebox.vest.zuhao.adapter.MainRentCardAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhListData
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhSearchActivity
import com.a3733.gamebox.vest.zuhao.widget.pop.MainZuHaoFilterPopupView
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.concurrent.TimeUnit

/**
 * CheckResult is suppressed because the RxView subscriptions discard their Disposables, and
 * UseCompatLoadingForDrawables covers the getDrawable calls in the popup callback.
 */
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class MainZuHao1Fragment : BaseVBRecyclerFragment<FragmentMainZuHao1Binding>() {

    /**
     * Null until initAdapter runs from initView; loadData and refresh reach it through ?. so calls
     * before then leave the list untouched.
     */
    var rentAdapter: MainRentCardAdapter? = null
    /**
     * Built on the first showFilterPopup and reused afterwards, so the popup gets the filterIndex
     * value from that first call as its starting selection.
     */
    var filterPopup: MainZuHaoFilterPopupView? = null
    /**
     * Position in filterNames: 0 is the default entry, 1 is ascending price, 2 is descending
     * price; loadData maps the same positions to request codes.
     */
    var filterIndex: Int = 0
    /**
     * Entry order must match the positions the filter popup reports and the cases in loadData.
     */
    val filterNames = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_zu_hao1
    }

    override fun initView(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initView(view, container, savedInstanceState)
        ViewUtil.fitStatusBar(
            binding.titleLayout,
            DisplayUtils.getStatusBarHeight(resources)
        )
        // Cleared first so a repeated initView still leaves exactly three labels.
        filterNames.clear()
        filterNames.add(mActivity.resources.getString(R.string.coupon_all_recently))
        filterNames.add("价格升序")
        filterNames.add("价格降序")
        initListener()
        initAdapter()
    }

    /**
     * 事件监听
     */
    fun initListener() {
        // 打开搜索页
        RxView.clicks(binding.enterEdit)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { ZhSearchActivity.start(mActivity) }

        // 排序筛选框
        RxView.clicks(binding.tvFilter)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { showFilterPopup(binding.tvFilter) }
    }

    fun initData() {
    }

    override fun onRefresh() {
        // Page 1 makes onOk replace the adapter contents instead of appending.
        mPage = 1
        loadData()
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        filterPopup?.dismiss()
    }

    fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        rentAdapter = MainRentCardAdapter(mActivity)
        // A 10dp top and bottom padding with clipping off lets cards scroll through the padding
        // area.
        val tp = DisplayUtils.dpToPx(10f)
        recyclerView.setPadding(0, tp, 0, tp)
        recyclerView.setClipToPadding(false)
        recyclerView.adapter = rentAdapter
    }

    fun refresh() {
        // Both the list state and the items are cleared so the old sort order is not shown while
        // the new first page loads.
        recyclerView?.clear()
        rentAdapter?.clear()
        onRefresh()
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // Example: filterIndex 2 gives "4", and 0 or any value outside 1..2 falls to "6".
        val filterCode = when (filterIndex) {
            1 -> "5" // 价格升序
            2 -> "4" // 价格降序
            else -> "6"
        }
        HttpApi.getInstance().loadZhAllList(
            mActivity, mPage, filterCode,
            object : ResponseListener<ZhListData?>() {

                override fun onOk(data: ZhListData?) {
                    // mPage == 1 is checked before mPage++ below, so only the first page replaces
                    // the items.
                    rentAdapter?.addItems(data?.data, mPage == 1)
                    // A non-empty page reports that more may follow; an empty or null list ends
                    // paging.
                    recyclerView?.onOk(
                        !data?.data.isNullOrEmpty(),
                        null
                    )
                    // Advanced only on success, so after onNg the next load asks for the same page
                    // again.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView?.onNg(errCode, errMsg)
                }
            }
        )
    }

    fun showFilterPopup(v: View) {
        if (filterPopup == null) {
            filterPopup = XPopup.Builder(mActivity)
                .atView(v)
                .dismissOnBackPressed(true)
                .hasShadowBg(false)
                .offsetX(DisplayUtils.dpToPx(10f))
                .offsetY(SizeUtils.dp2px(-10f))
                .setPopupCallback(object : SimpleCallback() {

                    // The arrow beside the sort label points up while the popup is shown and back
                    // down on dismiss.
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.resources.getDrawable(
                                R.mipmap.ic_zh_main_arrow_up,
                                null
                            ),
                            null
                        )
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.resources.getDrawable(
                                R.mipmap.ic_zh_main_arrow_down,
                                null
                            ),
                            null
                        )
                    }
                })
                .asCustom(
                    MainZuHaoFilterPopupView(
                        mActivity,
                        filterIndex
                    ) { position: Int ->
                        filterIndex = position
                        // The reported position indexes filterNames directly, so it must stay
                        // within 0..2.
                        binding.tvFilter.text = filterNames[filterIndex]
                        refresh()
                    }) as MainZuHaoFilterPopupView
        }
        filterPopup?.show()
    }

}
