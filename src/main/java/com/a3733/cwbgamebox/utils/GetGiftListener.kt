/*
 * Receives the reply to a gift claim and passes the card data to the UI, the optional callback and
 * RxBus, in that order.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.base.BaseSensorsDataActivity
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanGetCardNumber
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity

class GetGiftListener(
    private val back: CommonUtils.GetGiftCallBack?,
    private val takeDirect: Boolean,
    private val activity: Activity
) : ResponseListener<JBeanGetCardNumber?>() {

    override fun onOk(bean: JBeanGetCardNumber?) {
        ProgressDialogUtils.dismiss()
        // When takeDirect is true the completion popup is skipped, but the callback and the RxBus
        // post still run.
        if (!takeDirect) {
            CommonUtils.showSignTaskDone(
                activity, bean?.data?.game, bean?.data?.cardpass, bean?.data
            )
        }
        back?.onSuccess(bean?.data, bean?.msg)
        if (activity is ClosedBetaActivity) {
            activity.onRefresh()
        }

        // The source name is written after the callback has run but before the post. It is null
        // unless the activity is a BaseSensorsDataActivity.
        bean?.data?.section_name = (activity as? BaseSensorsDataActivity)?.getSourceActName()
        RxBus.getDefault().post(bean?.data)
    }

    override fun onNg(errCode: Int, errMsg: String) {
        ProgressDialogUtils.dismiss()
        back?.onFailure(errCode, errMsg)
    }
}
