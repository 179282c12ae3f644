/*
 * A text button that claims a coupon and mirrors its claim state. setCoupon stores the coupon and
 * the callback, calls setClickListener and then refresh to set the label. setClickListener listens
 * on RxBus for coupons with the same id, to refresh the label. It also runs each throttled tap
 * through a login check, an optional SVIP gate and an already-taken check before calling
 * CommonUtils.doTakeCoupon. On success, the returned coupon replaces the stored one, the label is
 * refreshed and getCallback is notified. The RxBus subscription is disposed before each
 * resubscription and when the view is detached.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.DialogManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class CouponGetButton : AppCompatTextView {
    var coupon: JBeanAllCoupon.DataBean.BeanAllCoupon? = null


    /**
     * When true, a logged-in user who is not SVIP gets the coupon-center tip dialog instead of a
     * claim. When the current user is null, this gate lets the tap through.
     */
    var isCheckSvip: Boolean = false
    var getCallback: ((coupon: JBeanAllCoupon.DataBean.BeanAllCoupon?, msg: String?) -> Unit)? = null

    /**
     * Passed as the fourth argument to doTakeCoupon on every claim. The default is true.
     */
    var isCheckInstall: Boolean = true


    /**
     * When set, this replaces the received toast shown on tapping an already-taken coupon.
     */
    var alreadyReceivedCallBack: (() -> Unit)? = null

    /**
     * Holds only the RxBus subscription, so setClickListener and onDetachedFromWindow can dispose
     * it.
     */
    private var disposable: Disposable? = null
    var mActivity: Activity

    constructor(context: Context) : super(context) {
        // The `as` cast throws a ClassCastException if the context is not an Activity, so this
        // view needs an Activity context.
        mActivity = getContext() as Activity
        // A background already set from XML or a style is kept. The coupon drawable is applied
        // only when there is none.
        if (background == null)
            setBackgroundResource(R.drawable.bg_coupon_svip_btn)
        gravity = Gravity.CENTER
        isSelected = true
        setTextColor(context.getColor(R.color.white))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mActivity = getContext() as Activity
        if (background == null)
            setBackgroundResource(R.drawable.bg_coupon_svip_btn)
        gravity = Gravity.CENTER
        isSelected = true
        setTextColor(context.getColor(R.color.white))

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mActivity = getContext() as Activity
        if (background == null)
            setBackgroundResource(R.drawable.bg_coupon_svip_btn)
        gravity = Gravity.CENTER
        isSelected = true
        setTextColor(context.getColor(R.color.white))

    }

    @SuppressLint("CheckResult")
    fun setClickListener() {
        // Refresh when the same coupon is updated elsewhere
        RxBus.disposeSafely(disposable)
        disposable = RxBus.getDefault()
            .toObservableOfType(JBeanAllCoupon.DataBean.BeanAllCoupon::class.java)
            .subscribe { t ->
                if (t?.id == coupon?.id) {
                    // refresh updates only the label. The coupon field keeps its previous object,
                    // so the isTakeStatus check on a tap reads the stored one.
                    refresh(t)
                }
            }
        RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(Consumer { v ->
                if (!ActionUtils.checkLoggedIn(this.mActivity, true)) {
                    // When checkLoggedIn returns false, LoginActivity is started and this tap
                    // ends.
                    LoginActivity.start(this.mActivity)
                    return@Consumer
                }
                if (isCheckSvip) {
                    val user: BeanUser? = UserMagic.getInstance().getCurrentUser()
                    if (user != null && !user.isSvip) {
                        DialogManager.getInstance()
                            .showUpCouponCenterTipDialog(mActivity, 2, null, "", false)
                        return@Consumer
                    }
                }
                // Comparing with == true means a null coupon or a false status falls through. A
                // null coupon then does nothing, because the also block is skipped.
                if (coupon?.isTakeStatus == true) {
                    if (alreadyReceivedCallBack != null)
                        alreadyReceivedCallBack?.invoke()
                    else
                        ToastUtils.show(context, context.getString(R.string.received))
                    return@Consumer
                }

                coupon?.also {
                    // The third and fifth arguments are fixed at 1 and false. Only the coupon and
                    // isCheckInstall vary.
                    CommonUtils
                        .doTakeCoupon(
                            mActivity,
                            it,
                            1,
                            isCheckInstall,
                            false,
                            object : CommonUtils.GetCouponCallBack {
                                override fun onSuccess(
                                    coupon: JBeanAllCoupon.DataBean.BeanAllCoupon?,
                                    msg: String?
                                ) {

                                    // The returned coupon may be null. The field is still
                                    // replaced, and refresh(null) leaves the current label as it
                                    // is.
                                    this@CouponGetButton.coupon = coupon
                                    refresh(coupon)
                                    getCallback?.invoke(coupon, msg)
                                }

                            })

                }


            })

    }

    override fun onDetachedFromWindow() {
        // The subscription is disposed before super, so no RxBus event refreshes a detached view.
        RxBus.disposeSafely(disposable)
        super.onDetachedFromWindow()
    }

    /**
     * Labels are chosen in this order: taken shows received and selected; otherwise a
     * getRemainPercent() of 0 shows run_out and unselected; anything else shows receive and
     * selected. A taken coupon with 0 remaining still shows received.
     */
    fun refresh(coupon: JBeanAllCoupon.DataBean.BeanAllCoupon?) {
        coupon?.also {
            if (coupon.isTakeStatus) {
                isSelected = true
                text = context.getString(R.string.received)
            } else {
                if (coupon.getRemainPercent() == 0) {
                    isSelected = false
                    text = context.getString(R.string.run_out)
                } else {
                    isSelected = true
                    text = context.getString(R.string.receive)
                }
            }
        }
    }

    /**
     * Every call disposes the earlier RxBus subscription and subscribes again, and then refresh
     * sets the label for the new coupon.
     */
    fun setCoupon(
        coupon: JBeanAllCoupon.DataBean.BeanAllCoupon?,
        getCallback: ((coupon: JBeanAllCoupon.DataBean.BeanAllCoupon?, msg: String?) -> Unit)? = null
    ) {
        this.coupon = coupon
        this.getCallback = getCallback
        setClickListener()
        refresh(coupon)
    }

}
