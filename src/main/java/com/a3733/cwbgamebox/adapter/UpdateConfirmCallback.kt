/*
 * Acts on the answer to the update prompt. On yes it shows a toast, sets up the row's update
 * button with the game and starts the update. On no it opens the app in the sandbox unchanged.
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.ui.up.bean.AppInfo

internal class UpdateConfirmCallback(
    private val adapter: UpSandBoxAdapter,
    private val holder: UpSandBoxAdapter.PluginHolder,
    private val info: AppInfo,
) : (Boolean) -> Unit {

    override fun invoke(isUpdate: Boolean) {
        if (isUpdate) {
            ToastUtils.show(adapter.mActivity, "开始更新")
            holder.binding.sBoxUpdateBtn.init(adapter.mActivity, info.beanGame, true)
            holder.binding.sBoxUpdateBtn.startUpdate()
        } else {
            holder.openSandbox(info)
        }
    }
}
