/*
 * Shows a bottom-style dialog listing numbered operations for one game, with the list chosen from
 * firstId, secondId and the game's state. initView builds the adapter, whose click callback
 * dismisses the dialog and then reports the id through onResult. Ids 7 and 8 report only after the
 * deletePlayingGames request succeeds. buildOperateList fills the adapter once, after the recycler
 * view is set up.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.adapter.MyGameMoreOperateAdapter
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.DialogMyGameMoreOperateBinding
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class MyGameMoreOperateDialog(
    val activity: Activity, val game: BeanGame?,
    val firstId: Int, val secondId: Int,
    val onResult: (Int) -> Unit
) : BaseVBDialog<DialogMyGameMoreOperateBinding>(
    activity, R.style.DialogStyleBottom
) {

    override fun getLayoutRes(): Int = R.layout.dialog_my_game_more_operate

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    @SuppressLint("CheckResult")
    override fun initListener() {
        RxView.clicks(binding.tvCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
    }

    lateinit var adapter: MyGameMoreOperateAdapter

    override fun initView() {
        adapter = MyGameMoreOperateAdapter(activity, game) { id ->
            when (id) {
                // These ids dismiss and then go on to onResult below. Any id not listed here, such
                // as 1, calls onResult without dismissing.
                2, 3, 4, 5, 6, 9 -> dismiss()
                7, 8 -> {
                    // These operations report the result only after the server confirms
                    submitOperation(id)
                    // The dialog closes right away, but onResult runs later from the network
                    // callback, and only if the request succeeds.
                    dismiss()
                    return@MyGameMoreOperateAdapter
                }
            }
            onResult(id)
        }
        adapter.setEnableFooter(false)
        binding.rvOperate.setLayoutManager(LinearLayoutManager(activity))
        // If a decoration is already attached, the first one is removed before this one is added,
        // so running setup again does not stack the spacing.
        if (binding.rvOperate.itemDecorationCount > 0) binding.rvOperate.removeItemDecorationAt(0)
        binding.rvOperate.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(22f),
                SizeUtils.dp2px(28f),
                true
            )
        )
        binding.rvOperate.setAdapter(adapter)

        buildOperateList()
    }

    /**
     * Adds ids in a fixed order, and the adapter shows them in that order. Example: firstId 2,
     * secondId 1, a cloud game that is installed and not in the sandbox list, classid "120". This
     * gives 2, 3, 5, 9, 6, 7.
     */
    fun buildOperateList() {
        val operate = mutableListOf<Int>()
        if (secondId == 3) operate.add(4)
        if (game?.isCloud == true && secondId == 1) operate.add(2)
        if (ApkUtils.isInstalled(
                activity,
                game?.packageName
            ) && secondId == 1
        ) operate.add(3)
        // Id 1 is added only when firstId is not 1, 2 or 3.
        if (firstId != 2 && firstId != 1 && firstId != 3) operate.add(
            1
        )
        if (firstId == 2) {
            operate.add(5)
            operate.add(9)
            if (!SandboxMagic.isPackageInInstalledList(game?.packageName)) operate.add(6)
        }
        // Id 7 is left out only when secondId is not 4, firstId is 1, 2 or 3, classid is not
        // "120", "130" or "140", and detailid is not 1.
        if (secondId != 4) {
            if (firstId == 1 || firstId == 2 || firstId == 3) {
                when (game?.classid) {
                    "120", "130", "140" -> {
                        operate.add(7)
                    }

                    else -> if (game?.detailid == 1) operate.add(7)
                }
            } else operate.add(7)
        } else operate.add(7)
        adapter.addItems(operate, true)
    }

    fun submitOperation(id: Int) {
        // The progress dialog opens on the activity, not on this dialog, so it stays up after this
        // dialog is dismissed, until either callback closes it.
        ProgressDialogUtils.show(activity)
        HttpApi.getInstance().deletePlayingGames(
            activity, game?.id,
            object : ResponseListener<JBeanBase>() {
                // On failure only the progress dialog is closed. onResult is never called, so the
                // caller gets no signal for this id.
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }

                override fun onOk(bean: JBeanBase?) {
                    ProgressDialogUtils.dismiss()
                    onResult(id)
                }
            })
    }
}
