/*
 * Centered promo dialog that counts down to an end time from remote config, in days, hours,
 * minutes and seconds, with its background image taken from the same config. The constructor
 * builds the views and starts the timer, then wires the listeners. Each one-second tick rewrites
 * the four time fields. When the timer finishes it sets finished, and after that the buy button
 * only shows an "ended" toast; otherwise it opens the feature page for a logged-in user. dismiss
 * cancels the timer, and the checkbox writes a preference as soon as it changes.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.databinding.DialogMoneyCardCountDownBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class MoneyCardCountdownDialog(val activity: Activity) : Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogMoneyCardCountDownBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only by the timer's onFinish and never reset.
     */
    var finished = false

    init {
        // Must run before initListeners, because the listeners use binding, which is assigned
        // here.
        initViews()
        initListeners()
    }

    @SuppressLint("CheckResult")
    fun initListeners() {
        RxView.clicks(binding.btnBuy)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onBuyClick(it) }
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCloseClick(it) }
        binding.mCheckBox.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferMagic.getInstance().setMoneySaveMoneyDialog(!isChecked)
        }
    }

    private fun onBuyClick(o: Any) {
        if (finished) {
            ToastUtils.show(context, "该活动已经结束了~")
            return
        }
        // The page opens and the dialog closes only when this returns true; otherwise the dialog
        // stays open.
        if (ActionUtils.checkLoggedIn(activity, true)) {
            ActionUtils.openFeaturePage(activity)
            dismiss()
        }
    }

    private fun onCloseClick(o: Any) {
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Stops the ticks from writing into the views after the dialog has closed.
        cancelTimer()
    }

    fun initViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_money_card_count_down, null, false)
        setContentView(binding.root)
        // Touching outside does not close it; only the close button, buy or back does.
        setCanceledOnTouchOutside(false)

        var params: WindowManager.LayoutParams? = null
        window?.let { params = it.attributes }
        params?.let {
            it.gravity = Gravity.CENTER
            // Uses the full display width in pixels.
            it.width = context.resources.displayMetrics.widthPixels
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params

        val countdown = ConfigsMagic.getInstance().getCountdown()
        if (countdown != null) {
            val bgUrl = countdown.getBgImg()
            // When config or URL is missing, no background image is loaded and the layout's
            // default stays.
            if (null != bgUrl) {
                GlideUtils.loadUrl(activity, bgUrl, binding.ivTopBg)
            }
        }
        startTimer()
    }

    fun startTimer() {
        // Cancels any earlier timer so that a restart never leaves two timers updating the same
        // views.
        cancelTimer()
        val countdown = ConfigsMagic.getInstance().getCountdown()
        // end time is in seconds
        val millis = (countdown?.getEndTime() ?: 0L) * 1000 - System.currentTimeMillis()
        countDownTimer = object : CountDownTimer(millis, 1000){
            override fun onTick(millisUntilFinished: Long) {
                var day = TimeUtils.millisToDays(millisUntilFinished)
                var hour = TimeUtils.hoursOfDay(millisUntilFinished)
                var minute = TimeUtils.minutesOfHour(millisUntilFinished)
                var second = TimeUtils.secondsOfMinute(millisUntilFinished)
                if (minute < 0 && second < 0) {
                    cancelTimer()
                    return
                }
                // Pads to two digits, so 7 becomes "07" and 12 stays "12"; 100 days or more shows
                // three digits.
                var strDay = if (day < 10) "0$day" else "$day"
                var strHour = if (hour < 10) "0$hour" else "$hour"
                var strMinute = if (minute < 10) "0$minute" else "$minute"
                var strSecond = if (second < 10) "0$second" else "$second"

                binding.tvDay.text = strDay
                binding.tvHour.text = strHour
                binding.tvMinute.text = strMinute
                binding.tvSecond.text = strSecond
            }

            override fun onFinish() {
                // Buy taps now show the "ended" toast; the digits keep the values from the last
                // tick.
                finished = true
                cancelTimer()
            }

        }
        countDownTimer?.start()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }
}
