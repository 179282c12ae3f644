/*
 * Handles the server reply after a bounty task is submitted from one row of a BountyQuestAdapter.
 * Both callbacks first dismiss the progress dialog. On success, the returned status is copied into
 * the task bean, that row is redrawn, and a tip dialog is shown. On error code -38, a tip dialog
 * is shown whose mode depends on whether the game has a download address and whether its package
 * is already installed.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.bean.BeanBountyTaskGet
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.DialogManager
import com.zhekouo.yyx.R

class BountyTaskRewardListener(
    private val task: BeanWelfareCenter.BountyTaskBean,
    private val adapter: BountyQuestAdapter,
    private val position: Int
) : ResponseListener<BeanBountyTaskGet>() {

    override fun onOk(bean: BeanBountyTaskGet?) {
        ProgressDialogUtils.dismiss()
        // The status is copied only when both the bean and its data are non-null, but the row is
        // redrawn either way.
        bean?.data?.let {
            task.record_status = it.status
        }
        adapter.notifyItemChanged(position)
        // A null or empty server message falls back to the fixed congratulation text.
        val content = if (bean?.msg.isNullOrEmpty()) "恭喜您成功提交任务！" else bean?.msg
        DialogManager.getInstance().showTake648TipDialog(
            adapter.activity,
            null,
            3,
            content,
            null,
            R.drawable.shape_gradient_0fb089_5be06f_co29,
            null
        )
    }

    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
        // Any other error code only dismisses the progress dialog and shows nothing.
        if (errCode == -38) {
            val downA = task.detail?.downA
            // Mode 2 is used when there is no download address or the package is already on the
            // device. Otherwise mode 1 is shown, with a click listener that opens the game detail
            // page for task.detail.
            if (downA.isNullOrEmpty() || ApkUtils.isPackageInstalled(
                    adapter.activity,
                    task.detail?.packageName
                )
            ) {
                DialogManager.getInstance().showTake648TipDialog(
                    adapter.activity,
                    task.detail,
                    2,
                    errMsg,
                    null,
                    R.drawable.shape_gradient_0fb089_5be06f_co29,
                    null
                )
            } else {
                DialogManager.getInstance().showTake648TipDialog(
                    adapter.activity,
                    task.detail,
                    1,
                    errMsg,
                    null,
                    R.drawable.shape_gradient_0fb089_5be06f_co29,
                    View.OnClickListener {
                        GameDetailActivity.start(
                            adapter.activity,
                            task.detail
                        )
                    }
                )
            }
        }
    }
}
