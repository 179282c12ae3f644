/*
 * A dialog for choosing WeChat or QQ as the login platform, which back or an outside tap can
 * dismiss. The constructor inflates the layout before it wires the clicks, because bindClicks
 * reads the binding. Each icon tap, throttled to one per second, passes that platform's ShareSDK
 * name to the listener and then dismisses the dialog.
 */
package com.tencent.qqminisdk.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.a3733.gamebox.databinding.DialogQqMiniGameOpenLoginBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class QQMiniGameOpenLoginDialog(var activity: Activity, var tpLoginClickListener: (str: String) -> Unit) : Dialog(activity) {

    lateinit var binding: DialogQqMiniGameOpenLoginBinding

    init {
        initView()
        bindClicks()
    }

    fun bindClicks() {
        RxView.clicks(binding!!.ivWeChat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(this::onWeChatClick)
        RxView.clicks(binding!!.ivQQ).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(this::onQqClick)
    }

    fun initView() {
        if (window != null) {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_qq_mini_game_open_login, null, false)

        setContentView(binding!!.root)
        // Cancelling this way closes the dialog without calling the listener, so callers get no
        // platform name.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

    }

    private fun onWeChatClick(any: Any) {
        tpLoginClickListener.invoke(Wechat.NAME)
        dismiss()
    }

    private fun onQqClick(any: Any) {
        tpLoginClickListener.invoke(QQ.NAME)
        dismiss()
    }

}
