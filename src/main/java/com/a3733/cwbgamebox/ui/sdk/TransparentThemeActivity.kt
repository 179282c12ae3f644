/*
 * Acts as an invisible, throwaway host that reads launch extras, optionally goes full screen and
 * locks orientation, then shows a parameterised popup, opens login, or closes at once. initData2
 * does the routing, and every branch, including any exception, ends in navigateAway. Window alpha
 * is zeroed in onCreate, a tap on the page also closes it, and finish drops the transition.
 */
package com.a3733.cwbgamebox.ui.sdk

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivityTransparentThemeBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.NewNewIndexDialogController
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding2.view.RxView
import com.notchtools.NotchTools
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class TransparentThemeActivity : BaseVBActivity<ActivityTransparentThemeBinding>() {

    var isFullScreen = false

    override fun getLayoutId(): Int {
        return R.layout.activity_transparent_theme
    }

    override fun initData2() {
        val extras = intent
        try {
            val startType = extras.getStringExtra("start_type")
            val orientation = extras.getStringExtra("orientation")
            isFullScreen = extras.getBooleanExtra("is_full_screen", false)
            if (isFullScreen) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // 全面屏设置，隐藏刘海
                NotchTools.getFullScreenTools().showNavigation(false).g(this)
            }
            try {
                // 切换到传入的方向后锁定
                if (orientation != null && !orientation.isEmpty()) {
                    // A value such as "1" is applied first so the screen rotates to it, then
                    // LOCKED freezes the resulting orientation; a non-numeric string throws here
                    // and is caught below, leaving orientation unchanged while routing continues.
                    requestedOrientation = orientation.toInt()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // A null or unrecognised start_type reaches else and just closes.
            when (startType) {
                "activity_ads" -> {
                    val type = extras.getIntExtra("box_position", 0)
                    val boxId = extras.getStringExtra("game_id")
                    val systemId = extras.getStringExtra("system_id")
                    val map: MutableMap<String, String?> = HashMap()
                    map["box_position"] = type.toString()
                    map["gameId"] = boxId
                    map["system_id"] = systemId
                    // 先关闭自动弹窗，再按传入参数弹出
                    NewNewIndexDialogController.getInstance().isEnabled = false
                    // The popup's close callback is what finishes this activity; until then it
                    // stays open as the popup's host.
                    NewNewIndexDialogController.getInstance().showPopWithParams(this, map) { navigateAway() }
                }
                "activity_login" -> {
                    LoginActivity.startForResult(this)
                    navigateAway()
                }
                else -> {
                    navigateAway()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigateAway()
        }
    }

    fun navigateAway() {
        try {
            // Finishes every open instance of this class, not only this one; if that call throws,
            // finish is used only while this activity is still alive.
            ActivityUtils.finishActivity(TransparentThemeActivity::class.java)
        } catch (e: Throwable) {
            if (ActivityUtils.isActivityAlive(this)) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window.attributes
        lp.alpha = 0f
        window.attributes = lp

        // Taps on the page root close the activity, and throttleFirst drops repeat taps within one
        // second.
        RxView.clicks(binding.page)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { navigateAway() }
    }

    override fun finish() {
        // Passing 0, 0 removes the exit animation so the transparent activity leaves without a
        // visible transition.
        overridePendingTransition(0, 0)
        super.finish()
    }
}
