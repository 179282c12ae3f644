/*
 * Handles the server reply to a cloud on-hook check for one game and equipment. A failure only
 * dismisses the progress dialog, while success stops the cloud plugin and starts cloud for the
 * game.
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.util.ProgressDialogUtils

import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.magic.CloudPluginMagic

class CloudOnHookResponseListener(
    private val adapter: NewMyGameListAdapter,
    private val game: BeanGame?,
    private val equipment: BeanCloudEquipment.EquipmentBean?
) : ResponseListener<JBeanBase>() {
    override fun onNg(errCode: kotlin.Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
    }

    override fun onOk(jBeanBase: JBeanBase?) {
        CloudPluginMagic.stopCloudPlugin()
        // A null equipment passes a null id here.
        CloudPluginMagic.startCloud(adapter.mActivity, game, equipment?.id)
    }
}
