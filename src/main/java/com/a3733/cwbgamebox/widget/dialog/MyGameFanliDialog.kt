/*
 * Shows a bottom-style dialog that pages a game's news list into a recycler view, at full width
 * and 60% of screen height. initView sets up the adapter, layout and load-more listener, then
 * starts the first load. Each successful response adds items and advances the shared page counter,
 * and onRefresh resets that counter to 1. The close button dismisses the dialog through a
 * throttled click stream.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.widget.HMRecyclerView
import com.a3733.cwbgamebox.adapter.MyGameFanliAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanNewsList
import com.a3733.gamebox.databinding.DialogMyGameFanliBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class MyGameFanliDialog(val activity: Activity, val game: BeanGame?) :
    BaseVBDialog<DialogMyGameFanliBinding>(
        activity, R.style.DialogStyleBottom
    ) {

    override fun getLayoutRes(): Int = R.layout.dialog_my_game_fanli

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Takes 60% of the value from ScreenUtils.getScreenHeight(), truncated to Int, so 2000 gives 1200.
     */
    override fun getHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6f).toInt()

    override fun getHorizontalMargin(): Float = 0f

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Clicks that come within 500 ms of the last handled click are dropped, so a double tap
        // calls dismiss only once.
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
    }

    private lateinit var adapter: MyGameFanliAdapter
    /**
     * Holds the next page to request. It starts at 1, goes up after each non-null response and
     * goes back to 1 only in onRefresh.
     */
    private var page = 1

    override fun initView() {
        adapter = MyGameFanliAdapter(activity, game)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.recyclerView.setPadding(0, SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f))
        // With refresh turned off, more data arrives only through onLoadMore. Both callbacks call
        // the same loadData, which reads the shared page.
        binding.recyclerView.setRefreshEnabled(false)
        binding.recyclerView.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(33f),
                0,
                false
            )
        )
        binding.recyclerView.setOnLoadingListener(object : HMRecyclerView.OnLoadingListener {
            override fun onRefresh() {
                page = 1
                loadData()
            }

            override fun onLoadMore() {
                loadData()
            }
        })

        // Runs the first request with page 1, so the adapter starts empty and the list fills
        // without the user scrolling.
        loadData()
    }

    fun loadData() {
        // Sends the game id, which may be null, the current page and the fixed values 1 and "40".
        // The result comes back through the listener below.
        HttpApi.getInstance().getGameNewsListWithRows(activity, game?.id, 1, page, "40", object :
            ResponseListener<JBeanNewsList>() {
            override fun onNg(errCode: Int, errMsg: String) {
                // A failed request changes neither page nor the adapter, so the next load-more
                // asks for the same page again.
                binding.recyclerView.onNg(errCode, errMsg)
            }

            override fun onOk(bean: JBeanNewsList?) {
                // A missing body, data or list returns early. Page stays unchanged and the list
                // view is told the load ended with no further items.
                if (bean == null || bean.data == null || bean.data!!.list == null) {
                    binding.recyclerView.onOk(false, "")
                    return
                }
                val newsList = bean.data!!.list
                // The second argument is true only for page 1. Later pages are passed with false,
                // so their items are added to the ones already shown.
                adapter.addItems(newsList, page == 1)
                // The page goes up even when the list is empty, so after an empty page 3 the next
                // request would be for page 4.
                page++
                binding.recyclerView.onOk(newsList.isNotEmpty(), "")
            }
        })
    }
}
