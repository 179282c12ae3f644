/*
 * Handles the account list returned for a gift claim, gated on a positive response code. An empty
 * list shows a tip for the card's game, and a non-empty one goes to
 * CommonUtils.takeGiftForAccounts with takeDirect false.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.util.DialogManager

/**
 * 礼包领取 → 小号列表回调
 */
class TakeGiftListener(
    private val activity: Activity,
    private val card: BeanCard?,
    private val back: CommonUtils.GetGiftCallBack?
) : ResponseListener<JBeanXiaoHaoChooseAccount?>() {

    override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
        bean?.let { jBean ->
            if (jBean.code > 0) {
                val list = jBean.data?.list
                if (list.isNullOrEmpty()) {
                    ProgressDialogUtils.dismiss()
                    DialogManager.getInstance()
                        .showTake648Tip(activity, card?.game, 2)
                } else {
                    CommonUtils.takeGiftForAccounts(activity, card, list, false, back)
                }
            }
        }
    }

    override fun onNg(errCode: Int, errMsg: String) {
        ProgressDialogUtils.dismiss()
        if (errCode == 0) {
            DialogManager.getInstance()
                .showTake648Tip(activity, card?.game, 2)
        }
    }
}
