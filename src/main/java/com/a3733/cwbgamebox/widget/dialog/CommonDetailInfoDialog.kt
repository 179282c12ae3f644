/*
 * Bottom sheet listing a game's detail information entries in a vertical RecyclerView, with a
 * close button. initData builds the list first and then wires the close click.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.a3733.cwbgamebox.adapter.CommonGameDetailInfoAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.DialogSimulatorDetailInfoBinding
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class CommonDetailInfoDialog(
    val mActivity: FragmentActivity,
    val beanGame: BeanGame?,
    val list: List<JBeanGameDetail.InformationBean>?
) : BaseBottomDialog<DialogSimulatorDetailInfoBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_simulator_detail_info
    }

    override fun initData() {
        initRecyclerView()
        initListener()
    }

    fun initRecyclerView() {
        // A null beanGame returns from initRecyclerView before any adapter is set, leaving the
        // list empty. initData still goes on to call initListener.
        val adapter = CommonGameDetailInfoAdapter(
            mActivity,
            beanGame?: return
        )
        adapter.setEnableFooter(false)
        val layoutManager = LinearLayoutManager(mActivity)
        binding.mRecyclerView.layoutManager = layoutManager
        // Adds 16dp spacing between items. Each call to initRecyclerView adds another decoration,
        // so the spacing would stack if it ran twice.
        binding.mRecyclerView.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(16f), 0, false))
        binding.mRecyclerView.adapter = adapter
        adapter.addItems(list, true)
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // throttleFirst passes the first click and drops further ones for 500 ms, so a double tap
        // dismisses only once.
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(::handleCloseClick)
    }

    private fun handleCloseClick(o: Any?) {
        dismiss()
    }
}
