/*
 * A bottom sheet that lists a simulator game's detail rows in a vertical RecyclerView and offers a
 * close button. initData builds the adapter and then the listener. The adapter needs a non-null
 * game, while the row list may be null.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.adapter.SimulatorGameDetailInfoAdapter
import com.a3733.cwbgamebox.bean.GameDetailInfo
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogSimulatorDetailInfoBinding
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class SimulatorDetailInfoDialog(val mActivity: FragmentActivity, val beanGame: BeanGame?, val list: List<GameDetailInfo>?) : BaseBottomDialog<DialogSimulatorDetailInfoBinding>() {
    override fun getLayoutRes(): Int = R.layout.dialog_simulator_detail_info

    override fun initData() {
        initAdapter()
        initListener()
    }

    fun initAdapter() {
        // A null beanGame returns from initAdapter only, so the list stays empty, but initData
        // still goes on to wire the close button.
        val adapter = SimulatorGameDetailInfoAdapter(mActivity, beanGame ?: return)
        // The footer is turned off because the whole list is passed in one call below and nothing
        // further is loaded.
        adapter.setEnableFooter(false)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Adds 16dp of spacing per item through the decoration.
        binding.mRecyclerView.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(16f), 0, false))
        binding.mRecyclerView.adapter = adapter
        adapter.addItems(list, true)
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The close button is the only control wired here, throttled to 500 ms.
                dismiss()
            }
    }
}
