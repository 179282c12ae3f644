/*
 * Shows a bottom sheet with two single-choice grids, comment order and device, and reports the
 * confirmed pair to filterLister as an order id and a device string. Labels and ids live in
 * parallel lists, and mOrder and mDevice hold the confirmed labels, which getOrder and getDevice
 * map back to ids by index. init must run in this order: binding, then default labels, then
 * adapters, then click streams. show pushes the confirmed labels into the adapters, so a selection
 * left behind by cancel is discarded on the next show.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.a3733.cwbgamebox.adapter.UpCommentFilterAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.databinding.DialogUpCommentFilterBinding
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCommentFilterDialog(val activity: Activity) : Dialog(activity, R.style.DialogStyleBottom) {

    lateinit var binding: DialogUpCommentFilterBinding
    private lateinit var mOrderAdapter: UpCommentFilterAdapter
    lateinit var mDeviceAdapter: UpCommentFilterAdapter
    private lateinit var mOrder: String
    private lateinit var mDevice: String

    /**
     * orders and orderIds must stay the same length and aligned by index, because getOrder reads
     * the id at the label's position.
     */
    private var orders = arrayListOf("默认排序", "最新评论", "最新回复")
    private var orderIds = arrayListOf(0, 2, 12)

    private var devices = arrayListOf("全部", "相同机型")
    /**
     * The empty device id stands for all devices; the other entry is this device's model name.
     */
    private var deviceIds = arrayListOf("", DeviceUtils.getModel())

    var filterLister: ((Int, String) -> Unit)? = null

    init {
        setupView()
        initDefaults()
        initLists()
        bindClickListeners()
    }


    private fun onCancelClick() {
        dismiss()
    }

    private fun onSureClick() {
        // With no filterLister set, the confirm tap does nothing and the dialog stays open.
        filterLister?.let {
            val orderFilter = mOrderAdapter.mFilter
            val deviceFilter = mDeviceAdapter.mFilter
            // An empty adapter selection keeps the previously confirmed label.
            mOrder = if (orderFilter.isNullOrEmpty()) mOrder else orderFilter
            mDevice = if (deviceFilter.isNullOrEmpty()) mDevice else deviceFilter
            it(getOrder(), getDevice())
            dismiss()
        }
    }

    fun initDefaults() {
        // The default order is the second label, so getOrder returns orderIds[1] = 2; the default
        // device maps to the empty id.
        mOrder = orders[1]
        mDevice = devices[0]
    }

    fun bindClickListeners() {
        RxView.clicks(binding.tvCancel).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { onCancelClick() }
        RxView.clicks(binding.tvSure).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { onSureClick() }
    }

    fun initLists() {
        mOrderAdapter = UpCommentFilterAdapter(activity)
        binding.rvOrder.isNestedScrollingEnabled = false
        binding.rvOrder.layoutManager = GridLayoutManager(activity, 3)
        binding.rvOrder.addItemDecoration(RecycleViewItemDecoration(0, SizeUtils.dp2px(16f), false))
        binding.rvOrder.adapter = mOrderAdapter
        mOrderAdapter.setEnableFooter(false)
        mOrderAdapter.addItems(orders, true)

        // 游戏设备
        mDeviceAdapter = UpCommentFilterAdapter(activity)
        binding.rvDevice.isNestedScrollingEnabled = false
        binding.rvDevice.layoutManager = GridLayoutManager(activity, 3)
        binding.rvDevice.addItemDecoration(RecycleViewItemDecoration(0, SizeUtils.dp2px(16f), false))
        binding.rvDevice.adapter = mDeviceAdapter
        mDeviceAdapter.setEnableFooter(false)
        mDeviceAdapter.addItems(devices, true)
    }

    fun setupView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_up_comment_filter, null, false)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    fun getOrder(): Int {
        // mOrder must be one of orders, since indexOf returns -1 for any other label and the
        // lookup would then throw.
        return orderIds[orders.indexOf(mOrder)]
    }

    fun getDevice(): String {
        return deviceIds[devices.indexOf(mDevice)]
    }

    override fun show() {
        super.show()
        mOrderAdapter.setFilter(mOrder)
        mDeviceAdapter.setFilter(mDevice)
    }
}
