/*
 * Runs after the user picks a sub-account. It requests the 648 welfare for the game with that
 * account. The result is then passed in order to RxBus, to onWelfare and to a success dialog,
 * whose dismissal reports status_card.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.content.DialogInterface
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.BeanWelfareDetails
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount

/**
 * 选中小号后的处理：用小号拉取 648 福利，把福利交给 [onWelfare] 并弹出领取成功弹窗，
 * 弹窗关闭时把 status_card 交给 [onDismiss]。
 */
internal class WelfareAccountSelector(
    private val activity: Activity,
    private val game: BeanGame?,
    private val onWelfare: (BeanWelfareDetails.DataBean) -> Unit,
    private val onDismiss: ((Boolean) -> Unit)?
) : (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?) -> Unit {
    override fun invoke(account: JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?) {
        // A null account shows a toast and returns early, so no request is made.
        if (account == null) {
            ToastUtils.show(activity, "该游戏没有小号")
            return
        }

        // The game id is null when game is null. The account id is sent as a string.
        CommonUtils
            .fetch648Welfare(
                activity, game?.id, account.id.toString()
            ) { bean: BeanWelfareDetails.DataBean ->
                RxBus.getDefault().post(bean)
                onWelfare.invoke(bean)
                val successDialog =
                    CommonUtils.createWelfareGetSuccessDialog(activity, bean, game)
                // When no dialog is created, onDismiss is never called, and onWelfare has already
                // run by this point.
                if (successDialog != null) {
                    successDialog.setOnDismissListener(
                        DialogInterface.OnDismissListener { dialog: DialogInterface? ->
                            if (onDismiss != null) {
                                onDismiss.invoke(bean.status_card)
                            }
                        })
                }
            }
    }
}
