/*
 * Shows a countdown as two-digit hours, minutes and seconds and reports the remaining seconds to a
 * listener on every tick. setRemainTime is the entry point: it stores the listener, cancels any
 * running timer through release, and starts a new CountDownTimer in milliseconds. When the timer
 * finishes it reports 0 and releases itself, so mTimer is null whenever no countdown is running.
 * The view's context must be an Activity, because inflation casts it.
 */
package com.a3733.cwbgamebox.widget

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.a3733.gamebox.databinding.ViewWelfareCenterTaskTimeBinding
import com.zhekouo.yyx.R

class WelfareCenterTaskTimeView : LinearLayout {

    var binding: ViewWelfareCenterTaskTimeBinding

    var onCountDownListener: ((Long) -> Unit)? = null
    /**
     * The single running timer, or null when none is running.
     */
    var mTimer: CountDownTimer? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = HORIZONTAL
        binding = DataBindingUtil.inflate(
            (context as Activity).layoutInflater,
            R.layout.view_welfare_center_task_time,
            this,
            false
        )
        this.addView(binding.root)
    }

    /**
     * Expects milliseconds. An existing timer is restarted with its original duration rather than
     * rebuilt, which is why setRemainTime releases it first.
     */
    fun startCountDown(timestamp: Long) {
        if (this.mTimer == null) {
            this.mTimer = object : CountDownTimer(timestamp, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 3,725,400 ms gives leftTime 3725, so hh is 1, mm is 2 and ss is
                    // 5, displayed as 01, 02 and 05. Hours are not capped, and 100 or more hours
                    // shows three digits.
                    val leftTime: Long = millisUntilFinished / 1000
                    val hh = leftTime / 3600
                    val mm = leftTime % 3600 / 60
                    val ss = leftTime % 3600 % 60
                    binding.tvHour?.text = String.format("%02d", hh)
                    binding.tvMinute?.text = String.format("%02d", mm)
                    binding.tvSecond?.text = String.format("%02d", ss)
                    onCountDownListener?.invoke(leftTime)
                }

                override fun onFinish() {
                    onCountDownListener?.invoke(0)
                    // Nulling the timer means the next startCountDown builds a fresh one.
                    release()
                }
            }
        }
        this.mTimer?.start()
    }

    fun release() {
        this.mTimer?.cancel()
        this.mTimer = null
    }

    fun setRemainTime(timestamp: Long, onCountDownListener: (Long) -> Unit) {
        this.onCountDownListener = onCountDownListener
        release()
        // Converts the seconds passed in to the milliseconds that startCountDown expects.
        startCountDown(timestamp * 1000)
    }

}
