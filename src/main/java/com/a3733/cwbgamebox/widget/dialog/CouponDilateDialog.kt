/*
 * Offers to upgrade ("dilate") coupons and closes itself after 30 seconds. initView shows the
 * amounts and game conditions before and after the upgrade, then starts the countdown. Tapping
 * dilate stops the countdown and sends receiveNewbieCoupon with couponIds. On success it toasts
 * the server message and closes; on failure it shows a failure tip and stays open. Both the
 * no-dilate and close buttons dismiss, and dismiss also cancels the countdown.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.view.Gravity
import android.view.WindowManager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.BeanCouponDilate
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.DialogCouponDilateBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 优惠券拓展弹框
 */
class CouponDilateDialog(
    val activity: Activity,
    val data: BeanCouponDilate.DataBean?
) : BaseVBDialog<DialogCouponDilateBinding>(activity) {
    var timer: CountDownTimer? = null
    /**
     * True from the moment a request is sent until its response arrives; dilate returns early
     * while it is set, so no second request is sent.
     */
    var dilating = false
    override fun getLayoutRes(): Int {
        return R.layout.dialog_coupon_dilate
    }

    override fun initListener() {
        RxView.clicks(binding!!.tvDilate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onDilateClick(it) }
        RxView.clicks(binding!!.tvNoDilate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onNoDilateClick(it) }
        RxView.clicks(binding!!.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCloseClick(it) }
    }

    private fun onDilateClick(any: Any?) {
        dilate()
    }

    private fun onNoDilateClick(any: Any?) {
        dismiss()
    }

    private fun onCloseClick(any: Any?) {
        dismiss()
    }

    override fun initView() {
        binding!!.tvAmountBefore.text = data?.money?.money
        binding!!.tvConditionBefore.text = data?.money?.game_available
        binding!!.tvAmountAfter.text = data?.money_after?.money
        binding!!.tvConditionAfter.text = data?.money_after?.game_available
        data?.image?.let {
            GlideUtils.loadUrlWithPlaceholder(activity, it, binding!!.ivTop, 0)
        }
        startCountdown()
    }

    fun dilate() {
        // Does nothing if the host activity is no longer alive.
        if (ActivityUtils.isActivityDead(activity)) {
            return
        }
        if (dilating) {
            return
        }
        dilating = true
        // Stops the countdown so that its onFinish cannot dismiss the dialog while the request is
        // pending.
        timer?.cancel()
        binding!!.tvAutoTip.setText(activity.getString(R.string.dilating))
        HttpApi.getInstance()
            .receiveNewbieCoupon(
                activity,
                data?.couponIds,
                object : ResponseListener<JBeanBase?>() {
                    override fun onOk(bean: JBeanBase?) {
                        dilating = false
                        ToastUtils.show(activity, bean?.getMsg())
                        dismiss()
                    }

                    override fun onNg(errCode: Int, errMsg: String?) {
                        // Clearing the flag lets the user retry; the countdown is not restarted,
                        // so the dialog stays open until the user closes it.
                        dilating = false
                        binding!!.tvAutoTip.setText(activity.getString(R.string.dilate_failed))
                    }
                })
    }

    override fun dismiss() {
        super.dismiss()
        cancelTimer()
    }

    fun startCountdown() {
        cancelTimer()
        timer = object : CountDownTimer((30 * 1000).toLong(), 900) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds, capped at 30: 29,950 ms gives
                // 29+1=30, and 500 ms gives 0+1=1.
                val second = minOf(millisUntilFinished / 1000 + 1, 30)
                val tvDay = activity.getString(R.string.dilate_countdown_timer_text)
                // The string resource is formatted with the seconds value and then parsed as HTML.
                binding!!.tvAutoTip.text = Html.fromHtml(String.format(tvDay, second.toString()))
            }

            override fun onFinish() {
                cancelTimer()
                // Reaching zero without a tap closes the dialog, the same as tapping no-dilate.
                dismiss()
            }
        }
        timer!!.start()
    }

    fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
        }
    }

    override fun setStyle() {
        val attributes = window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }
}
