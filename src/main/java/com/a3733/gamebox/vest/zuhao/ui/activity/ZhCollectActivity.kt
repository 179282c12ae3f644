/*
 * Shows the user's collected rental accounts as a paged, pull-to-refresh list. onCreate subscribes
 * to collect events, wires the tip's close button and sets up a MainRentCardAdapter. onRefresh and
 * onLoadMore both go through loadCollectList, and all three share pageIndex: refresh sets it to 1,
 * and each successful load advances it. Any RxBusZhCollectEvent triggers a full refresh, and that
 * subscription is disposed in onDestroy.
 */
package com.a3733.gamebox.vest.zuhao.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityZhCollectBinding
import com.a3733.gamebox.vest.zuhao.adapter.MainRentCardAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhSearchData
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhCollectEvent
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 租号我的收藏
 */
@SuppressLint("CheckResult")
class ZhCollectActivity : BaseVBRecyclerActivity<ActivityZhCollectBinding>() {


    private var rentCardAdapter: MainRentCardAdapter? = null

    /**
     * Kept so that onDestroy can end the RxBus subscription.
     */
    private var collectEventDisposable: Disposable? = null

    fun initRxBus() {
        // Every collect event reloads from page 1, whatever the event carries.
        collectEventDisposable = RxBus.getDefault().toObservableOfType(RxBusZhCollectEvent::class.java)
            .subscribe { onRefresh() }
    }

    override fun initData2() {

    }

    fun initListener() {
        RxView.clicks(binding.ivTipClose)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.clTipLayout.visibility = View.GONE
            }
    }

    fun initRecycleView() {
        swipeRefreshLayout.setBackgroundColor(Color.WHITE)
        rentCardAdapter = MainRentCardAdapter(selfActivity).apply { fromCollect = true }

        // Adds 10 dp at the top and bottom. With clipToPadding off, rows scroll through that
        // padding instead of being cut off at its edge.
        val space = DisplayUtils.dpToPx(10f)
        recyclerView.setPadding(0, space, 0, space)
        recyclerView.clipToPadding = false
        recyclerView.adapter = rentCardAdapter
    }

    /**
     * 加载收藏列表
     */
    fun loadCollectList() {
        HttpApi.getInstance().getZhCollectList(selfActivity, pageIndex, object : ResponseListener<ZhSearchData>() {

            override fun onOk(data: ZhSearchData?) {
                // The second argument is true only when pageIndex is 1, for example right after
                // onRefresh.
                rentCardAdapter?.addItems(data?.data?.list, pageIndex == 1)
                // Passes true only when the returned page held at least one item.
                recyclerView?.onOk(!(data?.data?.list.isNullOrEmpty()), null)
                // pageIndex advances only on success, so after onNg the next load asks for the
                // same page again.
                ++pageIndex
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView?.onNg(errCode, errMsg)
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zh_collect
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(getString(R.string.collection))
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRxBus()
        initListener()
        initRecycleView()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(collectEventDisposable)
    }

    override fun onRefresh() {
        // Must be reset before the load, because loadCollectList reads pageIndex both for the
        // request and for the addItems flag.
        pageIndex = 1
        loadCollectList()
    }

    override fun onLoadMore() {
        loadCollectList()
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, ZhCollectActivity::class.java))
        }
    }
}
