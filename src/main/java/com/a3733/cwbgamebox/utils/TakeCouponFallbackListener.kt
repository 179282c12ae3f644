/*
 * Routes the account list returned for a coupon claim. A non-empty list goes with the coupon, the
 * takeDirect flag and the callback to CommonUtils.takeCouponForAccounts. An empty or missing list
 * triggers a toast and a tip dialog naming the coupon's game.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.util.DialogManager

/**
 * 优惠券领取 → 小号列表回调
 */
class TakeCouponFallbackListener(
    private val activity: Activity,
    private val coupon: JBeanAllCoupon.DataBean.BeanAllCoupon,
    private val takeDirect: Boolean,
    private val back: CommonUtils.GetCouponCallBack?
) : ResponseListener<JBeanXiaoHaoChooseAccount?>() {

    override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
        ProgressDialogUtils.dismiss()
        // If data itself is null, neither branch runs, so the user sees no message.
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
     * The error code and message are ignored.
     */
    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
    }
}
