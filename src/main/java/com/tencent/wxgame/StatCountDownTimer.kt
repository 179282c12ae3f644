/*
 * A three-second timer that ticks every second; when it finishes it clears the exposure flag and
 * runs exposure preparation.
 */
package com.tencent.wxgame

import android.os.CountDownTimer

class StatCountDownTimer : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        WeChatGameManager.exposureScheduled = false
        WeChatGameManager.runExposurePrepare()
    }
}
