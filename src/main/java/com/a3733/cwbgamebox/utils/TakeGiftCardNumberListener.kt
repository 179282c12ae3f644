/*
 * Handles the server reply to a gift claim. On success it stores the returned code on the card,
 * notifies the caller and the sign-task helper, then broadcasts the card through RxBus. On failure
 * it may show a tip dialog.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.base.BaseSensorsDataActivity
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.JBeanGetCardNumber
import com.a3733.gamebox.util.DialogManager

/** 领取礼包返回领取码后的回调。 */
internal class TakeGiftCardNumberListener(
    private val activity: Activity,
    private val card: BeanCard?,
    private val back: CommonUtils.GetGiftCallBack?
) : ResponseListener<JBeanGetCardNumber>() {
    override fun onOk(bean: JBeanGetCardNumber?) {
        ProgressDialogUtils.dismiss()
        ToastUtils.show(activity, bean?.msg)
        // Each later step in this method reads cardpass from the card, so it is set first.
        card?.cardpass = bean?.data?.cardpass
        back?.onSuccess(card, bean?.msg)
        CommonUtils
            .showSignTaskDone(
                activity, card?.game, card?.cardpass, card
            )
        // This is set after the callback and showSignTaskDone have run, so only RxBus subscribers
        // see the new section_name. It is null when the activity is not a BaseSensorsDataActivity.
        card?.section_name =
            (activity as? BaseSensorsDataActivity)?.sourceActName
        // 通知礼包领取状态变化
        RxBus.getDefault().post(card)
    }

    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
        // Only errCode 0 shows the tip dialog, passing 3 and the server message. Any other code
        // only closes the progress dialog.
        if (errCode == 0) {
            DialogManager.getInstance().showTake648TipWithMessage(activity, null, 3, errMsg)
        }
    }
}
