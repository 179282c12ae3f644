/*
 * Shows a customer service screen whose toolbar is titled from R.string.customer_service_center,
 * with the toolbar divider hidden. A throttled copy button puts the QQ number shown in tvQQNum
 * onto the clipboard and confirms this with a toast.
 */
package com.a3733.gamebox.vest.zuhao.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import cn.melsavio.libraries.util.MixUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityZhServerCenterBinding
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

@SuppressLint(value = ["CheckResult", "UseCompatLoadingForDrawables"])
class ZhServerCenterActivity : BaseVBActivity<ActivityZhServerCenterBinding>()
{
    override fun initData2()
    {
    }

    override fun getLayoutId(): Int
    {
        return R.layout.activity_zh_server_center
    }

    /**
     * The title is set and the divider line hidden after the base toolbar setup has run, then the
     * status bar is configured.
     */
    override fun initToolbar()
    {
        super.initToolbar()
        toolbar?.setTextTitle(getString(R.string.customer_service_center))
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    fun isLightStatusBar(): Boolean
    {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        initListener()
    }

    fun initListener()
    {
        RxView.clicks(binding.tvCopy)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onCopyClick(it) }
    }

    /**
     * Copies whatever text tvQQNum holds at the moment of the click, so changing that view's text
     * changes what is copied.
     */
    private fun onCopyClick(o: Any?)
    {
        MixUtils.copyToClipboard(selfActivity, binding.tvQQNum.text.toString())
        ToastUtils.show(selfActivity, "QQ号码已复制")
    }
}
