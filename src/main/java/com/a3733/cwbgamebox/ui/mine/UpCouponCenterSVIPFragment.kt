/*
 * Shows a paged list of coupon beans from the same special-order coupon endpoint, called with 1
 * for both trailing arguments and read from the response's couponList rather than list. initViews
 * builds the adapter, refresh sets mPage back to 1, and load-more requests the current mPage. Only
 * a successful response advances mPage, so a failed page is requested again on the next load.
 */
package com.a3733.cwbgamebox.ui.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.adapter.UpCouponSVIPAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.CouponCenterData
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.zhekouo.yyx.R

class UpCouponCenterSVIPFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {
        fun newInstance(actionCode: Int, type: String): UpCouponCenterSVIPFragment =
            UpCouponCenterSVIPFragment().apply {
                arguments = Bundle().apply {
                    putString("order", type)
                    putInt("action", actionCode)
                }
            }
    }
    /**
     * Created in setupRecyclerView during initViews; a load before that would touch an
     * uninitialised property.
     */
    lateinit var mAdapter: UpCouponSVIPAdapter
    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        setupRecyclerView()
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        mPage = 1
        loadData()
    }

    fun setupRecyclerView() {
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        // Adds 11dp top and 8dp bottom padding; with clipToPadding off, rows scroll into that
        // space.
        recyclerView.setPadding(0, DisplayUtils.dp2px(11f), 0, DisplayUtils.dp2px(8f))
        recyclerView.setClipToPadding(false)
        mAdapter = UpCouponSVIPAdapter(mActivity)
        recyclerView.setAdapter(mAdapter)
    }

    // Loads the current page; the first page replaces the adapter's items
    fun loadData() {
        HttpApi.getInstance().getSpecialOrderCouponList(
            mActivity, mPage, 1, 1,
            object : ResponseListener<CouponCenterData>() {
                override fun onOk(bean: CouponCenterData) {
                    val couponList: List<JBeanAllCoupon.DataBean.BeanAllCoupon>? = bean.data.couponList
                    mAdapter.addItems(couponList, mPage == 1)
                    // Passes whether this page had any coupons; a null couponList counts the same
                    // as an empty one.
                    recyclerView.onOk(!couponList.isNullOrEmpty(), null)
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    // mPage is not advanced here, so the next load asks for the same page again.
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }
}
