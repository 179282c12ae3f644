/*
 * Drives the splash screen's timed loading bar. Each tick maps elapsed time to a percentage capped
 * at 99. On finish it pins 99% and calls the activity's showLaunchingMessage.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.os.CountDownTimer
import cn.melsavio.libraries.util.ActivityUtils

class SplashCountDownTimer(
    private val totalMillis: Long,
    interval: Long,
    private val activity: SandBoxSplashActivity,
) : CountDownTimer(totalMillis, interval) {

    override fun onTick(millisUntilFinished: Long) {
        // Once the activity is dead, the timer cancels itself and stops touching its views.
        if (ActivityUtils.isActivityDead(activity.mActivity)) {
            activity.mTimer?.cancel()
            return
        }
        // Gives the elapsed share of the total. For example, 3000 ms total with 1500 ms left gives
        // 50. The cap keeps the label below 100.
        var percent = (totalMillis - millisUntilFinished) * 100F / totalMillis

        if (percent > 99) {
            percent = 99F
        }
        activity.binding.progress.progress = percent.toInt()
        activity.binding.tvProgress.text = "加载中..${percent.toInt()}%"
    }

    override fun onFinish() {
        activity.binding.progress.progress = 99
        activity.binding.tvProgress.text = "加载中..99%"
        activity.showLaunchingMessage()
    }
}
