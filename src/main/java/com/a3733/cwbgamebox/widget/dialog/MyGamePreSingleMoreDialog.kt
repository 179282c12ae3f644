/*
 * A bottom-sheet dialog for one game that shows either a remove-from-list row or a WiFi
 * auto-download switch, never both. initView chooses the row from the game's install and download
 * state, then sets the switch from a per-game map kept in SharedPreferMagic. A user toggle writes
 * the whole map back. Removal sends deletePlayingGames behind a progress dialog and reports
 * success to the caller through onResult.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.DialogMyGamePreSingleMoreBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * CheckResult is suppressed because the Disposables returned by the RxView subscribe calls are not
 * kept.
 */
@SuppressLint("CheckResult")
class MyGamePreSingleMoreDialog(
    val mActivity: Activity,
    val game: BeanGame?,
    val onResult: ((resultCode: Int) -> Unit)
) : BaseVBDialog<DialogMyGamePreSingleMoreBinding>(mActivity, R.style.DialogStyleBottom) {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_my_game_pre_single_more
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // With a null game neither row is made visible, and the checkbox keeps its layout state.
        game?.run {
            // Installed or already downloaded games can be removed from the list; otherwise offer the WiFi auto-download switch
            if ((!TextUtils.isEmpty(packageName) && ApkUtils.isPackageInstalled(
                    mActivity,
                    packageName
                )) ||
                (state != "2" && CommonUtils.getDownloadInfo(this) != null)
            ) {
                binding.delByList.visibility = View.VISIBLE
            } else {
                binding.clWifiAuto.visibility = View.VISIBLE
            }
            // Comparing with true makes a missing id, which yields null, read as unchecked.
            binding.wifiAutoCheckBox.isChecked =
                SharedPreferMagic.getInstance().subscribeWifiAutoDownloadMap[id] == true
        }
    }

    override fun initListener() {
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap cannot
        // send two delete requests.
        RxView.clicks(binding.tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { onCancelClick(it) }
        RxView.clicks(binding.delByList).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { onDelByListClick(it) }
        binding.wifiAutoCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                saveWifiAutoSetting()
                ToastUtils.show(mActivity, if (isChecked) "已开启WiFi环境自动下载" else "已关闭WiFi环境自动下载")
            }
        }
    }

    private fun onCancelClick(view: Any?) {
        dismiss()
    }

    private fun onDelByListClick(view: Any?) {
        deleteGame()
        dismiss()
    }

    fun saveWifiAutoSetting() {
        // The stored map instance is changed in place and then saved whole, so entries for other
        // games are kept.
        val map = SharedPreferMagic.getInstance().subscribeWifiAutoDownloadMap
        // A null game puts the value under a null key.
        map[game?.id] = binding.wifiAutoCheckBox.isChecked
        SharedPreferMagic.getInstance().saveSubscribeWifiAutoDownloadMap(map)
    }

    fun deleteGame() {
        // The progress dialog is dismissed in both onNg and onOk. onResult(7) runs only on
        // success, and a failure gives no other feedback. The caller dismisses this dialog right
        // after calling here without waiting for either callback.
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance()
            .deletePlayingGames(mActivity, game?.id, object : ResponseListener<JBeanBase>() {
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }

                override fun onOk(bean: JBeanBase?) {
                    ProgressDialogUtils.dismiss()
                    onResult(7)
                }
            })
    }

}
