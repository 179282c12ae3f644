/*
 * Runs one shared countdown that reports whole seconds left and then signals finish, and shows a
 * toast for features that are offline. The game-start and ad entry points do no work, and the
 * ready and ad-showing checks return false.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.os.CountDownTimer

import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.bean.HmyGameConfigBean
import com.a3733.gamebox.bean.BeanGame
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.qq.e.ads.PortraitADActivity

object HmyCloudMagic {
    private var countDownTimer: CountDownTimer? = null
    private var currentGame: BeanGame? = null

    fun isReady() = false

    fun startCountDown(time: Long, onTickCallback: ((second: Int) -> Unit)?, onFinishCallback: (() -> Unit)?) {
        // Cancelling first means only one timer runs; a restart drops the old callbacks.
        countDownTimer?.cancel() // 重置倒计时
        // Ticks every 500 ms, so the same whole second can be reported twice.
        countDownTimer = object : CountDownTimer(time, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // Truncates: 2700 ms left reports 2.
                onTickCallback?.invoke((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                onFinishCallback?.invoke()
            }
        }.also { it.start() }
    }

    @Synchronized
    fun reset() {}

    fun loadAd(activity: Activity?, priority: Int, gameId: String?) {}

    fun release() {}

    fun isAdShowing(activity: Activity?): Boolean {
        return false
    }

    fun showAd(activity: Activity?, isCheckBackground: Boolean = false) {
    }

    fun pause() {}

    fun stop() {}

    fun showFeatureOffline(activity: Activity?, game: BeanGame? = currentGame) {
        ToastUtils.b(activity, "功能已下架")
    }

    fun startGame(activity: Activity, game: BeanGame, bean: HmyGameConfigBean.DataBean, isRestart: Boolean = false) {

    }

    /**
     * Closes the listed ad SDK screens; exceptions are only printed.
     */
    private fun finishAdActivities() {
        try {
            ActivityUtils.finishActivity(Stub_Standard_Portrait_Activity::class.java)
            ActivityUtils.finishActivity(Stub_Standard_Landscape_Activity::class.java)
            ActivityUtils.finishActivity(PortraitADActivity::class.java)
            ActivityUtils.finishActivity(PortraitADActivity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
