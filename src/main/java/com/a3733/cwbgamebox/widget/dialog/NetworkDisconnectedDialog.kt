/*
 * A fixed-width dialog for three error cases, chosen by the type constants below. initView picks
 * the image, title and message for the type. Retry runs the optional callback and then dismisses.
 * Close only dismisses.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity

import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.gamebox.databinding.DialogNetworkDisconnectedBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * These values are passed as type and must match the when branches in initView.
 */
const val TYPE_NETWORK_DISCONNECTED = 0//网络断开
const val TYPE_LOAD_FAILED = 1//加载失败
const val TYPE_SERVER_BUSY = 2//火爆

class NetworkDisconnectedDialog(
    val mActivity: Activity,
    private val type: Int,
    private val onRetryCallback: (() -> Unit)?
) : BaseVBDialog<DialogNetworkDisconnectedBinding>(mActivity) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_network_disconnected
    }

    override fun getWidth(): Int {
        // Width is fixed at 300 dp, converted to pixels for the window.
        return DisplayUtils.dpToPx(300f)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        RxView.clicks(binding.ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { onCloseClick(it) }
        // A throttled retry tap runs the callback once, because the same tap also dismisses the
        // dialog.
        RxView.clicks(binding.tryBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { onRetryClick(it) }
    }

    override fun initView() {
        // A tap outside does not close the dialog, but the back key does, and that path never
        // calls onRetryCallback.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // A type other than the three constants matches no branch and leaves the layout's default
        // image and text.
        when(type){
            TYPE_NETWORK_DISCONNECTED -> {
                binding.image.setImageResource(R.mipmap.ic_network_disconnected_top)
                binding.tvTitle.setText("网络连接已断开")
                binding.tvContent.setText("检查一下网络连接，稍后再试吧")
            }
            TYPE_LOAD_FAILED -> {
                binding.image.setImageResource(R.mipmap.ic_load_net_fail_top)
                binding.tvTitle.setText("加载失败")
                binding.tvContent.setText("哎呀，可能是网络信号不好，也可能是服务器开小差了（>_<）")
            }
            TYPE_SERVER_BUSY -> {
                binding.image.setImageResource(R.mipmap.ic_server_occupy_top)
                binding.tvTitle.setText("太火爆了")
                binding.tvContent.setText("当前参与人数过多，稍后再试吧")
            }
        }
    }

    private fun onCloseClick(view: Any?) {
        dismiss()
    }

    private fun onRetryClick(view: Any?) {
        // The callback runs before dismiss. When the callback is null, the tap only closes the
        // dialog.
        onRetryCallback?.invoke()
        dismiss()
    }


}
