/*
 * Shows a paged list of usage-log entries for one coupon, fetched by the coupon id passed in the
 * launch intent. The base recycler activity calls onRefresh and onLoadMore, and both run
 * loadUsageDetails with the shared pageIndex. Each response goes into the adapter, which treats
 * page 1 as a fresh list, and pageIndex moves forward only when a request succeeds. start() puts
 * the id under the "id" extra, and initData2 reads it back from there.
 */
package com.a3733.cwbgamebox.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.a3733.cwbgamebox.adapter.CouponUsageDetailsAdapter
import com.a3733.cwbgamebox.bean.BeanCouponUsageDetails
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityCouponUsageDetailsBinding
import com.zhekouo.yyx.R

/**
 * 优惠券-使用明细
 */
class CouponUsageDetailsActivity : BaseVBRecyclerActivity<ActivityCouponUsageDetailsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_usage_details
    }

    var adapter: CouponUsageDetailsAdapter? = null

    var couponId: String = ""

    override fun initData2() {
        if (intent != null) {
            // A missing extra gives an empty id rather than null, so couponId is never null.
            couponId = intent.getStringExtra("id") ?: ""
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        toolbar?.setTextTitle(getString(R.string.usage_details))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.color_f3f5f9)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        adapter = CouponUsageDetailsAdapter(selfActivity)
        recyclerView.setAdapter(adapter)
    }

    override fun onRefresh() {
        // Going back to page 1 makes the next response count as a first page, so pull-to-refresh
        // restarts paging from the top.
        pageIndex = 1

        loadUsageDetails()
    }

    override fun onLoadMore() {
        loadUsageDetails()
    }

    fun loadUsageDetails() {
        HttpApi.getInstance().loadSplitCouponLog(this, couponId, pageIndex, object : ResponseListener<BeanCouponUsageDetails?>() {
            override fun onOk(beanCouponUsageDetails: BeanCouponUsageDetails?) {
                var list: List<BeanCouponUsageDetails.ItemBean?>? = null
                list = beanCouponUsageDetails?.data?.list
                // The second argument is true only for the first page; later pages are added to
                // what is already shown.
                adapter?.addItems(list, pageIndex == 1)

                // This is incremented only after the items are added, so the page-1 check above
                // still sees the page just loaded. For example, once page 1 loads, pageIndex
                // becomes 2 and the next onLoadMore asks for page 2. An empty or null list tells
                // the view there is nothing more to load.
                pageIndex++
                recyclerView!!.onOk(!(list == null || list.isEmpty()), null)
            }

            // A failure leaves pageIndex unchanged, so a retry asks for the same page again.
            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView!!.onNg(errCode, errMsg)
            }
        })
    }

    companion object {
        /**
         * This is the entry point; the id given here is the one sent to loadSplitCouponLog.
         */
        fun start(context: Context, couponId: String) {
            val intent = Intent(context, CouponUsageDetailsActivity::class.java)
            intent.putExtra("id", couponId)
            context.startActivity(intent)
        }
    }
}
