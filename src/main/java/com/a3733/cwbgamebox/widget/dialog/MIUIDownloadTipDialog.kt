/*
 * Shows a bottom-anchored tip dialog on Xiaomi ROMs, with HTML text taken from remote config.
 * tryShow runs the gating checks and then posts showDialog to the UI thread: the activity must be
 * alive, a fast-click guard must pass, the tip text must be non-empty, the activity must not be
 * the splash screen, and the stored tip time must allow it. showDialog keeps the newest instance
 * in current so dismissCurrent can close it. Every dismissal writes either NO_REMIND or the
 * current time to shared preferences, and the next tryShow reads that value.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.gamebox.databinding.DialogMiuiDownloadTipBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.ui.SplashActivity
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.TimeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * Sentinel stored in place of a timestamp; it is negative, so it cannot equal any
 * System.currentTimeMillis value written on dismissal.
 */
const val NO_REMIND = -100L
class MIUIDownloadTipDialog(val activity: Activity) : Dialog(activity, R.style.DialogStyleBottom) {

    companion object {
        /**
         * Only ever replaced, never cleared, so dismissCurrent after the dialog has closed calls
         * dismiss again and rewrites the stored tip time.
         */
        @SuppressLint("StaticFieldLeak")
        var current: MIUIDownloadTipDialog? = null

        fun showDialog(activity: Activity, isToast: Boolean) {
            if (!ActivityUtils.isActivityDead(activity)) {
                current = MIUIDownloadTipDialog(activity)
                current?.show()
            }
            // The toast is shown whether or not the dialog itself could be shown.
            if (isToast) ToastUtils.show(activity, "已添加到下载管理中")
        }

        fun dismissCurrent() {
            current?.dismiss()
        }

        fun tryShow(activity: Activity, isToast: Boolean) {
            try {
                if (ActivityUtils.isActivityDead(activity)) return
                if (ViewUtil.isFastClick()) return
                // The dialog body is built from this config text, so nothing is shown when it is
                // empty.
                if (!RomUtils.isXiaomi() || TextUtils.isEmpty(ConfigsMagic.getInstance().getMiuiDownloadTip())) return
                if (activity is SplashActivity) return
                // NO_REMIND means the user chose not to be reminded again
                val savedTime = SharedPreferMagic.getInstance().getMiuiDownloadTipTime()
                // Example: dismissed at 10:00 today, so savedTime is today and this returns;
                // tomorrow isToday is false and the tip shows again.
                if (savedTime == NO_REMIND || TimeUtils.isToday(savedTime)) return

                // Posting here lets tryShow be called from any thread, while the dialog is still
                // built and shown on the main thread.
                activity.runOnUiThread {
                    showDialog(activity, isToast)
                }
            } catch (e: Exception) {
                // A failure in the checks is only logged, and no dialog is shown.
                e.printStackTrace()
            }
        }
    }

    lateinit var binding: DialogMiuiDownloadTipBinding

    init {
        // Runs in the constructor so binding is set before dismiss can read the checkbox.
        setupViews()
    }

    @SuppressLint("CheckResult")
    fun setupViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_miui_download_tip, null, false)
        setContentView(binding.root)

        var params: WindowManager.LayoutParams? = null
        window?.let { params = it.attributes }
        params?.let {
            it.gravity = Gravity.BOTTOM

            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // The attributes are edited in place and then assigned back, so the window manager applies
        // the bottom gravity and full width.
        window?.attributes = params
        binding.tvTip.text = Html.fromHtml(ConfigsMagic.getInstance().getMiuiDownloadTip())
        // throttleFirst ignores further taps within 500 ms of the first, so repeated taps cannot
        // queue several dismissals.
        RxView.clicks(binding.tvOk)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dismissOnClick(it) }
    }

    private fun dismissOnClick(o: Any) {
        dismiss()
    }

    override fun dismiss() {
        // Every dismissal path passes through here, including back, cancel and dismissCurrent. A
        // checked box stores NO_REMIND permanently; otherwise the current time is stored, which
        // silences the tip for the rest of the day.
        SharedPreferMagic.getInstance().setMiuiDownloadTipTime(if (binding.cbNoTips.isChecked) NO_REMIND else System.currentTimeMillis())
        super.dismiss()
    }
}
