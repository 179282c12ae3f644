/*
 * A rent button for either a list row or a detail page. setData stores the item and mode, styles
 * tvBtn, and enables it only when rentStatus equals "true". In detail mode, a rented item with a
 * nonzero endTime shows that time, and a countdown re-enables the button when it passes. A bus
 * subscription watches for successful payment events for the same item id; on a match it marks the
 * item "false", renders it again and, in detail mode, calls onRefreshListener. Taps are throttled
 * to one per second and open ZhConfirmOrderActivity only while tvBtn is enabled.
 */
package com.a3733.gamebox.vest.zuhao.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ZhItemBtnBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhPayResultEvent
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhConfirmOrderActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class ZhItemButton : BaseView {

    private val binding: ZhItemBtnBinding

    /**
     * Disposed on detach and created again on attach, so events only reach attached views.
     */
    private var busSubscription: Disposable? = null
    /**
     * At most one timer runs at a time, because startCountDown cancels any earlier one first.
     */
    private var countDownTimer: CountDownTimer? = null
    var onRefreshListener: (() -> Unit)? = null

    /**
     * rentStatus is compared as a string, and only this exact value counts as available.
     */
    private val idleStatus = "true"
    private val defaultText = "立即租用"

    /**
     * The last values given to setData, reused by the bus handler and the click handler.
     */
    private var item: ZhItemBean? = null
    private var detail = false

    constructor(context: Context) : super(context) {
        binding = ZhItemBtnBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initRxBus()
        initClicks()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ZhItemBtnBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initRxBus()
        initClicks()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ZhItemBtnBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initRxBus()
        initClicks()
    }

    // endTime is given in seconds
    private fun startCountDown(endTime: Long) {
        countDownTimer?.cancel()
        // Example: endTime 2000 s with the clock at 1,900,000 ms gives 100,000 ms, so the button
        // re-enables after 100 s.
        val millisInFuture = (endTime * 1000) - System.currentTimeMillis()
        // An end time that is now or already past starts no timer, so the button stays disabled
        // until setData runs again.
        if (millisInFuture <= 0) {
            return
        }
        countDownTimer =
            object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    // Changes the shared item as well, so a later setData with the same item keeps
                    // it available.
                    item?.setRentStatus(idleStatus)
                    binding.tvBtn.text = defaultText
                    binding.tvBtn.isEnabled = true
                }
            }
        countDownTimer!!.start()
    }

    private fun initRxBus() {
        busSubscription = RxBus.getDefault()
            .toObservableOfType(RxBusZhPayResultEvent::class.java)
            .subscribe {
                if (it.isSuccess() && it.id == item?.id) {
                    // Marks the item rented, then setData disables the button. In detail mode with
                    // a nonzero endTime, setData also starts the countdown.
                    item?.setRentStatus("false")
                    setData(item, detail)
                    if (detail) {
                        onRefreshListener?.invoke()
                    }
                }
            }
    }

    private fun initClicks() {
        // throttleFirst lets the first tap through and drops any further taps within 1000 ms.
        RxView.clicks(binding.root)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                onPayClick(it)
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `!= false` is true when the subscription is null or already disposed, so attaching again
        // does not add a second listener.
        if (busSubscription?.isDisposed != false) {
            initRxBus()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RxBus.disposeSafely(busSubscription)
        // A deadline that passes while the view is detached is not applied until setData is called
        // again.
        countDownTimer?.cancel()
    }

    fun setData(zhItemBean: ZhItemBean?, isDetail: Boolean) {
        this.item = zhItemBean
        this.detail = isDetail
        if (isDetail) {
            binding.tvBtn.textSize = 16f
            binding.tvBtn.setTextColor(Color.WHITE)
            binding.tvBtn.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.tvBtn.setBackgroundResource(R.drawable.zh_item_btn_detail)
            // Any status other than "true", including that of a null item, is shown as rented.
            if (item?.rentStatus != idleStatus) {
                binding.tvBtn.text = "租用中"
                binding.tvBtn.isEnabled = false
                // An endTime of 0 keeps the plain rented text and starts no countdown.
                if (item?.endTime?.toInt() != 0) {
                    binding.tvBtn.text =
                        "租用中(${
                            item?.let { item ->
                                TimeUtils.formatTime(
                                    item.endTime,
                                    TimeUtils.DATE_FORMAT
                                )
                            }
                        }\n${"后可租"})"
                    item?.let { startCountDown(it.endTime) }
                }
            } else {
                binding.tvBtn.text = defaultText
                binding.tvBtn.isEnabled = true
            }
        } else {
            // List mode never shows the end time and never starts a timer.
            binding.tvBtn.textSize = 13f
            binding.tvBtn.setTextColor(Color.WHITE)
            binding.tvBtn.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.tvBtn.setBackgroundResource(R.drawable.zh_item_btn_list)
            if (item?.rentStatus != idleStatus) {
                binding.tvBtn.text = "租用中"
                binding.tvBtn.isEnabled = false
            } else {
                binding.tvBtn.text = defaultText
                binding.tvBtn.isEnabled = true
            }
        }
    }

    private fun onPayClick(o: Any?) {
        // Both modes act the same way: the confirm page opens with the current item only while
        // tvBtn is enabled.
        if (detail) {
            if (binding.tvBtn.isEnabled) {
                ZhConfirmOrderActivity.start(context, item)
            }
        } else {
            if (binding.tvBtn.isEnabled) {
                ZhConfirmOrderActivity.start(context, item)
            }
        }
    }
}
