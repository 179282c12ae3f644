/*
 * Prompts the user to update the games in list by a bulk update, a jump to the app manager, or
 * closing. Back and outside touches are disabled, so only the three buttons or a direct dismiss
 * call close it. initView fills in the texts from list and the stored Wi-Fi preference. dismiss
 * writes the checkbox state back to SharedPreferMagic, so every button persists the user's choice.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.view.View
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogGameUpdateTipBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.util.SubscribeAutoDownManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class GameUpdateTipDialog(
    activity: Activity,
    val list: List<BeanGame>
) : BaseVBDialog<DialogGameUpdateTipBinding>(activity) {

    val activity: Activity = activity

    override fun getLayoutRes(): Int {
        return R.layout.dialog_game_update_tip
    }

    override fun getWidth(): Int {
        return SizeUtils.dp2px(300f)
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.tvMsg.text = "有${list.size}款游戏可更新，请及时更新获取更好游戏体验"
        // With one game the button shows the single-update label, otherwise the bulk label; for
        // example, a list of 3 gets the bulk label and puts 3 into the message.
        binding.btnUpdate.text = if (list.size == 1) "立即更新" else "一键更新"

        // The extra tip appears only when the device is not on Wi-Fi.
        if (NetworkUtils.isWifiConnected()) {
            binding.tvTips.visibility = View.GONE
        } else {
            binding.tvTips.visibility = View.VISIBLE
        }

        binding.cbWifiAutoUpdate.text = "WIFI环境下自动更新游戏"
        binding.cbWifiAutoUpdate.isChecked = SharedPreferMagic.getInstance().isWifiAutoUpdateGame
    }

    override fun initListener() {
        RxView.clicks(binding.btnDetail).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            AppManagerActivity.start(activity, 1)
            dismiss()
        }

        RxView.clicks(binding.btnUpdate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The whole list is handed over before the dialog closes.
            SubscribeAutoDownManager.getInstance().enableAutoUpdate(activity, list)
            dismiss()
        }

        RxView.clicks(binding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { dismiss() }
    }

    override fun dismiss() {
        SharedPreferMagic.getInstance().isWifiAutoUpdateGame = binding.cbWifiAutoUpdate.isChecked
        super.dismiss()
    }
}
