/*
 * Shows a coupon bag popup with a countdown to the bag's expiry. initView fills the location text,
 * the top image and the coupon list from the BeanCouponBag. When a list is present it also starts
 * a timer that writes day, hour, minute and second fields. The close button only dismisses, while
 * the accept button calls showNext before dismissing. dismiss is overridden so both paths also
 * stop the countdown, and setStyle centres a window 300dp wide.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.adapter.CouponBagAdapter
import com.a3733.cwbgamebox.bean.BeanCouponBag
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.databinding.DialogCouponBagBinding
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 优惠券包弹框
 */
class CouponBagDialog(
    val mActivity: Activity,
    val data: BeanCouponBag?,
    val showNext: () -> Unit
) : BaseVBDialog<DialogCouponBagBinding>(mActivity) {
    /**
     * Assigned in initView; reading it before initView has run throws because it is lateinit.
     */
    lateinit var adapter: CouponBagAdapter
    /**
     * Holds the running countdown so that cancelTimer can stop it; it stays null until startTimer
     * runs.
     */
    var timer: CountDownTimer? = null
    /**
     * Set to true only in onFinish, when the countdown reaches zero.
     */
    var timeUp = false
    override fun getLayoutRes(): Int {
        return R.layout.dialog_coupon_bag
    }

    override fun initListener() {
        // throttleFirst lets the first click through and drops any further clicks within 500 ms,
        // so a double tap does not fire twice.
        RxView.clicks(binding!!.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { closeDialog(it) }
        RxView.clicks(binding!!.tvAccept)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { acceptCoupon(it) }
    }

    private fun closeDialog(any: Any) {
        dismiss()
    }

    private fun acceptCoupon(any: Any) {
        // showNext runs before dismiss, so the caller's follow-up step is triggered while this
        // dialog is still open.
        showNext()
        dismiss()
    }

    override fun initView() {
        val txt = data?.data?.txt
        // A null or empty txt hides the location line instead of showing a blank one.
        if (txt.isNullOrEmpty()) {
            binding!!.tvLocation.visibility = View.GONE
        } else {
            binding!!.tvLocation.text = data?.data?.txt
            binding!!.tvLocation.visibility = View.VISIBLE
        }
        data?.data?.image?.let {
            GlideUtils.loadUrlWithPlaceholder(mActivity, it, binding!!.ivTop, 0)
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding!!.recyclerView.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(11f), 0,
                true
            )
        )
        adapter = CouponBagAdapter(mActivity)
        adapter.setEnableFooter(false)
        binding!!.recyclerView.adapter = adapter
        // List height, items and the countdown are set up only when the list is non-null; with a
        // null list, no countdown starts.
        data?.data?.list?.let {
            setRecyclerHeight(it.size)
            adapter.addItems(it, true)
            //优惠券过期显秒timer启动
            startTimer()
        }
    }

    fun setRecyclerHeight(size: Int) {
        val lp: ViewGroup.LayoutParams = binding!!.recyclerView.getLayoutParams()
        // More than three coupons get a fixed height of SizeUtils.dp2px(272f), so the dialog does not
        // grow with the list.
        if (size > 3) {
            //大于3个item，固定高度
            lp.height = SizeUtils.dp2px(272f)
        } else {
            //不超过3个，item占多少就多少高度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here stops onTick from writing to the views after the dialog has closed.
        cancelTimer()
    }

    fun startTimer() {
        // Cancels any earlier timer first, so calling startTimer twice does not leave two
        // countdowns updating the same views.
        cancelTimer()
        if (data?.data == null) {
            return
        }
        // The difference between expire_time and time is multiplied by 1000 to get milliseconds;
        // for example, a gap of 3600 gives 3,600,000 ms.
        val futureTime =
            (data.data.expire_time - data.time.toLong()) * 1000 //设置倒计时时间
        // Ticks every 900 ms, which is shorter than a second.
        timer = object : CountDownTimer(futureTime, 900) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are split into separate day, hour, minute and second
                // values for the four text fields.
                val day = TimeUtils.millisToDays(millisUntilFinished)
                val hour = TimeUtils.hoursOfDay(millisUntilFinished)
                val minute = TimeUtils.minutesOfHour(millisUntilFinished)
                val second = TimeUtils.secondsOfMinute(millisUntilFinished)
                if (minute < 0 && second < 0) {
                    cancelTimer()
                    return
                }
                var dayStr = day.toString() + ""
                var hourStr = hour.toString() + ""
                var minuteStr = minute.toString() + ""
                var secondStr = second.toString() + ""
                // Each value below 10 gets a leading zero, so 5 becomes "05", while 12 stays "12".
                if (day < 10) {
                    dayStr = "0$dayStr"
                }
                if (hour < 10) {
                    hourStr = "0$hourStr"
                }
                if (minute < 10) {
                    minuteStr = "0$minuteStr"
                }
                if (second < 10) {
                    secondStr = "0$secondStr"
                }
                binding!!.tvDay.text = dayStr
                binding!!.tvHour.text = hourStr
                binding!!.tvMinute.text = minuteStr
                binding!!.tvSecond.text = secondStr
            }

            override fun onFinish() {
                // The fields keep the last values written by onTick; nothing is reset when the
                // timer finishes.
                timeUp = true
                cancelTimer()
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
        // Width is a fixed 300dp converted to pixels; height follows the content.
        attributes?.width = SizeUtils.dp2px(300f)
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }
}
