/*
 * Receives the account list for the coupon's game. When the list has entries, it passes them with
 * the coupon to CommonUtils.takeCouponForAccounts; otherwise it shows a toast and a tip dialog for
 * the coupon's game.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.util.DialogManager

class TakeCouponAccountListener(
    private val activity: Activity,
    private val coupon: JBeanAllCoupon.DataBean.BeanAllCoupon,
    private val takeDirect: Boolean,
    private val back: CommonUtils.GetCouponCallBack?
) : ResponseListener<JBeanXiaoHaoChooseAccount?>() {

    override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
        ProgressDialogUtils.dismiss()
        // A null bean or null data ends the flow after the progress dialog is dismissed, and the
        // callback is not told.
        bean?.data?.let { data ->
            val list = data.list
            if (!list.isNullOrEmpty()) {
                CommonUtils.takeCouponForAccounts(
                    activity, list, coupon, takeDirect, back
                )
            } else {
                ToastUtils.show(activity, "该游戏没有小号")
                DialogManager.getInstance()
                    .showUpCouponCenterTipDialog(activity, 1, coupon.game, "", takeDirect)
            }
        }
    }

    /**
     * Failures only dismiss the progress dialog; the callback back is never invoked from here.
     */
    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
    }
}
