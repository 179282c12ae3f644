/*
 * Receives the account list before a gift claim. An empty or missing list shows a tip for the
 * card's game; otherwise the list goes to CommonUtils.takeGiftForAccounts with takeDirect false.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.util.DialogManager

class TakeGiftAccountListener(
    private val activity: Activity,
    private val card: BeanCard?,
    private val back: CommonUtils.GetGiftCallBack?
) : ResponseListener<JBeanXiaoHaoChooseAccount?>() {

    override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
        val list = bean?.data?.list
        if (list.isNullOrEmpty()) {
            // The progress dialog is dismissed only on this branch; the other branch leaves it
            // showing when it calls takeGiftForAccounts.
            ProgressDialogUtils.dismiss()
            DialogManager.getInstance().showTake648Tip(activity, card?.game, 2)
        } else {
            CommonUtils.takeGiftForAccounts(activity, card, list, false, back)
        }
    }

    override fun onNg(errCode: Int, errMsg: String) {
        ProgressDialogUtils.dismiss()
        if (errCode == 0) {
            DialogManager.getInstance().showTake648Tip(activity, card?.game, 2)
        }
    }
}
