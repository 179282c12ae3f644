/*
 * Shows a bottom-style dialog with two batch actions for a list of preloaded games, plus a cancel
 * button. initView counts the list to decide which action rows to show. Each action passes a fixed
 * index to the optional onItemClick callback and then dismisses. Each click stream is throttled to
 * one handled click per second.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.ApkUtils
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogMyGamePreEditBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class MyGamePreEditDialog(
    val mActivity: Activity, private val preGameList: List<BeanGame>?,
    val onItemClick: ((id: Int) -> Unit)?
) : BaseVBDialog<DialogMyGamePreEditBinding>(
    mActivity, R.style.DialogStyleBottom
) {

    override fun getLayoutRes(): Int = R.layout.dialog_my_game_pre_edit

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initListener() {
        RxView.clicks(binding.tvCancel)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { dismissOnClick(it) }
        RxView.clicks(binding.batchOpenAuto)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onBatchOpenAutoClick(it) }
        RxView.clicks(binding.batchManagePreList)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onBatchManagePreListClick(it) }
    }

    private fun dismissOnClick(any: Any) {
        dismiss()
    }

    private fun onBatchOpenAutoClick(any: Any) {
        // Index 0 means the batch-open action and index 1 means batch-manage. If onItemClick is
        // null, the tap only dismisses.
        onItemClick?.invoke(0)
        dismiss()
    }

    private fun onBatchManagePreListClick(any: Any) {
        onItemClick?.invoke(1)
        dismiss()
    }

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // closeNum counts games that are not installed but have download info and a state other
        // than "2". installedNum counts those games plus the installed ones.
        var closeNum = 0
        var installedNum = 0
        preGameList?.forEach { game ->
            if (TextUtils.isEmpty(game.packageName) || !ApkUtils.isInstalled(
                    mActivity, game.packageName
                )
            ) {
                // Games that are not installed only count when they are not in state "2" and have download info
                if (game.state == "2" || CommonUtils.getDownloadInfo(
                        game
                    ) == null
                ) return@forEach
                // There is no return here, so a counted game that is not installed also goes on to
                // add to installedNum.
                closeNum++
            }
            installedNum++
        }
        // The batch-open row is hidden only when every game counted toward closeNum. An empty list
        // also hides it, because 0 equals size 0. A null list leaves it visible.
        if (preGameList != null && closeNum == preGameList.size) binding.batchOpenAuto.visibility =
            View.GONE
        else binding.batchOpenAuto.visibility = View.VISIBLE
        // The manage row appears when at least one game was counted, either installed or a
        // not-installed game that passed the check above.
        if (installedNum > 0) binding.batchManagePreList.visibility = View.VISIBLE
        else binding.batchManagePreList.visibility = View.GONE
    }
}
