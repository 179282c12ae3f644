/*
 * Handles the game-info response in the gift-code flow. Both outcomes close the progress dialog.
 * Success fills in the card's game and opens the gift copy dialog.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.JBeanGameInfo
import com.a3733.gamebox.util.DialogManager
import com.zhekouo.yyx.R

/** 拉取游戏信息后弹出礼包码复制弹窗的回调。 */
internal class GiftCodeCopyListener(
    private val activity: Activity,
    private val card: BeanCard
) : ResponseListener<JBeanGameInfo>() {
    override fun onOk(gameInfo: JBeanGameInfo?) {
        ProgressDialogUtils.dismiss()
        // A null response only closes the progress dialog. A non-null response always opens the
        // dialog, even when data or game is null, in which case card.game becomes null.
        gameInfo?.let {
            card.game = gameInfo.data?.game
            // The activity must be an AppCompatActivity, or this cast throws.
            DialogManager.getInstance().showGiftCopyDialog(activity as AppCompatActivity, card)
        }
    }

    override fun onNg(errCode: Int, errMsg: String) {
        ProgressDialogUtils.dismiss()
        // On failure, the user gets a toast with the copy_successful string resource, and errCode
        // and errMsg are not shown.
        ToastUtils.show(activity, activity.getString(R.string.copy_successful))
    }
}
