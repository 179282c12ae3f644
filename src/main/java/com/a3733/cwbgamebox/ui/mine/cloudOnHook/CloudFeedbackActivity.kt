/*
 * Shows the cloud FAQ entries as a single list with no paging. onCreate exposes the activity to
 * the data-binding layout and sets up the recycler and adapter. Each refresh fetches the whole
 * list in one request and replaces the adapter's items, while load-more stays switched off. The
 * toolbar takes its title from the cloud_faq string, and clickCustomerService opens
 * ServiceCenterActivity.
 */
package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.adapter.CloudFeedbackAdapter
import com.a3733.cwbgamebox.bean.BeanCloudFeedback
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityCloudFeedbackBinding
import com.a3733.gamebox.ui.etc.ServiceCenterActivity
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class CloudFeedbackActivity : BaseVBRecyclerActivity<ActivityCloudFeedbackBinding>() {

    /**
     * Assigned in initRecycleView. getData writes to it, so a refresh needs this assigned first,
     * because a lateinit read before then throws.
     */
    lateinit var  adapter : CloudFeedbackAdapter
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CloudFeedbackActivity::class.java))
        }
    }

    /**
     * The View parameter matches a click-handler signature, so the layout can call this through
     * the binding's activity variable.
     */
    fun clickCustomerService(view: View) {
        // 联系客服
        ServiceCenterActivity.start(selfActivity)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_cloud_feedback
    }

    override fun initData2() {

    }

    override fun initToolbar() {
        super.initToolbar()
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
        toolbar.setTextTitle(getString(R.string.cloud_faq));
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Making the refresh layout transparent lets the screen's own background show through.
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // This is what gives the layout access to this activity's click handlers.
        binding.activity = this;
        initRecycleView()
    }


    fun initRecycleView() {
        adapter = CloudFeedbackAdapter(this )
        // No footer is shown because the list never pages.
        adapter.setEnableFooter(false)

        recyclerView?.layoutManager = LinearLayoutManager(this)
        // The 16dp and 18dp spacings are converted to pixels before they are passed to the
        // decoration.
        recyclerView?.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(16f),
            SizeUtils.dp2px(18f), true));
        recyclerView?.setAdapter(adapter)
        recyclerView?.setAutoScrollToTop(false)
        // With load-more disabled, the empty onLoadMore is never needed.
        recyclerView?.setLoadMoreEnabled(false)
        // Removing the item animator makes rows appear and change without animation.
        recyclerView?.itemAnimator = null
    }

    override fun onRefresh() {
        // pageIndex is reset for the base class, but getData does not send it, because the whole
        // list arrives in one response.
        pageIndex = 1
        getData()
    }

    override fun onLoadMore() {

    }
    fun getData() {
        HttpApi.getInstance().getCloudFeedback(this,object : ResponseListener<BeanCloudFeedback?>() {
            override fun onOk(bean: BeanCloudFeedback?) {
                if (bean != null) {
                    // A null bean leaves the list and the refresh state unchanged.
                    adapter.addItems(bean.data, true)
                    recyclerView.onOk(false, "")
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // The error code and message go to the recycler so it can show the failure state.
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

}
