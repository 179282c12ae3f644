/*
 * Ticks once per second and writes the days, hours, minutes and seconds left into the holder's
 * four text views, each padded to two digits. When it finishes, it runs the optional callback
 * first and then asks the adapter to stop the timer.
 */
package com.a3733.cwbgamebox.adapter

import android.os.CountDownTimer
import cn.melsavio.libraries.util.TimeUtils

class Coupon648CountDownTimer(
    millisInFuture: Long,
    private val adapter: HomeNewOrReturnAdapter,
    private val holder: HomeNewOrReturnAdapter.Coupon648Holder,
    private val callback: (() -> Unit)?
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        callback?.invoke()
        adapter.stopTimer()
    }

    override fun onTick(millisUntilFinished: Long) {
        val d = TimeUtils.millisToDays(millisUntilFinished)
        val h = TimeUtils.hoursOfDay(millisUntilFinished)
        val m = TimeUtils.minutesOfHour(millisUntilFinished)
        val s = TimeUtils.secondsOfMinute(millisUntilFinished)

        // Negative minutes and seconds mean the countdown has run out
        if (m < 0 && s < 0) {
            adapter.stopTimer()
        } else {
            // Any value below 10 gets a leading zero, so 7 shows as "07" while 12 stays "12".
            val ds = if (d < 10) "0$d" else "$d"
            val hs = if (h < 10) "0$h" else "$h"
            val ms = if (m < 10) "0$m" else "$m"
            val ss = if (s < 10) "0$s" else "$s"
            holder.binding.tvDay.text = ds
            holder.binding.tvHour.text = hs
            holder.binding.tvMinute.text = ms
            holder.binding.tvSecond.text = ss
        }
    }
}
