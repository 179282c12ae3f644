/*
 * Receives the reply to a coupon claim. On success the coupon is marked taken, posted on RxBus
 * twice and passed with the reply message to the optional callback. On failure a tip dialog may
 * appear before the callback gets the error. Both paths dismiss the progress dialog first.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.bean.JBeanCoupon
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.util.DialogManager

class GetCouponListener(
    private val activity: Activity,
    private val takeDirect: Boolean,
    private val back: CommonUtils.GetCouponCallBack?,
    private val coupon: JBeanAllCoupon.DataBean.BeanAllCoupon?
) : ResponseListener<JBeanCoupon?>() {

    override fun onOk(bean: JBeanCoupon?) {
        ProgressDialogUtils.dismiss()
        coupon?.isTakeStatus = true
        RxBus.getDefault().post(coupon)
        RxBus.getDefault().post(RxBusBaseMessage(10000, coupon))
        back?.onSuccess(coupon, bean?.msg)
    }

    override fun onNg(errCode: Int, errMsg: String) {
        ProgressDialogUtils.dismiss()
        // The tip dialog appears only for errCode 0, but the callback still receives every
        // failure.
        if (errCode == 0) {
            DialogManager.getInstance()
                .showUpCouponCenterTipDialog(activity, 5, null, errMsg, takeDirect)
        }
        back?.onFailure(errCode, errMsg)
    }
}
