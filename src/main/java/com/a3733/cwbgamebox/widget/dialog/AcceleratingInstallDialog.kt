/*
 * Shows a centered dialog that asks the user to uninstall the package in packageName, and closes
 * itself once the system reports that package gone. Construction runs initWindow, which inflates
 * the layout, sizes the window and registers a package-removal receiver, and then bindClicks. In
 * bindClicks, cancel only dismisses, and confirm hands the package to ApkUtils for uninstalling.
 * When the matching removal broadcast arrives, the receiver calls onResultListener and then
 * dismiss. The overridden dismiss unregisters that receiver, so registration and unregistration
 * come in pairs.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.databinding.DialogAcceleratingInstallBinding
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 加速应用安装提示框
 */
class AcceleratingInstallDialog(val mActivity: Activity, val packageName: String?, private val onResultListener: () -> Unit) : Dialog(mActivity, R.style.DialogStyleCenter) {
    lateinit var binding: DialogAcceleratingInstallBinding

    /**
     * 判断当前应用是否已卸载
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            // Matches only a full removal of this package: the broadcast's data URI carries the
            // package name as its scheme-specific part, and EXTRA_REPLACING set to true marks an
            // update reinstall, which is ignored.
            if (Intent.ACTION_PACKAGE_REMOVED == intent.action
                    && intent.data?.schemeSpecificPart == packageName
                    && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                onResultListener()
                dismiss()
            }
        }
    }

    /**
     * Order matters: initWindow assigns the lateinit binding that bindClicks reads.
     */
    init {
        initWindow()
        bindClicks()
    }

    private fun dismissOnClick(o: Any?) {
        dismiss()
    }

    /**
     * 卸载应用
     */
    private fun launchApp(o: Any?) {
        ApkUtils.uninstallPackage(mActivity, packageName)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun bindClicks() {
        // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
        // acts once.
        RxView.clicks(binding.cancelTv).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { dismissOnClick(it) }
        RxView.clicks(binding.ensureTv).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { launchApp(it) }
    }

    override fun dismiss() {
        context.unregisterReceiver(receiver)
        super.dismiss()
    }

    fun initWindow() {
        // Must come before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate<DialogAcceleratingInstallBinding>(LayoutInflater.from(mActivity), R.layout.dialog_accelerating_install, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.gravity = Gravity.CENTER
        // Width is screen width minus DisplayUtils.dpToPx(45f); for example, a 1080 px screen at
        // density 3 gives 1080 - 135 = 945 px.
        lp?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(45f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        registerPackageReceiver()
    }

    /**
     * 注册应用卸载广播
     */
    fun registerPackageReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // ACTION_PACKAGE_REMOVED broadcasts carry a package: URI, so without this data scheme the
        // filter would never match them.
        filter.addDataScheme("package")
        context.registerReceiver(receiver, filter)
    }

}
